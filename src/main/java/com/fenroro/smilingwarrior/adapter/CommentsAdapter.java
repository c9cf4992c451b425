/*
 * Binds each comment row with its avatar, name, time, emoji-rendered content, like count and like
 * icon. A comment that answers another user has HTML font tags wrapped around it, which add a grey
 * reply label, the target's nickname in red and then the text, before EmojiHandler converts it.
 * convert registers the avatar, the whole row and the like area as click targets, and also adds a
 * long press on the row.
 */
package com.fenroro.smilingwarrior.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.TextUtils;
import android.widget.TextView;

import com.fenroro.smilingwarrior.R;
import com.fenroro.smilingwarrior.emoji.bean.EmojiHandler;
import com.fenroro.smilingwarrior.okhttp.response.CommentsListResponse;
import com.fenroro.smilingwarrior.image.ImageLoader;
import com.fenroro.smilingwarrior.view.recycler.BaseRecyclerAdapter;
import com.fenroro.smilingwarrior.view.recycler.BaseViewHolder;

/**
 * 评论列表适配器
 */
public class CommentsAdapter extends BaseRecyclerAdapter {

    public CommentsAdapter(Context context, Object items, int layoutId) {
        super(context, items, layoutId);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item, int position) {
        helper.setClickListener(R.id.sdv_head);
        helper.setClickListener(R.id.item_llt);
        helper.setClickListener(R.id.llt_comments);
        helper.setLongClickListener(R.id.item_llt);
    }

    @Override
    public void bind(BaseViewHolder helper, Object item, int position) {
        CommentsListResponse.DataBean.ListBean bean = (CommentsListResponse.DataBean.ListBean) item;

        helper.setText(R.id.tv_name, bean.getNick_name());
        helper.setText(R.id.tv_time, bean.getTime());

        Spannable spannable;
        TextView tvContent = helper.findView(R.id.tv_content);

        ImageLoader.getInstance().loadImage(context,
                bean.getUser_picture(),
                R.drawable.placeholder_head,
                R.drawable.placeholder_head,
                helper.findView(R.id.sdv_head));

        // 因为要显示回复，所以需要处理一下content
        if ("0".equals(bean.getReply_id()) || TextUtils.isEmpty(bean.getReply_id())) {
            spannable = EmojiHandler.toSpannable(context, tvContent, bean.getContent());
        } else {
            // For example, reply nickname "Ann" and content "hi" produce the grey label, a red
            // "Ann" and a grey ":hi", and Html.fromHtml turns these into colour spans.
            String str = "<font color=\"#666666\">" + context.getResources().getString(R.string.txt_reply) +
                    "</font><font color=\"#EF484C\">" + bean.getReply_nick_name() + "</font><font color=\"#666666\">:" + bean.getContent() + "</font>";

            spannable = EmojiHandler.toSpannable(context, tvContent, Html.fromHtml(str));
        }

        tvContent.setText(spannable);
        helper.setText(R.id.tv_comments, bean.getLike());

        // isLiked ends up true only when is_like is not "1". A comment marked "1" gets the filled
        // icon and has false passed to setEnabled for llt_comments.
        boolean isLiked = true;

        if ("1".equals(bean.getIs_like())) {
            isLiked = false;
            helper.setBackgroundResource(R.id.img_comments, R.drawable.comment_like);
        } else {
            helper.setBackgroundResource(R.id.img_comments, R.drawable.comment_like_normal);
        }

        helper.setEnabled(R.id.llt_comments, isLiked);
    }
}
