/*
 * Builds a message list with two kinds of row chosen by each item's type. Type "0" gives a header
 * with fans, likes, comments and mark-all-read buttons, and every other type gives a message row.
 * getItemViewType decides the kind, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder casts by the same decision, so these three must stay in agreement. Clicks go to
 * the MessageActionListener from setClickListener. That listener must be set before the user taps
 * anything, because the lambdas call it directly.
 */
package com.fenroro.smilingwarrior.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenroro.smilingwarrior.R;
import com.fenroro.smilingwarrior.listener.MessageActionListener;
import com.fenroro.smilingwarrior.okhttp.response.MsgAllResponse;
import com.fenroro.smilingwarrior.view.imageview.CircleImageView;

import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Held by reference and not copied, so getItemCount always reads the caller's current list
     * size.
     */
    private List<MsgAllResponse.DataBean.ListBean> items;
    private MessageActionListener clickListener;

    public MessageAdapter (Context context, List<MsgAllResponse.DataBean.ListBean> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Only the lambdas created in onBindViewHolder read this field, and they read it when tapped,
     * so setting it after binding still takes effect.
     */
    public void setClickListener(MessageActionListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        // items must not be null, since its size is read directly.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any type other than "0", including null or an unknown value such as "5", maps to view
        // type 1.
        int itemType = 1;

        if ("0".equals(items.get(position).getType())) {
            itemType = 0;
        }

        return itemType;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The type is derived again from the item, so the cast matches the holder that
        // onCreateViewHolder built for this position.
        if (getItemViewType(position) == 0) {
            MessageHeadItemHolder messageHeadItemHolder = (MessageHeadItemHolder) viewHolder;

            // The header buttons send the fixed codes 100, 101 and 102 instead of a position,
            // whereas message rows pass their row position to the same callbacks.
            messageHeadItemHolder.tvFans.setOnClickListener(v -> clickListener.onFansClick(100));
            messageHeadItemHolder.tvLike.setOnClickListener(v -> clickListener.onLikesClick(101));
            messageHeadItemHolder.tvComments.setOnClickListener(v -> clickListener.onCommentsClick(102));
            // Mark-all-read passes the header's own position as captured at bind time.
            messageHeadItemHolder.tvRead.setOnClickListener(v -> clickListener.onClearAll(position));
        } else {
            MessageItemHolder messageItemHolder = (MessageItemHolder) viewHolder;

            MsgAllResponse.DataBean.ListBean bean = items.get(position);
            messageItemHolder.tvName.setText(bean.getMsg_content());
            messageItemHolder.tvTime.setText(bean.getTime());

            // Type picks both icon and callback: "1" onFansClick, "2" onLikesClick, "3"
            // onCommentsClick, "4" onSystemClick, each given the row position.
            if ("1".equals(bean.getType())) {
                messageItemHolder.imgHead.setBackgroundResource(R.drawable.msg_fensi);
                messageItemHolder.rltItem.setOnClickListener(v -> clickListener.onFansClick(position));
            } else if ("2".equals(bean.getType())) {
                messageItemHolder.imgHead.setBackgroundResource(R.drawable.msg_like);
                messageItemHolder.rltItem.setOnClickListener(v -> clickListener.onLikesClick(position));
            } else if ("3".equals(bean.getType())) {
                messageItemHolder.imgHead.setBackgroundResource(R.drawable.msg_comment);
                messageItemHolder.rltItem.setOnClickListener(v -> clickListener.onCommentsClick(position));
            } else if ("4".equals(bean.getType())) {
                messageItemHolder.imgHead.setBackgroundResource(R.drawable.msg_system);
                messageItemHolder.rltItem.setOnClickListener(v -> clickListener.onSystemClick(position));
            }

            // Only unread rows (is_read 0) show the count badge. Visibility is set in both
            // branches so a reused view never keeps a badge from an earlier row.
            if (bean.getIs_read() == 0) {
                messageItemHolder.tvNum.setText(bean.getCount());
                messageItemHolder.tvNum.setVisibility(View.VISIBLE);
            } else {
                messageItemHolder.tvNum.setVisibility(View.GONE);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // viewType 0 gets the header layout, and every other value falls through to the message
        // row layout.
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.message_head_item, viewGroup, false);

            return new MessageHeadItemHolder(view);
        }

        View view = LayoutInflater.from(context).inflate(R.layout.message_item, viewGroup, false);

        return new MessageItemHolder(view);
    }

    /**
     * ButterKnife.bind fills these fields through the generated MessageHeadItemHolder_ViewBinding,
     * which assigns them directly, so they cannot be private.
     */
    public class MessageHeadItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_fans)
        TextView tvFans;
        @BindView(R.id.tv_like)
        TextView tvLike;
        @BindView(R.id.tv_comments)
        TextView tvComments;
        @BindView(R.id.tv_read)
        TextView tvRead;

        public MessageHeadItemHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    public class MessageItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_head)
        CircleImageView imgHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_des)
        TextView tvDes;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.rlt_item)
        RelativeLayout rltItem;

        public MessageItemHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
