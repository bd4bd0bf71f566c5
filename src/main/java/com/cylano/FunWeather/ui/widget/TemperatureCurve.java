/*
 * Draws the high and low temperature lines for six forecast columns over alternating background
 * bands. setData stores the days and start offset, then computeCurvePoints parses each day's high
 * and low into a CurvePoint and scales them to fractions of the combined range, and layoutPoints
 * turns fractions into pixel positions once the view has a size. onDraw paints the bands, then
 * lines, dots and labels from the cached points. onSizeChanged and setData both clear graphHeight
 * so positions are recomputed.
 */
package com.cylano.FunWeather.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.cylano.FunWeather.R;
import com.cylano.FunWeather.ui.util.UiUtils;
import com.cylano.core.air.Label;
import com.cylano.core.air.WeatherDayInfo;
import com.cylano.core.air.WeatherNotice;

public class TemperatureCurve extends View {
    /**
     * Cached per-column state: parsed values, with Integer.MAX_VALUE for a missing one, fractions
     * from 0 at the warmest to 1 at the coldest, pixel positions relative to the padded area, and
     * colours.
     */
    public static final class CurvePoint {
        public int highValue;
        public int lowValue;
        public float highFraction;
        public float lowFraction;
        public float x;
        public float highY;
        public float lowY;
        public float highLabelY;
        public float lowLabelY;
        public String highText;
        public String lowText;
        public int highLineColor;
        public int lowLineColor;
        public int highPointColor;
        public int lowPointColor;
        public int highTextColor;
        public int lowTextColor;
    }
    
    private Paint linePaint;
    private TextPaint textPaint;
    private Paint pointPaint;
    private WeatherNotice[] points;
    private int startIndex = 0;
    private boolean animate = false;
    /**
     * Fixed at six points. points must hold at least startIndex + 6 entries, otherwise
     * computeCurvePoints fails and the curve is dropped until the next data set.
     */
    private CurvePoint[] curvePoints = new CurvePoint[6];
    private int textHeight = 0;
    private int textAscent = 0;
    
    private int graphHeight = 0;
    private int graphWidth;
    private int highColor;
    private int lowColor;
    private int labelPadding;
    private int dividerColor;
    private Paint dividerPaint;
    
    public TemperatureCurve(Context context, AttributeSet attrs) {
        super(context, attrs);
        
        Resources r = context.getResources();
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(r.getDimension(R.dimen.curve_line_width));
        
        int screenWidth = UiUtils.getScreenMinSize(context);
        // Label size follows the shorter screen side and is rounded to whole pixels: 720 gives
        // 31.5, rounded to 32.
        float textSize = Math.round(screenWidth * 0.04375f);
        
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(textSize);
        textPaint.setFakeBoldText(true);
        
        // Label height and ascent are measured once from the font; layoutPoints uses them to
        // reserve room above and below the curve and to turn a label's top edge into a baseline.
        Paint.FontMetricsInt fm = textPaint.getFontMetricsInt();
        textHeight = fm.descent - fm.ascent;
        textAscent = Math.abs(fm.ascent);
        
        pointPaint = new Paint();
        pointPaint.setAntiAlias(true);
        pointPaint.setStyle(Paint.Style.STROKE);
        // The round cap makes each drawPoint a dot about this stroke width across, for example 16
        // px on a 720 px side.
        pointPaint.setStrokeWidth(Math.round(screenWidth * 0.021875f));
        pointPaint.setStrokeCap(Paint.Cap.ROUND);
        
        highColor = r.getColor(R.color.graph_high_color);
        lowColor = r.getColor(R.color.graph_low_color);
        dividerColor = r.getColor(R.color.graph_divider_color);
        labelPadding = UiUtils.dpToPx(6.0f);
        dividerPaint = new Paint();
        dividerPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        dividerPaint.setColor(dividerColor);
    }
    
    /**
     * Returns Integer.MAX_VALUE for an empty or unparseable string; that value marks a missing
     * temperature everywhere in this class.
     */
    private int parseTemp(String str) {
        int result = Integer.MAX_VALUE;
        if(!TextUtils.isEmpty(str)) {
            try {
                result = Integer.parseInt(str);
            } catch(Exception e) {}
        }
        return result;
    }
    
    private void computeCurvePoints() {
        try {
            if(curvePoints == null) {
                curvePoints = new CurvePoint[6];
            }
            float minTempValue = 10000;
            float maxTempValue = -10000;
            int count = curvePoints.length;
            for(int i = 0; i < count; i++) {
                Label icon = points[startIndex + i].icon;
                CurvePoint cp = curvePoints[i];
                if(cp == null) {
                    cp = new CurvePoint();
                    curvePoints[i] = cp;
                }
                
                // When the label is missing, highText and lowText keep whatever the previous data
                // set left, but the sentinel values stop them from being drawn.
                if(icon != null) {
                    cp.highValue = parseTemp(icon.high);
                    cp.lowValue = parseTemp(icon.low);
                    cp.highText = UiUtils.formatTemperature(cp.highValue);
                    cp.lowText = UiUtils.formatTemperature(cp.lowValue);
                } else {
                    cp.highValue = Integer.MAX_VALUE;
                    cp.lowValue = Integer.MAX_VALUE;
                }
                
                if(cp.highValue != Integer.MAX_VALUE) {
                    maxTempValue = Math.max(cp.highValue, maxTempValue);
                    minTempValue = Math.min(cp.highValue, minTempValue);
                }
                
                if(cp.lowValue != Integer.MAX_VALUE) {
                    maxTempValue = Math.max(cp.lowValue, maxTempValue);
                    minTempValue = Math.min(cp.lowValue, minTempValue);
                }
                
                cp.highLineColor = highColor;
                cp.lowLineColor = lowColor;
                cp.highPointColor = highColor;
                cp.highTextColor = highColor;
                cp.lowPointColor = lowColor;
                cp.lowTextColor = lowColor;
            }
            
            // Equal values all sit at the top instead of dividing by a zero range.
            float tempRange = Math.max(maxTempValue - minTempValue, 1);
            // Example: highs peaking at 30 and lows down to 20 give a range of 10, so a reading of
            // 25 gets fraction 0.5, halfway down. If every value is missing the range is 1 and no
            // fraction is written.
            for(int i = 0; i < count; i++) {
                CurvePoint cp = curvePoints[i];
                if(cp.highValue != Integer.MAX_VALUE) {
                    cp.highFraction = (maxTempValue - cp.highValue) / tempRange;
                }
                
                if(cp.lowValue != Integer.MAX_VALUE) {
                    cp.lowFraction = (maxTempValue - cp.lowValue) / tempRange;
                }
            }
        } catch(Exception e) {
            // Any failure, including a null days array, drops the cached points, and onDraw then
            // paints only the bands.
            curvePoints = null;
        }
        
        // Runs even after a failure; layoutPoints then returns early on the null array.
        layoutPoints();
    }
    
    /**
     * Positions are computed once per data set and size. graphHeight 0 means stale, and setData
     * and onSizeChanged reset it.
     * If the view is not measured yet this returns early, and onSizeChanged tries again.
     */
    private void layoutPoints(){
        if(graphHeight <= 0) {
            graphHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
            graphWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
            if(graphHeight <= 0) return;
        } else {
            return;
        }
        // A band of label height plus padding is kept at the top and bottom, so high labels above
        // the warmest point and low labels below the coldest stay inside.
        int top = textHeight + (int)(labelPadding);
        int canvasHeight = graphHeight - (top * 2);
        // Nothing to place until setData has given points.
        if(null == curvePoints || null == points) {
            return;
        }
        int count = curvePoints.length;
        for(int i = 0; i < count; i++) {
            CurvePoint cp = curvePoints[i];
            // Integer division comes first: a graphWidth of 605 gives 100 per column, so points
            // sit at 50, 150 up to 550.
            cp.x = graphWidth / count * (i + 0.5f);
            if(cp.highValue != Integer.MAX_VALUE) {
                cp.highY = top + cp.highFraction * canvasHeight;
                // The high label's text top sits at highY - top, leaving labelPadding between the
                // text and the dot; adding the ascent gives the baseline drawText expects.
                cp.highLabelY = cp.highY - top + textAscent;
            }
            
            if(cp.lowValue != Integer.MAX_VALUE) {
                cp.lowY = top + cp.lowFraction * canvasHeight;
                // The low label's top sits labelPadding below the dot; the ascent again turns that
                // top edge into a baseline.
                cp.lowLabelY = cp.lowY + labelPadding + textAscent;
            }
        }
    }
    
    private void drawCurve(Canvas canvas) {
        try{
            int count = curvePoints.length;
            float lastHighX = 0;
            float lastLowX = 0;
            float lastHighY = 0;
            float lastLowY = 0;
            
            // draw lines
            for(int i = 0; i < count; i++) {
                CurvePoint cp = curvePoints[i];
                if(cp.highValue != Integer.MAX_VALUE) {
                    // A zero last Y means no earlier valid point in this series yet. Missing
                    // values are skipped, so a line joins the nearest valid points on either side
                    // of a gap.
                    if(lastHighY > 1E-6f) {
                        linePaint.setColor(cp.highLineColor);
                        canvas.drawLine(lastHighX, lastHighY, cp.x, cp.highY, linePaint);
                    }
                    lastHighX = cp.x;
                    lastHighY = cp.highY;
                }
                if(cp.lowValue != Integer.MAX_VALUE) {
                    if(lastLowY > 1E-6f) {
                        linePaint.setColor(cp.lowLineColor);
                        canvas.drawLine(lastLowX, lastLowY, cp.x, cp.lowY, linePaint);
                    }
                    lastLowX = cp.x;
                    lastLowY = cp.lowY;
                }
            }
            
            // draw points & texts
            for(int i = 0; i < count; i++) {
                // Dots and labels are drawn after all lines so they sit on top of them.
                CurvePoint cp = curvePoints[i];
                if(cp.highValue != Integer.MAX_VALUE) {
                    pointPaint.setColor(cp.highPointColor);
                    canvas.drawPoint(cp.x, cp.highY, pointPaint);
                    textPaint.setColor(cp.highTextColor);
                    canvas.drawText(cp.highText, cp.x, cp.highLabelY, textPaint);
                }
                if(cp.lowValue != Integer.MAX_VALUE) {
                    pointPaint.setColor(cp.lowPointColor);
                    canvas.drawPoint(cp.x, cp.lowY, pointPaint);
                    textPaint.setColor(cp.lowTextColor);
                    canvas.drawText(cp.lowText, cp.x, cp.lowLabelY, textPaint);
                }
            }
            
        }catch(Exception e){
            // A failure stops the rest of this frame's curve; the bands are already painted.
            e.printStackTrace();
        }
    }
    
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        
        // draw dividers
        float dividerWidth = getMeasuredWidth() / 6.0f;
        float h = getMeasuredHeight();
        // Bands cover columns 0, 2 and 4, each a sixth of the full width and the full height,
        // drawn in view coordinates before the padding translate.
        for(int i = 0; i < 6; i += 2) {
            float left = i * dividerWidth;
            canvas.drawRect(left, 0, left + dividerWidth, h, dividerPaint);
        }
        
        if(null != curvePoints) {
            // Point positions are relative to the padded area, so the canvas is shifted by the
            // padding first.
            canvas.translate(getPaddingLeft(), getPaddingTop());
            drawCurve(canvas);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        graphHeight = 0;
        layoutPoints();
    }

    /**
     * weather must not be null, since its days are read directly.
     */
    public void setData(WeatherDayInfo weather, int startIndex, boolean animate) {
        points = weather.getDays();
        this.startIndex = startIndex;
        this.animate = animate;
        graphHeight = 0;
        computeCurvePoints();
        invalidate();
    }
}
