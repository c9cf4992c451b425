/*
 * Shows tabs whose items are string resource ids, with the tab at selectedPosition drawn as
 * selected. The tab text view is registered with the holder's click handling.
 */
package com.fenroro.smilingwarrior.adapter;

import android.content.Context;
import android.widget.TextView;

import com.fenroro.smilingwarrior.R;
import com.fenroro.smilingwarrior.view.recycler.BaseRecyclerAdapter;
import com.fenroro.smilingwarrior.view.recycler.BaseViewHolder;

public class SelectTabAdapter extends BaseRecyclerAdapter {

    private int selectedPosition = 0;

    public SelectTabAdapter(Context context, Object data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void convert(BaseViewHolder holder, Object item, int position) {
        holder.setClickListener(R.id.tv);
    }

    @Override
    public void bind(BaseViewHolder holder, Object item, int position) {
        TextView tv = holder.findView(R.id.tv);
        // Each data element must be an Integer resource id; anything else fails the cast.
        tv.setText((int)item);
        tv.setSelected(position == selectedPosition);
    }

    /**
     * Does not refresh; the list must be re-bound before the selection shows.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
