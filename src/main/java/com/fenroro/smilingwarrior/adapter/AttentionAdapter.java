/*
 * Binds one row of a follow list from a MyAttentionResponse ListBean, showing the avatar,
 * nickname, a follow button and an optional description. convert only registers the button and
 * avatar as click targets, while bind fills the data for each item and sets every visibility in
 * both branches, so recycled rows never keep an earlier row's state. The mode passed in at
 * construction decides whether a row shows a timestamped description and an unread marker (mode 2)
 * or hides both.
 */
package com.fenroro.smilingwarrior.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.fenroro.smilingwarrior.R;
import com.fenroro.smilingwarrior.manager.AttentionButtonStyler;
import com.fenroro.smilingwarrior.okhttp.response.MyAttentionResponse;
import com.fenroro.smilingwarrior.util.CommonUtils;
import com.fenroro.smilingwarrior.image.ImageLoader;
import com.fenroro.smilingwarrior.view.recycler.BaseRecyclerAdapter;
import com.fenroro.smilingwarrior.view.recycler.BaseViewHolder;

/**
 * 我关注的人及关注我的人信息适配器
 */
public class AttentionAdapter extends BaseRecyclerAdapter {

    private Context context;
    /**
     * Only the value 2 is tested here; any other value takes the branch that hides the description
     * and the unread marker.
     */
    private int mode;

    public AttentionAdapter(Context context, Object items, int mode, int layoutId) {
        super(context, items, layoutId);

        this.context = context;
        this.mode = mode;
    }

    @Override
    public void convert(BaseViewHolder helper, Object item, int position) {
        helper.setClickListener(R.id.btn_attention);
        helper.setClickListener(R.id.civ_head);
    }

    @Override
    public void bind(BaseViewHolder helper, Object item, int position) {
        // Items must be MyAttentionResponse.DataBean.ListBean, and any other type throws
        // ClassCastException here.
        MyAttentionResponse.DataBean.ListBean bean = (MyAttentionResponse.DataBean.ListBean) item;

        ImageLoader.getInstance().loadImage(context,
                bean.getUser_picture(),
                R.drawable.placeholder_head,
                R.drawable.placeholder_head,
                helper.findView(R.id.civ_head));
        helper.setText(R.id.tv_name, bean.getNick_name());

        AppCompatButton btnAttention = helper.findView(R.id.btn_attention);

        // When CommonUtils.isCurrentUser matches the row's uid, the follow button is hidden;
        // otherwise AttentionButtonStyler styles it from the attention value.
        if (CommonUtils.isCurrentUser(context, bean.getUid())) {
            btnAttention.setVisibility(View.GONE);
        } else {
            btnAttention.setVisibility(View.VISIBLE);
            AttentionButtonStyler.getInstance().applyState(bean.getAttention(), btnAttention);
        }

        TextView tvDesc = helper.findView(R.id.tv_des);
        if (mode == 2) {
            tvDesc.setVisibility(View.VISIBLE);
            tvDesc.setText(String.format(context.getResources().getString(R.string.txt_msg_attention_des), bean.getTime()));
            // The unread marker shows only when is_read is exactly 0; any other value hides it.
            helper.setVisible(R.id.img_new, bean.getIs_read() == 0);
        } else {
            tvDesc.setVisibility(View.GONE);
            helper.setVisible(R.id.img_new, false);
        }
    }
}
