package com.cylano.FunWeather.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * A custom ImageView to adjust height according to its width automatically
 */
public class AdjustHeightImageView extends ImageView {
    private float heightRatio;

    public AdjustHeightImageView(Context context) {
        super(context);
        updateHeightRatio();
    }

    public AdjustHeightImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        updateHeightRatio();
    }

    /**
     * Caches the drawable's intrinsic height/width ratio. With no drawable or a zero intrinsic
     * width, the previous ratio is kept. The ratio starts at 0, which gives a height of padding
     * only.
     */
    private void updateHeightRatio() {
        Drawable drawable = getDrawable();
        if (drawable != null) {
            int width = drawable.getIntrinsicWidth();
            float height = drawable.getIntrinsicHeight();
            if (width != 0) {
                heightRatio = height / width;
            }
        }
    }
    
    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        updateHeightRatio();
    }
    
    @Override
    public void setBackground(Drawable background) {
        super.setBackground(background);
        // Re-reads getDrawable(), which is the image drawable, so the ratio still comes from the
        // image.
        updateHeightRatio();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int maxHeight = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(heightMeasureSpec);

        // Height follows the width, capped at the spec size unless the spec is unspecified.
        // Example: width 300 and ratio 0.5 give 150 plus top and bottom padding.
        int height = (int) Math.floor(width * heightRatio) + getPaddingBottom() + getPaddingTop();
        setMeasuredDimension(width, (height > maxHeight) ? maxHeight : height);
    }
}
