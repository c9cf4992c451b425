/*
 * Lets an activity switch between its own layout and an empty-data layout placed in the same
 * parent. The four init hooks are empty here, so subclasses override only the ones they need.
 */
package com.fenroro.smilingwarrior.base;

import android.view.View;
import android.view.ViewGroup;

/**
 * Description: 带内容/空数据两种状态的Activity基类
 */
public abstract class BaseMultiStateActivity extends BaseActivity {

    /**
     * Null until setEmptyLayout.
     */
    protected View emptyView;

    @Override
    protected void initView() {
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initParams() {
    }

    @Override
    protected void initData() {
    }

    /**
     * Adds the layout beside the page's own layout, hidden until showEmpty. Call after
     * setContentView.
     */
    protected void setEmptyLayout(int layoutRes) {
        // contentView is set only by the int form of setContentView. Its parent is the content
        // frame, or the title bar's holder in TitleBarActivity.
        ViewGroup parent = (ViewGroup) contentView.getParent();
        emptyView = getLayoutInflater().inflate(layoutRes, parent, false);
        emptyView.setVisibility(View.GONE);
        parent.addView(emptyView);
    }

    protected void showContent() {
        contentView.setVisibility(View.VISIBLE);
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Needs setEmptyLayout to have run first, whereas showContent also works with a null
     * emptyView.
     */
    protected void showEmpty() {
        contentView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }
}
