/*
 * Fades a view in as a NestedScrollView scrolls through its first 120dp, then keeps it fully
 * opaque, and compares with the last scroll offset to tell the direction.
 */
package com.fenroro.smilingwarrior.scroll;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.blankj.utilcode.util.SizeUtils;

public class FadeOnScrollListener implements NestedScrollView.OnScrollChangeListener {
    private View fadeView;
    private int lastScrollY;

    public FadeOnScrollListener(View fadeView) {
        this.fadeView = fadeView;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollY < SizeUtils.dp2px(120)) { // fade the view in over the first 120dp of scrolling
            // Alpha is the scrolled share of 120dp, so 60dp scrolled gives 0.5.
            float prograss  = scrollY / (float) SizeUtils.dp2px(120);
            fadeView.setAlpha(prograss);
            // Scrolling down shows the view. Scrolling up or staying put hides it only once
            // progress is below 0.06, about 7dp from the top.
            if(lastScrollY < scrollY){
                fadeView.setVisibility(View.VISIBLE);
            }else if(prograss < 0.06){
                fadeView.setVisibility(View.GONE);
            }
        } else {
            fadeView.setAlpha(1.0f);
        }
        lastScrollY = scrollY;
    }
}
