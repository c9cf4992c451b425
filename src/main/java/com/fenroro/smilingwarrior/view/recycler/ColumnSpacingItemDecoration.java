/*
 * Adds spacing below every item and to the left of every item except the first in each row of
 * three, chosen by adapter position modulo 3, so positions 0, 3 and 6 get no left gap. Nothing is
 * added on the right.
 */
package com.fenroro.smilingwarrior.view.recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * @desc 三列网格间距装饰，每行第一列不留左间距
 */
public class ColumnSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing;

    public ColumnSpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {

        outRect.left = spacing;
        outRect.bottom = spacing;
        if (parent.getChildAdapterPosition(view) % 3 == 0)
            outRect.left = 0;
    }
}
