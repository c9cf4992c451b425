/*
 * Binds rows for three message lists selected by listType: 1 for system notices, 2 for likes and 3
 * for comments. Like and comment rows show the sender's avatar, name, time and unread dot. They
 * then show either the comment involved or the underlying post, whose picture and text
 * bindDynamicInfo fills. System rows hide the avatar and fill an optional image, a prefix, the
 * body and an HTML suffix whose links can be tapped.
 */
package com.fenroro.smilingwarrior.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.fenroro.smilingwarrior.R;
import com.fenroro.smilingwarrior.emoji.bean.EmojiHandler;
import com.fenroro.smilingwarrior.okhttp.response.MsgListResponse;
import com.fenroro.smilingwarrior.image.ImageLoader;
import com.fenroro.smilingwarrior.view.imageview.CircleImageView;
import com.fenroro.smilingwarrior.view.recycler.BaseRecyclerAdapter;
import com.fenroro.smilingwarrior.view.recycler.BaseViewHolder;

public class MessageListAdapter extends BaseRecyclerAdapter {
    private Context context;
    /**
     * A value of 1 selects the system branch. Any other value takes the like/comment branch, where
     * only 2 and 3 fill the title and content area.
     */
    private int listType;

    public MessageListAdapter(Context context, Object items, int layoutId, int listType) {
        super(context, items, layoutId);

        this.context = context;
        this.listType = listType;
    }

    /**
     * The picture is the post's first image, and falls back to v_url when imgs is null or empty.
     * getDz_info must be non-null for this to run.
     */
    private void bindDynamicInfo(MsgListResponse.DataBean.ListBean bean, AppCompatImageView picView, TextView contentView) {
        String url;

        if (bean.getDz_info().getImgs() != null && bean.getDz_info().getImgs().size() > 0) {
            url = bean.getDz_info().getImgs().get(0);
        } else {
            url = bean.getDz_info().getV_url();
        }

        ImageLoader.getInstance().loadImage(context,
                url,
                R.drawable.placeholder_new_item,
                R.drawable.placeholder_new_item,
                picView);
        contentView.setText(EmojiHandler.toSpannable(context, contentView, bean.getDz_info().getContent()));
    }

    @Override
    public void convert(BaseViewHolder helper, Object item, int position) {
        helper.setClickListener(R.id.civ_head);
        helper.setClickListener(R.id.tv_c_title);
        helper.setClickListener(R.id.llt_c);
    }

    @Override
    public void bind(BaseViewHolder helper, Object item, int position) {
        MsgListResponse.DataBean.ListBean bean = (MsgListResponse.DataBean.ListBean) item;

        CircleImageView headView = helper.findView(R.id.civ_head);
        TextView titleView = helper.findView(R.id.tv_c_title);
        AppCompatImageView likeView = helper.findView(R.id.img_c_like);
        AppCompatImageView pictureView = helper.findView(R.id.img_c_pic);
        TextView contentView = helper.findView(R.id.tv_c_content);
        TextView desView = helper.findView(R.id.tv_c_des);
        LinearLayout llt = helper.findView(R.id.llt_c);

        if (listType != 1) { // 赞、评列表
            helper.setText(R.id.tv_name, bean.getBase_info().getNick_name());
            ImageLoader.getInstance().loadImage(context,
                    bean.getBase_info().getUser_picture(),
                    R.drawable.placeholder_head,
                    R.drawable.placeholder_head,
                    headView);
            helper.setText(R.id.tv_time, bean.getTime());

            helper.setVisible(R.id.img_new, bean.getIs_read() == 0);

            if (listType == 2) { // 赞列表
                // A plid other than "0" (null included, since "0".equals(null) is false) means a
                // comment was liked, so its text is shown and the picture hidden. A plid of "0"
                // means the post was liked, and dz_info supplies the picture and text.
                if (!"0".equals(bean.getPlid())) { // 赞同了评论
                    titleView.setText(R.string.txt_comment_yet);
                    pictureView.setVisibility(View.GONE);
                    contentView.setText(EmojiHandler.toSpannable(context, contentView, bean.getPl_content()));
                } else { // 赞同了状态
                    titleView.setText(R.string.txt_like_yet);
                    pictureView.setVisibility(View.VISIBLE);
                    bindDynamicInfo(bean, pictureView, contentView);
                }

                likeView.setVisibility(View.VISIBLE);
            } else if (listType == 3) { // 评列表
                // A non-empty pl_reply_uid other than "0" means the new comment answered another
                // comment. The title then shows the new comment and the content shows a reply
                // label followed by the answered text, with no picture. Otherwise the comment is
                // on a post and dz_info fills the picture and content.
                if (!TextUtils.isEmpty(bean.getPl_reply_uid()) && !"0".equals(bean.getPl_reply_uid())) {
                    contentView.setText(EmojiHandler.toSpannable(context, contentView, context.getResources().getString(R.string.txt_des_reply) +
                            bean.getPl_reply_content()));
                    pictureView.setVisibility(View.GONE);
                    titleView.setText(EmojiHandler.toSpannable(context, titleView, bean.getPl_content()));
                } else {
                    titleView.setText(EmojiHandler.toSpannable(context, titleView, bean.getPl_content()));
                    bindDynamicInfo(bean, pictureView, contentView);
                    pictureView.setVisibility(View.VISIBLE);
                }
            }
        } else { // 系统消息
            // System rows hide the avatar and use img_sys_new as their unread marker instead of
            // img_new.
            helper.setVisible(R.id.civ_head, false);
            helper.setVisible(R.id.img_sys_new, bean.getIs_read() == 0);

            // The picture is shown and loaded only when img_url is non-empty. Visibility is set in
            // both branches so a reused row doesn't keep an old image slot.
            if (!TextUtils.isEmpty(bean.getImg_url())) { // 图片不一定显示
                pictureView.setVisibility(View.VISIBLE);

                ImageLoader.getInstance().loadImage(context,
                        bean.getImg_url(),
                        R.drawable.placeholder_new_item,
                        R.drawable.placeholder_new_item,
                        pictureView);
            } else {
                pictureView.setVisibility(View.GONE);
            }

            // The title and description views are hidden when their text is empty, but they still
            // receive that text below.
            helper.setVisible(R.id.tv_c_title, !TextUtils.isEmpty(bean.getContent_pre()));
            helper.setVisible(R.id.tv_c_des, !TextUtils.isEmpty(bean.getContent_suf()));
            titleView.setText(EmojiHandler.toSpannable(context, titleView, bean.getContent_pre()));
            contentView.setText(EmojiHandler.toSpannable(context, contentView, bean.getContent()));
            // The suffix is parsed as HTML, and LinkMovementMethod makes its anchor links respond
            // to taps.
            desView.setText(Html.fromHtml(bean.getContent_suf()));
            desView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
