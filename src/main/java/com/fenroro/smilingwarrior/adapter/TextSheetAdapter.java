/*
 * Feeds a dialog sheet list with one row per string in the array. Rows are inflated once, and
 * their holder is kept in the view tag for reuse.
 */
package com.fenroro.smilingwarrior.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenroro.smilingwarrior.R;

public class TextSheetAdapter extends BaseAdapter {

    private String[] items;
    private Context context;

    public TextSheetAdapter(Context context, String[] items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null array throws here, and an empty one gives an empty sheet.
        return items.length;
    }

    @Override
    public Object getItem(int position) {
        return items[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewHolder holder;
        // Only a new row is inflated; a reused row takes its holder back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.text_dialog_sheet_item, null);
            holder = new ItemViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ItemViewHolder) convertView.getTag();
        }

        // Set on every call, because a reused row still shows the text of its earlier position.
        holder.label.setText(items[position]);
        return convertView;
    }

    private class ItemViewHolder {
        private TextView label;

        public ItemViewHolder(View convertView) {
            label = convertView.findViewById(R.id.tv);
        }
    }
}
