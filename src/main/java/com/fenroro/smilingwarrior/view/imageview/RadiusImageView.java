/*
 * Draws the image clipped to a rectangle with rounded corners of 6 dp. The clip path is rebuilt
 * from the view's current size on every draw, before the image itself is drawn.
 */
package com.fenroro.smilingwarrior.view.imageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * @desc 圆角ImageView
 */
public class RadiusImageView extends AppCompatImageView {

    private final Path path = new Path();
    private final float radius;

    public RadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converts 6 dp to pixels, so at density 3 each corner radius is 18 px.
        radius = 6 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        path.addRoundRect(0, 0, getWidth(), getHeight(), radius, radius, Path.Direction.CW);
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
