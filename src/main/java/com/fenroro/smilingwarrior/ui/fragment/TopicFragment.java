/*
 * Shows topics under two tabs, recommend and attention, by switching one of two TopicListFragment
 * instances into the fr_topic container. selectTab restyles both labels, the selected one at 18dip
 * and the other at 14dip, then calls switchFragment with a fixed tag for that tab. initData
 * creates both lists and opens tab 0, and label clicks and the 1002 EventBus message lead into the
 * same selectTab.
 */
package com.fenroro.smilingwarrior.ui.fragment;

import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenroro.smilingwarrior.R;
import com.fenroro.smilingwarrior.base.BaseMultiStateFragment;
import com.fenroro.smilingwarrior.eventbus.EventMsg;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TopicFragment extends BaseMultiStateFragment {
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.tv_attention)
    TextView tvAttention;
    @BindView(R.id.fr_topic)
    FrameLayout frTopic;
    private TopicListFragment recommendFragment;
    private TopicListFragment attentionFragment;

    /**
     * Positions other than 0 and 1 change nothing.
     */
    private void selectTab(int position) {
        if (position == 0) {
            tvRecommend.setSelected(true);
            tvAttention.setSelected(false);
            tvRecommend.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            tvAttention.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            switchFragment(recommendFragment, "topicRecommend", R.id.fr_topic);
            return;
        }

        if (position == 1) {
            tvRecommend.setSelected(false);
            tvAttention.setSelected(true);
            tvRecommend.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            tvAttention.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            switchFragment(attentionFragment, "topicAttention", R.id.fr_topic);
            return;
        }
    }

    @Override
    protected void initData() {
        super.initData();

        // Both lists are created up front, with 0 for recommend and 1 for attention, so selectTab
        // switches between the same two instances.
        recommendFragment = TopicListFragment.newInstance(0);
        attentionFragment = TopicListFragment.newInstance(1);
        selectTab(0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(EventMsg msg) {
        // Message 1002 brings the view back to the recommend tab.
        if (msg.what == 1002) {
            selectTab(0);
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        inflateContent(R.layout.fragment_topic);
        // Stays registered until onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.tv_recommend, R.id.tv_attention})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_recommend:
                selectTab(0);
                break;
            case R.id.tv_attention:
                selectTab(1);
                break;
        }
    }
}
