/*
 * Backs a grid of picked media with one trailing "add" cell while fewer than maxCount items are
 * picked. Each media cell loads its final path and shows a delete button. A tap on it passes the
 * cell's position to the OnDeleteListener. Rows are reused through a PicViewHolder kept in the
 * view's tag.
 */
package com.fenroro.smilingwarrior.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.fenroro.smilingwarrior.R;
import com.fenroro.smilingwarrior.image.ImageLoader;
import com.guoxiaoxing.phoenix.core.model.MediaEntity;

import java.util.List;

public class PicPickerAdapter extends BaseAdapter {

    private List<MediaEntity> mediaList;
    /**
     * Default limit of 9; setMaxCount changes it, and the new value shows after the grid is
     * refreshed.
     */
    private int maxCount = 9;
    private Context context;

    private OnDeleteListener listener;

    public PicPickerAdapter(Context context, List<MediaEntity> mediaList, OnDeleteListener listener) {
        this.mediaList = mediaList;
        this.context = context;
        this.listener = listener;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    // One extra cell for the add button while below the limit
    @Override
    public int getCount() {
        // With 3 items and a limit of 9 there are 4 cells, the last one the add cell. With 9 items
        // there are 9 cells and no add cell.
        return mediaList.size() < maxCount ? mediaList.size() + 1 : mediaList.size();
    }

    @Override
    public Object getItem(int position) {
        return mediaList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PicViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.pic_item, null);
            holder = new PicViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (PicViewHolder) convertView.getTag();
        }

        // Same test as getCount, so the add cell is exactly the extra position past the last media
        // item.
        if (mediaList.size() < maxCount && position == mediaList.size()){
            ImageLoader.getInstance().loadResourceImage(context, R.drawable.add_pic, R.drawable.placeholder_new_item, R.drawable.placeholder_new_item, holder.imageView);
            holder.deleteButton.setVisibility(View.GONE);
            holder.addText.setVisibility(View.VISIBLE);
        } else {
            MediaEntity media = mediaList.get(position);
            ImageLoader.getInstance().loadImage(context, media.getFinalPath(), R.drawable.placeholder_new_item, R.drawable.placeholder_new_item, holder.imageView);
            holder.deleteButton.setVisibility(View.VISIBLE);
            holder.addText.setVisibility(View.GONE);
        }

        // Set on every call because a recycled view would still carry the listener for its old
        // position. The button is hidden on the add cell, so there it cannot be tapped.
        holder.deleteButton.setOnClickListener(v-> {
            listener.onDelete(position);
        });

        return convertView;
    }

    private class PicViewHolder {
        private AppCompatImageView imageView;
        private AppCompatImageView deleteButton;
        private TextView addText;

        public PicViewHolder(View convertView) {
            imageView = convertView.findViewById(R.id.sdv_img);
            deleteButton = convertView.findViewById(R.id.img_delete);
            addText = convertView.findViewById(R.id.tv_add);
        }
    }

    /**
     * Receives the position of the media item whose delete button was tapped.
     */
    public interface OnDeleteListener {
        void onDelete(int position);
    }
}
