/*
 * Binds topic rows, each showing an emoji-rendered name and description, a formatted content count
 * and a head image. An action button behaves according to mode: mode 0 shows the follow state,
 * mode 1 hides the button, and mode 2 labels it for picking a topic, with selectedId marking the
 * chosen one. The button and the list view are registered with the holder's click handling.
 */
package com.fenroro.smilingwarrior.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.fenroro.smilingwarrior.R;
import com.fenroro.smilingwarrior.emoji.bean.EmojiHandler;
import com.fenroro.smilingwarrior.manager.AttentionButtonStyler;
import com.fenroro.smilingwarrior.okhttp.request.HtInfoBean;
import com.fenroro.smilingwarrior.image.ImageLoader;
import com.fenroro.smilingwarrior.view.recycler.BaseRecyclerAdapter;
import com.fenroro.smilingwarrior.view.recycler.BaseViewHolder;

public class TopicAdapter extends BaseRecyclerAdapter {

    private Context context;

    /**
     * Id of the currently chosen topic; it is read only in mode 2.
     */
    private String selectedId;
    private int mode = 0;

    public TopicAdapter(Context context, Object data, int layoutId) {
        super(context, data, layoutId);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder holder, Object item, int position) {
        holder.setClickListener(R.id.btn_attention);
        holder.setClickListener(R.id.list);
    }

    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
    }

    @Override
    public void bind(BaseViewHolder holder, Object item, int position) {
        HtInfoBean topic = (HtInfoBean) item;

        TextView nameText = holder.findView(R.id.tv_name);
        TextView desText = holder.findView(R.id.tv_des);
        nameText.setText(EmojiHandler.toSpannable(context, nameText, topic.getName()));
        desText.setText(EmojiHandler.toSpannable(context, desText, topic.getDsc()));
        // The count fills the txt_top_content format string.
        holder.setText(R.id.tv_num, String.format(context.getResources().getString(R.string.txt_top_content), topic.getCount()));

        ImageView img = holder.findView(R.id.riv_head);
        ImageLoader.getInstance().loadImage(context, topic.getDisplay_url(), R.drawable.placeholder_topic_head, R.drawable.placeholder_topic_head, img);

        AppCompatButton button = holder.findView(R.id.btn_attention);

        // 0: attention button shown, 1: hidden, 2: used to pick a topic
        if (mode == 0) {
            button.setVisibility(View.VISIBLE);
            AttentionButtonStyler.getInstance().applyState(topic.getAttention(), button);
        } else if (mode == 1) {
            button.setVisibility(View.GONE);
        } else if (mode == 2) {
            // txt_change_yet applies only when selectedId is non-empty and equals this topic's id.
            // For example, selectedId "7" marks only the topic with id "7", and a null or empty id
            // marks none. Modes other than 0, 1 and 2 leave the button as it was.
            button.setText(!TextUtils.isEmpty(selectedId) && topic.getId().equals(selectedId) ? R.string.txt_change_yet : R.string.txt_change);
        }
    }

    /**
     * Like setSelectedId, it takes effect only on the next bind.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }
}
