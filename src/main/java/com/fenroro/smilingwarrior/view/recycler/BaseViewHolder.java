/*
 * View holder with chainable helpers that find a child view by id inside the row and set its text,
 * visibility, colors, images, enabled or checked state, each returning this. Clicks and long
 * clicks are forwarded to the listeners held by the adapter given through setAdapter, which must
 * be set before a tapped view fires, as onCreateViewHolder does. Each helper looks the view up
 * again through findView. Most setters use the result without a null check, so the id must exist
 * in the row layout and match the type the setter casts to.
 */
package com.fenroro.smilingwarrior.view.recycler;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

/**
 * @desc ViewHolder基类
 */
@SuppressWarnings("unchecked")
public class BaseViewHolder extends RecyclerView.ViewHolder {

    private Context context;
    /**
     * Set by setAdapter. The click lambdas use it when the event fires, not when they are
     * registered.
     */
    private BaseRecyclerAdapter adapter;

    public BaseViewHolder(Context context, View view) {
        super(view);
        this.context = context;
    }

    //得到itemPosition的方法

    private int getItemPosition() {
        // The layout position is read at event time, so a row that has moved reports where it is
        // drawn now.
        return getLayoutPosition();
    }

    /**
     * 给view设置点击事件
     * @return 当前ViewHolder
     */
    public BaseViewHolder setClickListener(@IdRes int viewId) {
        View view = findView(viewId);
        // If the id isn't found, nothing is registered and the holder is still returned for
        // chaining.
        if (view != null) {
            if (!view.isClickable()) {
                view.setClickable(true);
            }
            view.setOnClickListener(v -> {
                if (adapter.getOnItemClickListener() != null) {
                    adapter.getOnItemClickListener().onItemClick(adapter, v, getItemPosition());
                }
            });
        }
        return this;
    }

    /**
     * 给view设置长按事件
     * @return 当前ViewHolder
     */
    public BaseViewHolder setLongClickListener(@IdRes int viewId) {
        View view = findView(viewId);
        if (view != null) {
            if (!view.isClickable()) {
                view.setClickable(true);
            }
            view.setOnLongClickListener(v -> {
                if (adapter.getOnItemLongClickListener() != null) {
                    return adapter.getOnItemLongClickListener().onItemLongClick(adapter, v, getItemPosition());
                }
                // With no listener the long click isn't consumed, so the view's default handling
                // goes on.
                return false;
            });
        }
        return this;
    }
    /**
     * 通过viewId获取控件
     * @param viewId viewId
     * @param <T> View or View的子类
     * @return Returns the view with the specified id
     */
    public <T extends View> T findView(int viewId) {
        // The return type is inferred from the assignment target, so a wrong target type fails
        // with a ClassCastException at the caller.
        return itemView.findViewById(viewId);
    }

    /**
     * 通过viewId设置TextView的内容
     * @param viewId viewId
     * @param text text
     * @return 当前ViewHolder
     */
    public BaseViewHolder setText(int viewId, String text) {
        TextView tv = findView(viewId);
        tv.setText(text);
        return this;
    }

    /**
     * 设置是否可见
     * @param viewId 控件id
     * @param visible 可见或不可见（Gone）
     */
    public BaseViewHolder setVisible(int viewId, boolean visible) {
        View view = findView(viewId);
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * 设置是否可见
     * @param visible visible(VISIBLE) 或 invisible(INVISIBLE)
     */
    public BaseViewHolder setInvisible(int viewId, boolean visible) {
        View view = findView(viewId);
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    /**
     * 通过viewId设置TextView的字体大小
     * @return 当前ViewHolder
     */
    public BaseViewHolder setTextSize(int viewId, float size) {
        TextView tv = findView(viewId);
        tv.setTextSize(size);
        return this;
    }

    /**
     * @return 当前ViewHolder
     */
    public BaseViewHolder setBackgroundColor(int viewId, int color) {
        View view = findView(viewId);
        view.setBackgroundColor(color);
        return this;
    }

    /**
     * @return 当前ViewHolder
     */
    public BaseViewHolder setTextColor(int viewId, int color) {
        TextView tv = findView(viewId);
        tv.setTextColor(color);
        return this;
    }

    public void setAdapter(BaseRecyclerAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * 设置图片的imageResource
     * @return 当前ViewHolder
     */
    public BaseViewHolder setImageResource(int viewId, int id) {
        ImageView iv = findView(viewId);
        iv.setImageResource(id);
        return this;
    }

    /** 使用Glide加载网络图片或本地图片 */
    public BaseViewHolder loadImage(int viewId, String url, int placeHolder, int err) {
        ImageView iv = findView(viewId);
        // Glide ties the request to context. centerCrop fills the ImageView, placeHolder shows
        // while loading, and err shows if loading fails.
        com.bumptech.glide.Glide.with(context).load(url).centerCrop().placeholder(placeHolder).error(err).into(iv);
        return this;
    }

    /**
     * @param viewId 控件id
     * @return 当前ViewHolder
     */
    public BaseViewHolder setBackgroundResource(int viewId, int id) {
        View view = findView(viewId);
        view.setBackgroundResource(id);
        return this;
    }

    /**
     * 设置是否可用
     * @param viewId 控件id
     * @param enable true or false
     * @return 当前ViewHolder
     */
    public BaseViewHolder setEnabled(int viewId, boolean enable) {
        View view = findView(viewId);
        view.setEnabled(enable);
        return this;
    }

    /**
     * 设置选中
     * @param viewId 控件id
     * @param checked true or false
     * @return 当前ViewHolder
     */
    public BaseViewHolder setChecked(int viewId, boolean checked) {
        // The view is cast to RadioButton, so the id must name a RadioButton or a subclass.
        RadioButton view = findView(viewId);
        view.setChecked(checked);
        return this;
    }
}
