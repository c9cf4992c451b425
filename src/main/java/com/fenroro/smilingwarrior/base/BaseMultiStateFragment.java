/*
 * Fragment version of the content/empty switch. It sets the red status bar from initImmersionBar,
 * leaves the hooks empty, and records the state shown last so getViewState can report it.
 */
package com.fenroro.smilingwarrior.base;

import android.view.View;

import com.fenroro.smilingwarrior.R;

/**
 * Description: 带内容/空数据两种状态的Fragment基类
 */
public abstract class BaseMultiStateFragment extends BaseFragment {

    public enum ViewState {
        CONTENT, EMPTY
    }

    /**
     * Null until setEmptyLayout.
     */
    protected View emptyView;
    /**
     * Starts as CONTENT, which matches contentView shown and emptyView gone.
     */
    private ViewState viewState = ViewState.CONTENT;

    @Override
    public void initImmersionBar() {
        setStatusBar(R.color.c_EF484C, false);
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void bindListeners() {
    }

    /**
     * Adds the layout beside contentView, hidden until showEmpty. Call from initViews.
     */
    protected void setEmptyLayout(int layoutRes) {
        emptyView = View.inflate(getActivity(), layoutRes, null);
        emptyView.setVisibility(View.GONE);
        // rootLayout and rootParams are inherited from BaseFragment, so the empty layout sits in
        // the same root with the same params as the content.
        rootLayout.addView(emptyView, rootParams);
    }

    protected void showContent() {
        viewState = ViewState.CONTENT;
        contentView.setVisibility(View.VISIBLE);
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
    }

    protected void showEmpty() {
        // The state is recorded before the views change; emptyView must already come from
        // setEmptyLayout.
        viewState = ViewState.EMPTY;
        contentView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }

    protected ViewState getViewState() {
        return viewState;
    }
}
