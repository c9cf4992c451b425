/*
 * Binds video items for the horizontal lists inside attention rows. Each item shows its text in a
 * small Jzvd player that is set up through VideoPlayManager. The cover is the first image, or the
 * video url when there are no images. A VideoStateHandler tagged ATTENTION_POPULARITY is attached
 * to each player.
 */
package com.fenroro.smilingwarrior.adapter;

import android.content.Context;

import cn.jzvd.JzvdStdSmall;

import com.fenroro.smilingwarrior.R;
import com.fenroro.smilingwarrior.bean.DuanZiFrom;
import com.fenroro.smilingwarrior.manager.VideoPlayManager;
import com.fenroro.smilingwarrior.okhttp.response.JokesListResponse;
import com.fenroro.smilingwarrior.video.VideoStateHandler;
import com.fenroro.smilingwarrior.view.recycler.BaseRecyclerAdapter;
import com.fenroro.smilingwarrior.view.recycler.BaseViewHolder;

public class VideoListAdapter extends BaseRecyclerAdapter {

    private Context context;

    public VideoListAdapter(Context context, Object data, int layoutId) {
        super(context, data, layoutId);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder holder, Object item, int position) {

    }

    @Override
    public void bind(BaseViewHolder holder, Object item, int position) {
        JokesListResponse.DataBean.ListBean bean = (JokesListResponse.DataBean.ListBean) item;
        holder.setText(R.id.tv_des, bean.getContent());
        JzvdStdSmall player = holder.findView(R.id.video_player);

        // Use the first image as cover, else the video url
        String imageUrl;
        // A null or empty image list falls back to the video url as the cover.
        if (bean.getImgs() != null && bean.getImgs().size() > 0) {
            imageUrl = bean.getImgs().get(0);
        } else {
            imageUrl = bean.getV_url();
        }
        VideoPlayManager.getInstance().setUpVideo(context, player, bean.getV_url(), bean.getTitle(), imageUrl);
        // A new handler is attached on every bind, replacing the one a recycled player held.
        player.setPlayState(new VideoStateHandler(context, DuanZiFrom.ATTENTION_POPULARITY));
    }
}
