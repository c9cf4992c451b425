/*
 * Binds each URL string to a RadiusImageView through ImageLoader's cached loading, and adds an
 * http: scheme when the URL has none. When a row is recycled, its Glide request is cleared so that
 * a late load cannot fill the reused view. convert marks the image as the row's click target.
 */
package com.fenroro.smilingwarrior.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenroro.smilingwarrior.R;
import com.fenroro.smilingwarrior.image.ImageLoader;
import com.fenroro.smilingwarrior.view.imageview.RadiusImageView;
import com.fenroro.smilingwarrior.view.recycler.BaseRecyclerAdapter;
import com.fenroro.smilingwarrior.view.recycler.BaseViewHolder;

import java.util.List;

/**
 * 图片适配器
 */
public class ImageListAdapter extends BaseRecyclerAdapter {
    private Context context;

    public ImageListAdapter(Context context, List<String> items, int layoutId) {
        super(context, items, layoutId);

        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, Object item, int position) {
        helper.setClickListener(R.id.sdv_img);
    }

    @Override
    public void bind(BaseViewHolder helper, Object item, int position) {
        String url = (String) item;

        if (url.indexOf("http:") == -1 && url.indexOf("https:") == -1) {
            url = "http:" + url;
        }

        ImageLoader.getInstance().loadCachedImage(context,
                url,
                R.drawable.placeholder_new_item,
                R.drawable.placeholder_new_item,
                helper.findView(R.id.sdv_img));
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);

        // The cast relies on every holder of this adapter being a BaseViewHolder, and the null
        // check skips layouts without sdv_img.
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        RadiusImageView imageView = baseViewHolder.findView(R.id.sdv_img);
        if (null != imageView) {
            // Glide's clear cancels any pending load for the view and releases the image it holds.
            Glide.with(context).clear(imageView);
        }
    }
}
