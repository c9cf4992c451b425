/*
 * Stand-in for com.cjj.MaterialRefreshLayout (a pull-to-refresh library not served by the registries
 * here): a FrameLayout around one scrolling child. Pulling down at the child's top past the indicator's
 * height starts a refresh; dragging up at its bottom starts a load-more; finishRefresh/finishRefreshLoadMore end them.
 */
package com.cjj;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class MaterialRefreshLayout extends FrameLayout {

    private final int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    private final int indicatorSize = (int) (48 * getResources().getDisplayMetrics().density);
    private ProgressBar header;
    private ProgressBar footer;
    private MaterialRefreshListener listener;
    private boolean overLay;
    private boolean refreshing;
    private boolean loadingMore;
    private float startY;

    public MaterialRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        header = addIndicator(Gravity.TOP);
        footer = addIndicator(Gravity.BOTTOM);
    }

    private ProgressBar addIndicator(int gravity) {
        ProgressBar bar = new ProgressBar(getContext());
        bar.setVisibility(GONE);
        addView(bar, new LayoutParams(indicatorSize, indicatorSize, gravity | Gravity.CENTER_HORIZONTAL));
        return bar;
    }

    /** true: the indicator slides over the list; false: the list moves down with it. */
    public void setIsOverLay(boolean overLay) {
        this.overLay = overLay;
    }

    /** Whether the pull indicator sits on a filled backdrop. */
    public void setWaveShow(boolean waveShow) {
        // This stub only tints the header's backdrop light grey, whereas the library draws a wave
        // view behind its circular progress indicator.
        header.setBackgroundColor(waveShow ? Color.LTGRAY : Color.TRANSPARENT);
    }

    public void setMaterialRefreshListener(MaterialRefreshListener listener) {
        this.listener = listener;
    }

    public void finishRefresh() {
        refreshing = false;
        pull(0);
    }

    public void finishRefreshLoadMore() {
        loadingMore = false;
        footer.setVisibility(GONE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            startY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && listener != null && !refreshing && !loadingMore) {
            float dy = event.getY() - startY;
            if (dy > touchSlop && !getChildAt(0).canScrollVertically(-1)) {
                return true;
            }
            // This stub starts a load-more whenever a listener is set and the child is at its
            // bottom, whereas the library fires it only once load-more has been switched on.
            if (dy < -touchSlop && !getChildAt(0).canScrollVertically(1)) {
                loadingMore = true;
                footer.setVisibility(VISIBLE);
                listener.onRefreshLoadMore(this);
            }
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (listener == null || refreshing || getChildAt(0).canScrollVertically(-1)) {
            return super.onTouchEvent(event);
        }
        float distance = Math.min(Math.max(event.getY() - startY - touchSlop, 0) / 2, indicatorSize * 2);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                pull(distance);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                refreshing = distance >= indicatorSize;
                pull(refreshing ? indicatorSize : 0);
                if (refreshing) {
                    listener.onRefresh(this);
                }
                break;
        }
        return true;
    }

    private void pull(float distance) {
        header.setVisibility(distance > 0 ? VISIBLE : GONE);
        header.setTranslationY(distance - indicatorSize);
        if (!overLay) {
            getChildAt(0).setTranslationY(distance);
        }
    }
}
