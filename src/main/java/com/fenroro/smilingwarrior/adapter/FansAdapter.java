/*
 * Binds suggested-user rows with name, fan count text, avatar and follow button. Unlike the other
 * list adapters here, click handling is wired directly in bind and convert does nothing. The
 * follow button reports to UserActionListener with this adapter's fixed position and the row
 * position, and the avatar opens OthersActivity for the row's uid.
 */
package com.fenroro.smilingwarrior.adapter;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.widget.AppCompatButton;

import com.fenroro.smilingwarrior.R;
import com.fenroro.smilingwarrior.listener.UserActionListener;
import com.fenroro.smilingwarrior.manager.AttentionButtonStyler;
import com.fenroro.smilingwarrior.okhttp.response.AttenFeedsResponse;
import com.fenroro.smilingwarrior.ui.activity.OthersActivity;
import com.fenroro.smilingwarrior.image.ImageLoader;
import com.fenroro.smilingwarrior.view.imageview.CircleImageView;
import com.fenroro.smilingwarrior.view.recycler.BaseRecyclerAdapter;
import com.fenroro.smilingwarrior.view.recycler.BaseViewHolder;

/**
 * 粉丝信息适配器
 */
public class FansAdapter extends BaseRecyclerAdapter {
    private Context context;
    private UserActionListener listener;
    /**
     * Fixed at construction and reported as the first argument of onSuggestedFollowClick. bind's
     * own position parameter shadows it, so the lambda reads this field as this.position.
     */
    private int position;

    public FansAdapter (Context context, Object items, UserActionListener listener, int position, int layoutId) {
        super(context, items, layoutId);

        this.context = context;
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void convert(BaseViewHolder helper, Object item, int position) {
    }

    @Override
    public void bind(BaseViewHolder helper, Object item, int position) {
        AttenFeedsResponse.DataBean.ListDxBean bean = (AttenFeedsResponse.DataBean.ListDxBean) item;

        helper.setText(R.id.tv_name, bean.getNick_name());
        // getFensi must hold a decimal integer, because null or non-numeric text throws
        // NumberFormatException. A count above 1 picks the plural string, so "1" gives txt_fans
        // and "2" gives txt_fanss, and the original string is what gets formatted in.
        int fans = Integer.parseInt(bean.getFensi());
        helper.setText(R.id.tv_fans, String.format(context.getResources().getString(fans > 1 ? R.string.txt_fanss : R.string.txt_fans), bean.getFensi()));

        CircleImageView headView = helper.findView(R.id.civ_head);
        ImageLoader.getInstance().loadImage(context,
                bean.getUser_picture(),
                R.drawable.placeholder_head,
                R.drawable.placeholder_head,
                headView);

        AppCompatButton btnAttention = helper.findView(R.id.btn_attention);

        AttentionButtonStyler.getInstance().applyState(bean.getAttention(), btnAttention);
        // Both listeners are replaced on every bind, so a reused view reports the position and uid
        // of its current row.
        btnAttention.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSuggestedFollowClick(this.position, position);
            }
        });

        headView.setOnClickListener(view -> {
            Intent intent = new Intent(context, OthersActivity.class);
            // OthersActivity receives 1 under "first_param" and the row's uid under
            // "second_param".
            intent.putExtra("first_param", 1);
            intent.putExtra("second_param", bean.getUid());
            context.startActivity(intent);
        });
    }
}
