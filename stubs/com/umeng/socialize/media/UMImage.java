/*
 * Stand-in for Umeng social share's image (an outside service): a bitmap or a drawable resource.
 */
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public class UMImage {
    private final Context context;
    private final Bitmap bitmap;
    private final int resId;

    public UMImage(Context context, Bitmap bitmap) {
        this.context = context;
        this.bitmap = bitmap;
        this.resId = 0;
    }

    public UMImage(Context context, int resId) {
        this.context = context;
        this.bitmap = null;
        this.resId = resId;
    }

    public Drawable toDrawable() {
        return bitmap != null ? new BitmapDrawable(context.getResources(), bitmap)
                : context.getResources().getDrawable(resId);
    }
}
