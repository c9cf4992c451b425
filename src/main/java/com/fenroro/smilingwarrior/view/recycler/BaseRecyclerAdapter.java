/*
 * Generic RecyclerView adapter that inflates one layout for every row and backs it with an
 * ArrayList or an array of String, Integer, Float, Long or Double, held in an untyped field. Every
 * count and lookup dispatches on the runtime type of that field, and any other type gives zero
 * rows and binds nothing. Each created holder gets a reference to this adapter and reads the click
 * and long-click listeners stored here when a view is tapped. Subclasses supply convert and bind,
 * and both are called on every bind. The insert, remove and refresh helpers only send
 * notifications and leave the data as it is.
 */
package com.fenroro.smilingwarrior.view.recycler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 通用RecyclerView适配器
 */
@SuppressWarnings("unchecked")
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    protected Context context;
    /**
     * Holds an ArrayList or one of the five boxed array types. It is read again on every count and
     * bind, so changes the caller makes to the same list appear after a matching notify call.
     */
    protected Object data;
    protected int layoutId;
    protected OnItemClickListener onItemClickListener;
    protected OnItemLongClickListener onItemLongClickListener;

    public BaseRecyclerAdapter(Context context, Object data, int layoutId) {
        this.context = context;
        this.data = data;
        this.layoutId = layoutId;
    }

    /**
     * Checks ArrayList first, then each array type in turn. Null or any other type, such as a
     * LinkedList or an int[], gives 0, so that data shows no rows.
     */
    private int getDataCount() {
        if (data != null) {
            if (data instanceof ArrayList) {
                return ((ArrayList<T>) data).size();
            } else if (data instanceof String[]) {
                return ((String[]) data).length;
            } else if (data instanceof Integer[]) {
                return ((Integer[]) data).length;
            } else if (data instanceof Float[]) {
                return ((Float[]) data).length;
            } else if (data instanceof Long[]) {
                return ((Long[]) data).length;
            } else if (data instanceof Double[]) {
                return ((Double[]) data).length;
            }
        }
        return 0;
    }

    public final OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public final OnItemLongClickListener getOnItemLongClickListener() {
        return onItemLongClickListener;
    }

    /**
     * note: 局部刷新务必使用下列方法，使用notifyDataSetChange(),没有动画效果
     * @param position 插入数据的位置
     */
    public void insertItem(int position) {
        notifyItemInserted(position);
    }

    /**
     * 刷新RecyclerView中改变位置(position)开始的后面range个元素的状态:
     * 如果不使用insertItem插入数据，也可以使用此方法实现数据插入，最后效果与insertItem差不多
     * @param positionStart 开始位置
     * @param itemCount 改变的元素的数量
     */
    public void insertItems(int positionStart, int itemCount) {
        notifyItemRangeInserted(positionStart,itemCount);
    }
    /**
     * 根据position 移除数据
     * @param position 移除数据的位置
     */
    public void removeItem(int position) {
        notifyItemRemoved(position);
        // Rows from position onward are rebound so their positions match. The range count is the
        // list's current size, so data is expected to be an ArrayList that the caller has already
        // shortened.
        notifyItemRangeChanged(position, ((ArrayList<T>) data).size());
    }

    /**
     * 刷新指定index的数据
     */
    public void refreshItem(int position) {
        notifyItemChanged(position);
    }

    /**
     * 替换全部数据，并通知旧数据移除、新数据插入
     */
    public void replaceData(List<T> newData) {
        // The count is taken before the swap, so it reflects the old size. newData must not be
        // null. An ArrayList is kept as given; any other List is copied into one, since only an
        // ArrayList is counted.
        notifyItemRangeRemoved(0, getDataCount());
        data = newData instanceof ArrayList ? newData : new ArrayList<>(newData);
        notifyItemRangeInserted(0, newData.size());
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    /**
     * Called second on each bind, with the item at the position RecyclerView passes in.
     */
    public abstract void bind(BaseViewHolder helper, T item, int position);

    /**
     * Called first on each bind, with the item at the holder's layout position; position is still
     * the bound position.
     */
    public abstract void convert(BaseViewHolder helper, T item, int position);

    @Override
    public int getItemCount() {
        return getDataCount();
    }

    public void setOnItemClickListener(@Nullable OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(@Nullable OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView attaches the row itself, while parent still
        // supplies the layout params.
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        BaseViewHolder vh = new BaseViewHolder(context, itemView);
        // The holder's click lambdas read the listeners through this reference when a tap happens,
        // so listeners set later still take effect.
        vh.setAdapter(this);
        return vh;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder helper, int position) {
        // 先按布局位置取数据调用convert，再按绑定位置取数据调用bind
        T data = null;
        if (this.data instanceof ArrayList) {
            // The layout position can differ from position while adapter updates are still
            // pending, so convert and bind may get different items in that window.
            data = ((ArrayList<T>) this.data).get(helper.getLayoutPosition());
            convert(helper, data, position);
        } else if (this.data instanceof String[]) {
            String[] tempArr = (String[]) this.data;
            data = (T)tempArr[helper.getLayoutPosition()];
            convert(helper, data, position);
        } else if (this.data instanceof Integer[]) {
            Integer[] tempArr = (Integer[]) this.data;
            data = (T)tempArr[helper.getLayoutPosition()];
            convert(helper, data, position);
        } else if (this.data instanceof Float[]) {
            Float[] tempArr = (Float[]) this.data;
            data = (T)tempArr[helper.getLayoutPosition()];
            convert(helper, data, position);
        } else if (this.data instanceof Long[]) {
            Long[] tempArr = (Long[]) this.data;
            data = (T)tempArr[helper.getLayoutPosition()];
            convert(helper, data, position);
        } else if (this.data instanceof Double[]) {
            Double[] tempArr = (Double[]) this.data;
            data = (T)tempArr[helper.getLayoutPosition()];
            convert(helper, data, position);
        }

        if (this.data instanceof ArrayList) {
            data = ((ArrayList<T>) this.data).get(position);
            bind(helper, data, position);
        } else if (this.data instanceof String[]) {
            String[] tempArr = (String[]) this.data;
            data = (T)tempArr[position];
            bind(helper, data, position);
        } else if (this.data instanceof Integer[]) {
            Integer[] tempArr = (Integer[]) this.data;
            data = (T)tempArr[position];
            bind(helper, data, position);
        } else if (this.data instanceof Float[]) {
            Float[] tempArr = (Float[]) this.data;
            data = (T)tempArr[position];
            bind(helper, data, position);
        } else if (this.data instanceof Long[]) {
            Long[] tempArr = (Long[]) this.data;
            data = (T)tempArr[position];
            bind(helper, data, position);
        } else if (this.data instanceof Double[]) {
            Double[] tempArr = (Double[]) this.data;
            data = (T)tempArr[position];
            bind(helper, data, position);
        }
    }

    /**
     * Receives the adapter, the tapped view and the holder's layout position at tap time.
     */
    public interface OnItemClickListener {
        void onItemClick(BaseRecyclerAdapter adapter, View view, int position);
    }

    /**
     * The returned boolean is handed back from the view's long-click callback, where true consumes
     * the event.
     */
    public interface OnItemLongClickListener {
        boolean onItemLongClick(BaseRecyclerAdapter adapter, View view, int position);
    }

}
