/*
 * Shows one air report in a scroll view inflated from view_pm, using only the government source.
 * setData fills everything: a donut of the grade scaled to 0 to 100, the source label, how long
 * ago the reading was taken, the advice, the level text and four pollutant values.
 */
package com.cylano.FunWeather.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cylano.FunWeather.R;
import com.cylano.commonresource.util.UiUtils;
import com.cylano.core.air.AirReport;
import com.cylano.core.air.AirSource;
import com.github.lzyzsd.circleprogress.DonutProgress;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PMView extends ScrollView {

    private AirReport pmData;

    DonutProgress donutProgress;
    TextView sourceView;
    TextView timeView;
    TextView hintView;
    TextView levelView;
    TextView gradeView;
    TextView gradeDescView;
    TextView pm25View;
    TextView pm10View;
    TextView no2View;
    TextView so2View;

    /**
     * The layout is inflated into this view in the only constructor, so it is built from XML
     * attributes.
     */
    public PMView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.view_pm, this);
        donutProgress = (DonutProgress) findViewById(R.id.donut_progress);
        sourceView = (TextView) findViewById(R.id.tvSource);
        timeView = (TextView) findViewById(R.id.tvTime);
        hintView = (TextView) findViewById(R.id.tvHint);
        levelView = (TextView) findViewById(R.id.tvLevel);
        gradeView = (TextView) findViewById(R.id.tvGrade);
        gradeDescView = (TextView) findViewById(R.id.tvGradeDesc);
        pm25View = (TextView) findViewById(R.id.tvPM25Value);
        pm10View = (TextView) findViewById(R.id.tvPM10Value);
        no2View = (TextView) findViewById(R.id.tvNO2Value);
        so2View = (TextView) findViewById(R.id.tvSO2Value);
    }
    
    
    public void setData(AirReport data)
    {
        // The grade text must be an integer, or parseInt throws. Integer division scales it: "150"
        // gives 150*100/500 = 30.
        this.pmData = data;
        // 默认处理中国政府的数据.
        AirSource source = pmData.getGovSource();
        // 最大值   500
        // 换算成 100
        donutProgress.setProgress(Integer.parseInt(source.getAirGrade()) * 100 / 500);
        sourceView.setText(R.string.source_gov);
        try 
        {
            // Date and time are joined and parsed as "yyyy-MM-dd HH:mm". If parsing fails, the
            // time view keeps its old text and the rest is still drawn.
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(
                    data.getDate() + " " + data.getTime());
            timeView.setText(com.cylano.FunWeather.ui.util.UiUtils.formatTimeAgo(getContext(), date));
        } 
        catch (ParseException e) 
        {
            e.printStackTrace();
        }

        String hint = source.getAdvice();
        String level = source.levelText();
        // The advice and the level are converted together, and the same level text fills both the
        // level view and the grade description.
        if (UiUtils.isChinese(getContext())) 
        {
            hint = UiUtils.convert(hint);
            level = UiUtils.convert(level); 
        }
        hintView.setText(hint);
        gradeDescView.setText(level);
        levelView.setText(level);
        gradeView.setText(source.getAirGrade());
        pm25View.setText(source.getPm25());
        pm10View.setText(source.getPm10());
        no2View.setText(source.getNo2());
        so2View.setText(source.getSo2());
    }

}
