/*
 * Shows posts from followed users, or, when there are none, a list of recommended users to follow,
 * switching between the content and empty layouts of its multi-state base. Each list has its own
 * refresh layout, but they share one isRefresh flag and one response handler, which routes replies
 * by what: 0 for a list page, 3 for the "may interest" users, and 4 and 5 for follow toggles.
 * After a refresh that yields posts, handleAttenList requests the may list, and its reply inserts
 * a synthetic item with feeds_type 1 into feeds. EventBus events go to JokeActionManager, which
 * shares feeds and the adapter. The registration made in initViews is undone in onDestroy.
 */
package com.fenroro.smilingwarrior.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.jzvd.Jzvd;

import com.android.huangl.myokhttp.BaseRequest;
import com.blankj.utilcode.util.SizeUtils;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.fenroro.smilingwarrior.R;
import com.fenroro.smilingwarrior.adapter.AttentionListAdapter;
import com.fenroro.smilingwarrior.adapter.DuanZiListAdapter;
import com.fenroro.smilingwarrior.base.BaseMultiStateFragment;
import com.fenroro.smilingwarrior.bean.DuanZiFrom;
import com.fenroro.smilingwarrior.listener.UserActionListener;
import com.fenroro.smilingwarrior.constants.EventNames;
import com.fenroro.smilingwarrior.eventbus.EventMsg;
import com.fenroro.smilingwarrior.video.VideoScrollListener;
import com.fenroro.smilingwarrior.video.VideoViewHolderListener;
import com.fenroro.smilingwarrior.manager.JokeActionManager;
import com.fenroro.smilingwarrior.network.HttpManager;
import com.fenroro.smilingwarrior.okhttp.request.AttenListRequest;
import com.fenroro.smilingwarrior.okhttp.request.AttentionRequest;
import com.fenroro.smilingwarrior.okhttp.response.AttenFeedsResponse;
import com.fenroro.smilingwarrior.okhttp.response.AttenListResponse;
import com.fenroro.smilingwarrior.okhttp.response.CommonResponse;
import com.fenroro.smilingwarrior.okhttp.response.JokesListResponse;
import com.fenroro.smilingwarrior.ui.activity.OthersActivity;
import com.fenroro.smilingwarrior.util.AnalyticsHelper;
import com.fenroro.smilingwarrior.util.CommonUtils;
import com.fenroro.smilingwarrior.util.EventDispatcher;
import com.fenroro.smilingwarrior.util.ToastHelper;
import com.fenroro.smilingwarrior.view.recycler.ListDividerDecoration;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AttentionFragment extends BaseMultiStateFragment {
    @BindView(R.id.has_list)
    RecyclerView hasList;
    @BindView(R.id.has_refresh)
    MaterialRefreshLayout hasRefresh;
    /**
     * These live in the empty layout, so initLists finds them in emptyView instead of binding them
     * with ButterKnife.
     */
    private RecyclerView noDataRecycler;
    private MaterialRefreshLayout noDataRefresh;
    private DuanZiListAdapter feedsAdapter;
    private AttentionListAdapter recommendAdapter;
    /**
     * Shared with feedsAdapter and listManager. It holds real posts and at most the synthetic
     * recommendation items added in case 3.
     */
    private ArrayList<JokesListResponse.DataBean.ListBean> feeds = new ArrayList<>();
    /**
     * After each refresh, index 0 is a blank RqListBean placeholder, and the real recommended
     * users follow it.
     */
    private List<AttenListResponse.DataBean.RqListBean> recommendUsers = new ArrayList<>();
    private RecyclerView feedList;
    /**
     * True when the next list reply replaces both lists, and false when it pages onward.
     */
    private boolean isRefresh = true;
    /**
     * Remembers which user a follow request was for, so the response (what 4 or 5) updates that
     * user even if the lists changed meanwhile. A second tap before the reply overwrites it.
     */
    private AttenListResponse.DataBean.RqListBean.UserInfoBean selectedUser;
    /**
     * The feed source. It is passed to the adapter, the manager, analytics and event dispatch. The
     * no-arg constructor keeps ATTENTION.
     */
    private DuanZiFrom from = DuanZiFrom.ATTENTION;
    /**
     * The may-list user that the last what 4 request was for. Like selectedUser, a second tap
     * before the reply overwrites it.
     */
    private AttenFeedsResponse.DataBean.ListDxBean selectedMayUser;
    private JokeActionManager listManager;
    /**
     * Set through setFrom. Analytics in onResume and onPause fire only while this equals
     * DuanZiFrom.getFrom(from).
     */
    private int currentFrom = 0;

    public AttentionFragment() {
    }


    public AttentionFragment(DuanZiFrom from) {
        this.from = from;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The content and empty layouts must be in place before initLists, which reads emptyView.
        inflateContent(R.layout.fragment_attention_has);
        setEmptyLayout(R.layout.fragment_attention_no);
        showContent();
        EventBus.getDefault().register(this);
        initLists();
    }

    private void initLists() {
        noDataRecycler = emptyView.findViewById(R.id.no_rlv);
        noDataRefresh = emptyView.findViewById(R.id.no_refresh);
        feedsAdapter = new DuanZiListAdapter(getActivity(), feeds, from);
        feedsAdapter.setAttentionListener(new ItemActionListener());
        // The manager gets the same list and adapter, so changes it makes to items show in this
        // list.
        listManager = new JokeActionManager(getActivity(), feeds, feedsAdapter, hasList, from);
        feedsAdapter.setFeedListener(listManager);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        hasList.setLayoutManager(layoutManager);
        hasList.addItemDecoration(new ListDividerDecoration(getActivity(), LinearLayoutManager.VERTICAL, SizeUtils.dp2px(10), getResources().getColor(R.color.line)));
        hasList.setAdapter(feedsAdapter);
        hasList.addOnChildAttachStateChangeListener(new VideoViewHolderListener());
        hasRefresh.setIsOverLay(true);
        hasRefresh.setWaveShow(false);
        hasRefresh.setMaterialRefreshListener(new AttentionRefreshListener());
        // This is a second ItemActionListener instance, but it writes the same outer fields as the
        // feed one.
        recommendAdapter = new AttentionListAdapter(getActivity(), recommendUsers, new ItemActionListener());
        LinearLayoutManager noDataLayoutManager = new LinearLayoutManager(getActivity());
        noDataRecycler.setLayoutManager(noDataLayoutManager);
        noDataRecycler.addItemDecoration(new ListDividerDecoration(getActivity(), LinearLayoutManager.VERTICAL, SizeUtils.dp2px(1), getResources().getColor(R.color.line)));
        noDataRecycler.setAdapter(recommendAdapter);
        noDataRecycler.addOnScrollListener(new VideoScrollListener(noDataLayoutManager));
        noDataRefresh.setIsOverLay(true);
        noDataRefresh.setWaveShow(false);
        noDataRefresh.setMaterialRefreshListener(new AttentionRefreshListener());
        handler = new AttentionResponseHandler(getActivity());
        // Logged-out users load nothing here. setUserVisibleHint loads later if both lists are
        // still empty.
        if (CommonUtils.isLoggedIn(context)) {
            loadAttenList(false);
        }


    }

    /**
     * Callers pass the opposite of the current attention value as flag, so 0 becomes 1. The what
     * argument picks the handler case: 4 for a may-list user, 5 for a recommended user.
     */
    private void followUser(String uid, int flag, int what) {
        AttentionRequest request = new AttentionRequest(uid, flag + "");
        HttpManager.getInstance().upload(getActivity(), request, new CommonResponse(), what, "关注", handler);
    }

    /**
     * Exactly one cursor is set when paging, and on refresh both are null. For example, with 12
     * feeds whose last item has feeds_type 1, lastId is the id of feeds.get(10). If the last item
     * is a post, it is the id of feeds.get(11).
     */
    private void loadAttenList(boolean showProgress) {
        String lastId = null;
        String worldId = null;
        if (!isRefresh) {
            // The visible state decides which list is paged: in content state it is the posts, and
            // otherwise it is the recommended users.
            if (getViewState() == ViewState.CONTENT) {
                if (feeds != null && feeds.size() > 0) {
                    // A recommendation item (feeds_type 1) appended last has no id, so the feed
                    // before it is the cursor.
                    lastId = feeds.get(feeds.size() - (feeds.get(feeds.size() - 1).getFeeds_type() == 1 ? 2 : 1)).getId();
                }
            } else {
                // Index 0 is the placeholder without user info, so only a real user after it
                // gives a cursor.
                if (recommendUsers != null && recommendUsers.size() > 1) {
                    worldId = recommendUsers.get(recommendUsers.size() - 1).getUser_info().getUid();
                }
            }

        }
        AttenListRequest request = new AttenListRequest("15", lastId, worldId);
        // The reply arrives as what 0, whichever list is being paged.
        HttpManager.getInstance().upload(getActivity(), request, new AttenListResponse(), 0, showProgress, "获取关注列表", handler);
    }

    public void setFrom(int from) {
        this.currentFrom = from;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(EventMsg eventMsg) {
        // Runs on the main thread, and this fragment's from and listManager go with the event.
        EventDispatcher.dispatchEvent(eventMsg, from, listManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops playback and unregisters so the bus drops this fragment. listManager is null if
        // initViews never ran.
        Jzvd.releaseAllVideos();
        EventBus.getDefault().unregister(this);
        if (listManager != null) {
            listManager.close();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the current player when the fragment pauses.
        Jzvd.goOnPlayOnPause();
        if (currentFrom == DuanZiFrom.getFrom(from)) {
            AnalyticsHelper.trackPage(from, false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (currentFrom == DuanZiFrom.getFrom(from)) {
            AnalyticsHelper.logFeedExpose(context, from);
            AnalyticsHelper.trackPage(from, true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (context != null) {
            if (isVisibleToUser) {
                onResume();
                if (CommonUtils.isLoggedIn(context) && feeds.size() == 0 && recommendUsers.size() == 0) {
                    loadAttenList(true);
                }
            } else {
                onPause();
                AnalyticsHelper.trackPage(from, false);
            }
        }
    }

    private class AttentionRefreshListener extends MaterialRefreshListener {
        @Override
        public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
            // Players are released before a refresh because the rows they sit in are about to be
            // replaced.
            Jzvd.releaseAllVideos();
            isRefresh = true;
            loadAttenList(false);
        }

        @Override
        public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
            super.onRefreshLoadMore(materialRefreshLayout);
            Jzvd.releaseAllVideos();
            isRefresh = false;
            loadAttenList(false);
        }
    }

    private class AttentionResponseHandler extends Handler {
        WeakReference<Activity> activityRef;


        public AttentionResponseHandler(Activity activity) {
            this.activityRef = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // Both layouts are stopped, since either one may have started the request.
                    hasRefresh.finishRefresh();
                    hasRefresh.finishRefreshLoadMore();
                    noDataRefresh.finishRefresh();
                    noDataRefresh.finishRefreshLoadMore();

                    AttenListResponse response = (AttenListResponse) msg.obj;
                    if (response.getCode() == 200) {
                        handleAttenList(response);
                    } else {
                        ToastHelper.showToast(response.getMsg());
                    }
                    break;
                // The synthetic item goes at index 2 once feeds has more than 2 items. For
                // example, with 5 posts it lands after the first two, and with 2 posts it is
                // appended last, which is the case loadAttenList skips for its cursor.
                case 3: {
                    AttenFeedsResponse feedsResponse = (AttenFeedsResponse) msg.obj;
                    if (feedsResponse.getCode() == 200) {
                        List<AttenFeedsResponse.DataBean.ListDxBean> dxBeans = feedsResponse.getData().getList_dx();
                        if (dxBeans != null && dxBeans.size() > 0) {
                            JokesListResponse.DataBean.ListBean listBean = new JokesListResponse.DataBean.ListBean();
                            listBean.setMayList(dxBeans);
                            listBean.setFeeds_type(1);
                            if (feeds.size() > 2) {
                                feeds.add(2, listBean);
                            } else {
                                feeds.add(listBean);
                            }
                        }

                    }
                    // This fix and notify run even on failure. After a refresh that has feeds,
                    // handleAttenList leaves both to this case.
                    CommonUtils.fixImageUrls(feeds);
                    feedsAdapter.notifyDataSetChanged();
                }
                break;
                // On any code other than 200, nothing changes and nothing is toasted.
                case 4:
                    CommonResponse mayFollowResponse = (CommonResponse) msg.obj;
                    if (mayFollowResponse.getCode() == 200) {
                        AnalyticsHelper.logEvent(context, EventNames.CLICK_APP_HOME_FOLLOWING_GXQDX_FOLLOW);

                        // Local follow state flips only after the server returns 200, on the user
                        // of the synthetic item's mayList that the request was for.
                        selectedMayUser.setAttention(selectedMayUser.getAttention() == 0 ? 1 : 0);
                        feedsAdapter.notifyDataSetChanged();

                    }
                    break;
                // Same pattern as case 4, for the empty-state list and its adapter.
                case 5: {
                    CommonResponse followResponse = (CommonResponse) msg.obj;
                    if (followResponse.getCode() == 200) {
                        AnalyticsHelper.logEvent(context, EventNames.CLICK_APP_HOME_FOLLOWING_RQDX_FOLLOW);

                        // selectedUser is the recommended user onFollowClick sent the request for.
                        selectedUser.setAttention(selectedUser.getAttention() == 0 ? 1 : 0);
                        recommendAdapter.notifyDataSetChanged();
                    }

                }
                break;
            }
        }
    }

    /**
     * Null data is ignored; the spinners were already stopped. A refresh clears both lists and
     * puts the placeholder back at index 0. With posts present, a refresh leaves the URL fix and
     * notify to the may-list reply, and a load-more does them at once. With no posts, the empty
     * layout shows the recommended users.
     */
    private void handleAttenList(AttenListResponse response) {
        if (response.getData() != null) {
            if (isRefresh) {
                feeds.clear();
                recommendUsers.clear();
                recommendUsers.add(new AttenListResponse.DataBean.RqListBean());

            }
            if (response.getData().getAtten_list() != null) {
                feeds.addAll(response.getData().getAtten_list());
            }
            // The count includes earlier pages, so a load-more that brings no new posts keeps the
            // content state.
            if (feeds.size() > 0) {
                showContent();
                //插入假数据用于请求可能感兴趣大侠列表
                if (isRefresh) {
                    loadMayList();
                } else {
                    CommonUtils.fixImageUrls(feeds);
                    feedsAdapter.notifyDataSetChanged();
                }

            } else {
                showEmpty();
                // The server's empty-list flag sets the adapter's no-data mode before the users
                // are appended after the placeholder.
                recommendAdapter.setNoDataMode(response.getData().isEmpty_list());
                recommendUsers.addAll(response.getData().getRq_list());
                recommendAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * The reply comes back as what 3 without a progress dialog.
     */
    private void loadMayList() {
        BaseRequest request = new BaseRequest(com.fenroro.smilingwarrior.okhttp.request.ApiUrls.attenFeedsUrl);
        HttpManager.getInstance().upload(getActivity(), request, new AttenFeedsResponse(), 3, false, "可能感兴趣大侠", handler);
    }

    /**
     * onSuggestedFollowClick toggles follow on a user inside a feed recommendation item.
     * onFollowClick toggles follow on an empty-state user. onAvatarClick opens that user's
     * OthersActivity.
     */
    private class ItemActionListener implements UserActionListener {

        @Override
        public void onSuggestedFollowClick(int position, int subPosition) {
            // position indexes feeds, which is a synthetic item here, and subPosition indexes its
            // mayList.
            AttenFeedsResponse.DataBean.ListDxBean listDxBean = feeds.get(position).getMayList().get(subPosition);
            // Stored before sending, so case 4 flips this same object.
            selectedMayUser = listDxBean;
            followUser(listDxBean.getUid(), listDxBean.getAttention() == 0 ? 1 : 0, 4);

        }

        @Override
        public void onFollowClick(int position) {
            // Stored before sending, so case 5 flips this same user info.
            selectedUser = recommendUsers.get(position).getUser_info();
            followUser(recommendUsers.get(position).getUser_info().getUid(), recommendUsers.get(position).getUser_info().getAttention() == 0 ? 1 : 0, 5);
        }

        @Override
        public void onItemClick(int position) {

        }

        @Override
        public void onAvatarClick(int position) {
            // Reads recommendUsers, so it serves the empty-state list only. The uid travels as
            // "second_param".
            Intent intent = new Intent(getActivity(), OthersActivity.class);
            intent.putExtra("first_param", 1);
            intent.putExtra("second_param", recommendUsers.get(position).getUser_info().getUid());
            startActivity(intent);
        }
    }

}
