/*
 * Sets the view's height from its width and the drawable's aspect ratio. When there is no drawable
 * or its width is unknown, it falls back to ImageView's normal measuring.
 */
package com.fenroro.smilingwarrior.view.imageview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * @desc 按图片宽高比决定高度的ImageView
 */
public class ResizableImageView extends AppCompatImageView {

    public ResizableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d = getDrawable();
        // A drawable width of zero or less would divide by zero or give a negative height.
        if (d == null || d.getIntrinsicWidth() <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The width is taken from the spec's size whatever its mode, and the height is rounded up.
        // A 1000 px wide view with a 300×200 drawable gets ceil(666.67) = 667 px.
        setMeasuredDimension(width, (int) Math.ceil((float) width * d.getIntrinsicHeight() / d.getIntrinsicWidth()));
    }
}
