/*
 * Gives RecyclerView an AT_MOST height of Integer.MAX_VALUE >> 2, the largest size a measure spec
 * holds beside its two mode bits, so every item is measured and shown.
 */
package com.fenroro.smilingwarrior.view.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * @desc 展开全部高度的RecyclerView(嵌套在ScrollView中使用)
 */
public class MyRecyclerView extends RecyclerView {

    public MyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST));
    }
}
