/*
 * Shows one topic, passed in as a serialized HtInfoBean, with a header (image, name, follow
 * button) and a feed of its posts loaded page by page. Row 0 of the feed is a built item of
 * feeds_type 2 that carries the topic itself, and posts follow it. loadTopicList asks for 15 posts
 * after the last item's id, and TopicResponseHandler either rebuilds the list (first page) or
 * appends to it. Follow replies update the button and row 0 and post an event. New posts for this
 * topic arrive over EventBus and go just below row 0, while video players are released or paused
 * around refreshes and lifecycle changes.
 */
package com.fenroro.smilingwarrior.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.blankj.utilcode.util.SizeUtils;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.fenroro.smilingwarrior.R;
import com.fenroro.smilingwarrior.adapter.DuanZiListAdapter;
import com.fenroro.smilingwarrior.base.BaseMultiStateActivity;
import com.fenroro.smilingwarrior.bean.DuanZiFrom;
import com.fenroro.smilingwarrior.eventbus.EventBusHelper;
import com.fenroro.smilingwarrior.eventbus.EventMsg;
import com.fenroro.smilingwarrior.emoji.bean.EmojiHandler;
import com.fenroro.smilingwarrior.h.facebook.FacebookShareHelper;
import com.fenroro.smilingwarrior.image.ImageLoader;
import com.fenroro.smilingwarrior.util.BottomSheetHelper;
import com.fenroro.smilingwarrior.util.CommonUtils;
import com.fenroro.smilingwarrior.util.EventDispatcher;
import com.fenroro.smilingwarrior.util.ToastHelper;
import com.fenroro.smilingwarrior.manager.JokeActionManager;
import com.fenroro.smilingwarrior.okhttp.request.HtAttenRequest;
import com.fenroro.smilingwarrior.okhttp.request.HtInfoBean;
import com.fenroro.smilingwarrior.okhttp.request.HtListRequest;
import com.fenroro.smilingwarrior.okhttp.request.HtListResponse;
import com.fenroro.smilingwarrior.okhttp.response.CommonResponse;
import com.fenroro.smilingwarrior.okhttp.response.JokesListResponse;
import com.fenroro.smilingwarrior.network.HttpManager;
import com.fenroro.smilingwarrior.view.imageview.RadiusImageView;
import com.fenroro.smilingwarrior.view.recycler.ListDividerDecoration;
import com.fenroro.smilingwarrior.view.recycler.TitleFadeScrollListener;
import com.fenroro.smilingwarrior.video.VideoViewHolderListener;
import com.fenroro.smilingwarrior.util.Logger;
import com.zing.zalo.zalosdk.oauth.ZaloSDK;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TopicDetailActivity extends BaseMultiStateActivity {
    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.refresh)
    MaterialRefreshLayout refresh;
    @BindView(R.id.rlt_head)
    RelativeLayout rltHead;
    @BindView(R.id.img_back)
    AppCompatImageView imgBack;
    @BindView(R.id.llt_left)
    LinearLayout lltLeft;
    @BindView(R.id.riv_head)
    RadiusImageView rivHead;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.btn_attention)
    AppCompatButton btnAttention;
    @BindView(R.id.llt_left1)
    LinearLayout lltLeft1;
    @BindView(R.id.img_add)
    AppCompatImageView imgAdd;
    /**
     * Draws items; JokeActionManager handles actions on single posts through the adapter's feed
     * listener.
     */
    private DuanZiListAdapter adapter;
    private JokeActionManager listManager;
    /**
     * The topic shown here. The header row holds the same object, so a change to its attention
     * shows in both places.
     */
    private HtInfoBean topicInfo;
    /**
     * After a first-page reply, row 0 is the topic item and posts start at index 1.
     */
    private ArrayList<JokesListResponse.DataBean.ListBean> items = new ArrayList<>();
    /**
     * True for the initial load and for pull-down, false after a load-more. It decides whether the
     * request starts from "0" and whether appendTopicList rebuilds the list.
     */
    private boolean isFirstPage = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base class's immersion handling is turned off, and the window is drawn under the
        // status bar with light status bar styling.
        setImmersionEnabled(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        setContentView(R.layout.activity_topic_detail);
        // Registered here and unregistered in onDestroy, so messageEventBus receives events for
        // the activity's whole life.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
    }


    @Override
    protected void initParams() {
        super.initParams();
        // Without a topic the screen shows a toast and closes, and adapter and listManager stay
        // null.
        topicInfo = (HtInfoBean) getIntent().getSerializableExtra("first_param");
        if (topicInfo == null) {
            ToastHelper.showToast(R.string.toast_no_data);
            finish();
            return;
        }

        ImageLoader.getInstance().loadImage(this, topicInfo.getDisplay_url(), R.drawable.placeholder_topic_head,
                R.drawable.placeholder_topic_head, rivHead);
        tvHead.setText(EmojiHandler.toSpannable(this, tvHead, topicInfo.getName()));
        showAttentionState();
        adapter = new DuanZiListAdapter(this, items, DuanZiFrom.TOPIC);
        listManager = new JokeActionManager(this, items, adapter, rlv, DuanZiFrom.TOPIC);
        adapter.setFeedListener(listManager);
        // The header row's follow control sends the same request as the top button.
        adapter.setAttentionOptions(true, view -> {
            toggleAttention();
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rlv.setLayoutManager(manager);
        rlv.addItemDecoration(new ListDividerDecoration(this, DividerItemDecoration.VERTICAL, SizeUtils.dp2px(10), getResources().getColor(R.color.line)));
        rlv.setAdapter(adapter);
        // Rows being attached and detached are reported to VideoViewHolderListener.
        rlv.addOnChildAttachStateChangeListener(new VideoViewHolderListener());
        refresh.setIsOverLay(true);
        refresh.setWaveShow(false);
        refresh.setMaterialRefreshListener(new TopicRefreshListener());
        handler = new TopicResponseHandler(this);
        // The first load shows the loading state; refresh gestures pass false.
        loadTopicList(true);
        rlv.addOnScrollListener(new TitleFadeScrollListener(manager, rltHead, lltLeft1));
    }

    private void appendTopicList(HtListResponse response) {
        // A first page empties the list and puts the topic item back before any posts. Example: 15
        // posts come back, and items holds 16 rows.
        if (isFirstPage) {
            items.clear();
            JokesListResponse.DataBean.ListBean bean = new JokesListResponse.DataBean.ListBean();
            bean.setFeeds_type(2);
            bean.setHt_info(topicInfo);
            items.add(bean);
        }
        if (response.getData() != null && response.getData().getList() != null) {
            items.addAll(response.getData().getList());
            // Image URLs are adjusted across the whole list after each append, not only on the new
            // rows.
            CommonUtils.fixImageUrls(items);
        }
        adapter.notifyDataSetChanged();
    }

    private void loadTopicList(boolean needShowLoaading) {
        // The cursor is "0" for a first page or an empty list, else the last item's id, so a
        // load-more continues from the end. "15" is the page size.
        HttpManager.getInstance().upload(this, new HtListRequest(topicInfo.getHtid(), "15", isFirstPage || items.size() == 0 ? "0" : items.get(items.size() - 1).getId()),
                new HtListResponse(), 0, needShowLoaading, "话题详情列表", handler);
    }

    private void toggleAttention() {
        // Sends the topic's change status and id; the reply is handled under case 1.
        HttpManager.getInstance().upload(this, new HtAttenRequest(topicInfo.getAttentionChangeStatus() + "", topicInfo.getHtid()), new CommonResponse(), 1, "关注话题", handler);
    }

    private void showAttentionState() {
        // Attention 0 shows the follow label in the red style; any other value shows the followed
        // label in grey on white.
        if (topicInfo.getAttention() == 0) {
            btnAttention.setText(R.string.btn_attention);
            btnAttention.setBackgroundResource(R.drawable.white_red_5);
            btnAttention.setTextColor(getResources().getColor(R.color.c_FF3259));
        } else {
            btnAttention.setText(R.string.btn_attention_yet);
            btnAttention.setBackgroundResource(R.color.white);
            btnAttention.setTextColor(getResources().getColor(R.color.c_666666));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.debug("onActivityResultzzzzz>"+requestCode);
        // Results for these two request codes go to the Zalo SDK or to the Facebook callback
        // manager; other codes are only logged.
        if (requestCode == 64725) {
            ZaloSDK.Instance.onActivityResult(this, requestCode, resultCode, data);
        } else if (requestCode == 64207) {
            FacebookShareHelper.getInstance().getCallbackManager().onActivityResult(requestCode, resultCode, data);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(EventMsg msg) {
        // Event 1011 carries a Bundle with a topic id and a post. The post is inserted at index 1,
        // right under the topic row, only when the id matches this topic and the post is non-null.
        if (msg.what == 1011) {
            Bundle bundle = (Bundle) msg.obj;
            String htid = bundle.getString("first_param");
            if (topicInfo.getHtid().equals(htid)) {
                JokesListResponse.DataBean.ListBean data = (JokesListResponse.DataBean.ListBean) bundle.getSerializable("second_param");
                if (data != null) {
                    items.add(1, data);
                    adapter.notifyDataSetChanged();
                }
            }
        }
        // Every event, 1011 included, is also handed to EventDispatcher with this screen's source
        // and list manager.
        EventDispatcher.dispatchEvent(msg, DuanZiFrom.TOPIC, listManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // All video players are released before the subscriber is removed.
        Jzvd.releaseAllVideos();
        EventBus.getDefault().unregister(this);
        // listManager stays null when initParams finished early.
        if (listManager != null) {
            listManager.close();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the playing video when the screen leaves the foreground.
        Jzvd.goOnPlayOnPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws every row on each resume; adapter stays null when initParams returned early.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.btn_attention, R.id.img_add, R.id.llt_left, R.id.llt_left1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_add:
                // The video is paused before the send-options sheet for this topic opens.
                Jzvd.goOnPlayOnPause();
                BottomSheetHelper.getInstance().showSendOptions(this, topicInfo, true);
                break;
            case R.id.btn_attention:
                toggleAttention();
                break;
            case R.id.llt_left:
            // Both back containers close the screen.
            case R.id.llt_left1:
                finish();
                break;
        }
    }

    private class TopicResponseHandler extends Handler {
        WeakReference<Activity> activityRef;

        public TopicResponseHandler(Activity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Typed as CommonResponse so both cases can share the toast at the end; HtListResponse
            // is a subtype of it.
            CommonResponse response;
            switch (msg.what) {
                case 0:
                    // Both indicators are stopped because the list request may come from either
                    // gesture or from the initial load.
                    refresh.finishRefresh();
                    refresh.finishRefreshLoadMore();
                    response = (HtListResponse) msg.obj;
                    if (response.getCode() == 200) {
                        // Success returns early; a non-200 code falls through to the toast with
                        // the server message.
                        appendTopicList((HtListResponse) response);
                        return;
                    }
                    break;
                case 1:
                    response = (CommonResponse) msg.obj;
                    if (response.getCode() == 200) {
                        // The topic takes its change status as its new attention value. Then the
                        // button and row 0 redraw, and event 1003 with 1 is posted.
                        topicInfo.setAttention(topicInfo.getAttentionChangeStatus());
                        showAttentionState();
                        adapter.notifyItemChanged(0);
                        EventBusHelper.post(new EventMsg(1003, 1));
                        return;
                    }
                    break;
                default:
                    // Unknown message codes return here, before the toast, while response is still
                    // unset.
                    return;
            }
            ToastHelper.showToast(response.getMsg());

        }
    }

    private class TopicRefreshListener extends MaterialRefreshListener {
        @Override
        public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
            // Pull-down releases the players and requests the first page again, which replaces the
            // list.
            Jzvd.releaseAllVideos();
            isFirstPage = true;
            loadTopicList(false);
        }

        @Override
        public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
            super.onRefreshLoadMore(materialRefreshLayout);
            // Pull-up releases the players and appends the posts that come after the last item.
            Jzvd.releaseAllVideos();
            isFirstPage = false;
            loadTopicList(false);
        }
    }
}
