/*
 * Measures the grid with a huge AT_MOST height, so every row is laid out at full height instead of
 * scrolling inside a fixed box.
 */
package com.fenroro.smilingwarrior.view.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * @desc 展开全部高度的GridView
 */
public class MyGridView extends GridView {

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
