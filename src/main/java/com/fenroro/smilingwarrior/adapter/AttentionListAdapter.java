/*
 * Shows a vertical list in which position 0 is a header text row and every later position is a
 * user row with an avatar, name, fan count, follow button and a horizontal list of that user's
 * videos. The items list supplies an entry for position 0 as well. Clicks are reported to the
 * UserActionListener by adapter position. Each user row's horizontal scroll position is kept in an
 * IntPair stored on the item bean. Bind reads it, and a BannerScrollListener writes to it, so the
 * position survives view recycling.
 */
package com.fenroro.smilingwarrior.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenroro.smilingwarrior.R;
import com.fenroro.smilingwarrior.bean.IntPair;
import com.fenroro.smilingwarrior.listener.UserActionListener;
import com.fenroro.smilingwarrior.manager.AttentionButtonStyler;
import com.fenroro.smilingwarrior.okhttp.response.AttenListResponse;
import com.fenroro.smilingwarrior.image.ImageLoader;
import com.fenroro.smilingwarrior.video.VideoViewHolderListener;
import com.fenroro.smilingwarrior.view.imageview.CircleImageView;
import com.fenroro.smilingwarrior.view.recycler.BannerScrollListener;

import java.util.List;

public class AttentionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<AttenListResponse.DataBean.RqListBean> items;
    /**
     * Picks the header text, true for txt_attention_no_data and false for txt_attention_no. The
     * setter does not refresh the list, so a new value shows only when position 0 is bound again.
     */
    private boolean noDataMode;

    private UserActionListener listener;

    public AttentionListAdapter(Context context, List<AttenListResponse.DataBean.RqListBean> items, UserActionListener listener) {
        this.context = context;
        this.items = items;
        this.listener =listener;
    }

    public void setNoDataMode(boolean noDataMode) {
        this.noDataMode = noDataMode;
    }

    @Override
    public int getItemCount() {
        // The count includes the header slot, so a list holding only the placeholder at index 0
        // shows just the header.
        return items.size();
    }

    // The first position is the header row, every other one a user row
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // This runs before the header check, so index 0 must exist even though the header never
        // uses its bean.
        AttenListResponse.DataBean.RqListBean bean = items.get(position);
        if (position == 0) {
            NoDataViewHolder noDataViewHolder = (NoDataViewHolder) holder;
            noDataViewHolder.noDataText.setText(noDataMode ? R.string.txt_attention_no_data : R.string.txt_attention_no);
        } else {
            UserViewHolder userViewHolder = (UserViewHolder) holder;
            ImageLoader.getInstance().loadImage(context, bean.getUser_info().getUser_picture(), R.drawable.placeholder_head, R.drawable.placeholder_head, userViewHolder.avatar);
            userViewHolder.nameText.setText(bean.getUser_info().getNick_name());
            // parseInt throws NumberFormatException if the fan count is not a decimal integer. The
            // plural string applies only above 1, so "1" gives txt_fans and "2" gives txt_fanss.
            // The original string, not the parsed int, fills the format.
            int fensi = Integer.parseInt(bean.getUser_info().getFensi());
            userViewHolder.fansText.setText(String.format(context.getResources().getString(fensi > 1 ? R.string.txt_fanss : R.string.txt_fans), bean.getUser_info().getFensi()));

            // The listener's follow, item and avatar callbacks report button, row and avatar
            // clicks. Each one keeps the position from bind time until the row is bound again.
            userViewHolder.attentionButton.setOnClickListener(v-> {
                listener.onFollowClick(position);
            });
            userViewHolder.layout.setOnClickListener(v-> {
                listener.onItemClick(position);
            });
            userViewHolder.avatar.setOnClickListener(v-> {
                listener.onAvatarClick(position);
            });
            AttentionButtonStyler.getInstance().applyState(bean.getUser_info().getAttention(), userViewHolder.attentionButton);

            // A fresh layout manager and video adapter are built on each bind, so a recycled row
            // keeps no list state. Scroll state lives only on the bean.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            userViewHolder.list.setLayoutManager(layoutManager);
            VideoListAdapter adapter = new VideoListAdapter(context, bean.getList(), R.layout.no_attention_video_item);
            userViewHolder.list.setAdapter(adapter);
            // A recycled row would otherwise pile up one attach listener per bind.
            userViewHolder.list.clearOnChildAttachStateChangeListeners();
            userViewHolder.list.addOnChildAttachStateChangeListener(new VideoViewHolderListener());
            // Created on first bind so the restore and the scroll listener below always share a
            // non-null pair.
            if (bean.getScrollBean() == null) {
                bean.setScrollBean(new IntPair());
            }
            // Restore the saved scroll position of the horizontal list
            IntPair scrollBean = bean.getScrollBean();
            // The first value is the item position and the second the pixel offset. For example,
            // (2, 40) puts item 2 at offset 40. A pair with offset 0, such as (3, 0), is not
            // restored, and that row starts at its first video.
            if (scrollBean.second > 0) {
                layoutManager.scrollToPositionWithOffset(scrollBean.first, scrollBean.second);
            }
            // The listener gets the same IntPair the bean holds, so what it records is what the
            // restore above reads on the next bind. The one an earlier bind of this row added
            // goes first, so it writes no other user's pair.
            userViewHolder.list.clearOnScrollListeners();
            userViewHolder.list.addOnScrollListener(new BannerScrollListener(scrollBean, layoutManager));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 0 comes only from position 0, as set in getItemViewType, so the casts in
        // onBindViewHolder match.
        if (viewType == 0) {
            return new NoDataViewHolder(LayoutInflater.from(context).inflate(R.layout.no_list_head, parent, false));
        } else {
            return new UserViewHolder(LayoutInflater.from(context).inflate(R.layout.no_attention_item, parent, false));
        }
    }

    /**
     * Header row holder; it keeps only the text view that bind fills.
     */
    private class NoDataViewHolder extends RecyclerView.ViewHolder {
        private TextView noDataText;

        public NoDataViewHolder(View itemView) {
            super(itemView);
            noDataText = itemView.findViewById(R.id.tv_no_data);
        }
    }

    /**
     * User row holder; it looks up the child views once so each bind can reuse them.
     */
    private class UserViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout layout;
        private CircleImageView avatar;
        private TextView nameText;
        private TextView fansText;
        private AppCompatButton attentionButton;
        private RecyclerView list;

        public UserViewHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.layout);
            avatar = itemView.findViewById(R.id.civ_head);
            nameText = itemView.findViewById(R.id.tv_name);
            fansText = itemView.findViewById(R.id.tv_fans);
            attentionButton = itemView.findViewById(R.id.btn_attention);
            list = itemView.findViewById(R.id.list);
        }
    }
}
