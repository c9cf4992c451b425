/*
 * Shows one joke feed, picked by its DuanZiFrom value, as a pull-to-refresh list. initData fills
 * the shared jokes list from the DuanZiManager cache, bindListeners asks the server for the first
 * page, and MessageHandler takes the reply and hands it to handleResponse. handleResponse replaces
 * or extends the list and writes it back to the cache. The refreshing flag, set by
 * RefreshListener, decides whether a request starts from the top or after the last item. EventBus
 * messages can insert an item at the top and are passed on to EventDispatcher, and analytics fire
 * on resume and pause only when the position set by the parent matches this feed.
 */
package com.fenroro.smilingwarrior.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.jzvd.Jzvd;

import com.blankj.utilcode.util.SizeUtils;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.fenroro.smilingwarrior.R;
import com.fenroro.smilingwarrior.adapter.DuanZiListAdapter;
import com.fenroro.smilingwarrior.base.BaseMultiStateFragment;
import com.fenroro.smilingwarrior.bean.DuanZiFrom;
import com.fenroro.smilingwarrior.eventbus.EventMsg;
import com.fenroro.smilingwarrior.video.VideoViewHolderListener;
import com.fenroro.smilingwarrior.manager.DuanZiManager;
import com.fenroro.smilingwarrior.manager.JokeActionManager;
import com.fenroro.smilingwarrior.network.HttpManager;
import com.fenroro.smilingwarrior.okhttp.request.JokesListRequest;
import com.fenroro.smilingwarrior.okhttp.response.JokesListResponse;
import com.fenroro.smilingwarrior.util.AnalyticsHelper;
import com.fenroro.smilingwarrior.util.CommonUtils;
import com.fenroro.smilingwarrior.util.EventDispatcher;
import com.fenroro.smilingwarrior.util.ToastHelper;
import com.fenroro.smilingwarrior.view.recycler.ListDividerDecoration;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DuanZiFragment extends BaseMultiStateFragment {

    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.refresh)
    MaterialRefreshLayout refresh;
    /**
     * Backing list shared by reference with the adapter and JokeActionManager, so every change
     * here must be followed by an adapter notify call to keep the RecyclerView in step.
     */
    private ArrayList<JokesListResponse.DataBean.ListBean> jokes = new ArrayList<>();
    private DuanZiListAdapter adapter;
    private JokeActionManager listHelper;
    /**
     * True means the next reply replaces the list and false means it is appended. Starting as true
     * makes the first request load from the top and drop the cached items that initData showed.
     */
    private boolean refreshing = true;
    private DuanZiFrom from = DuanZiFrom.RECOMMEND;
    /**
     * Tab code last passed to setPosition; analytics run only while it equals
     * DuanZiFrom.getFrom(from).
     */
    private int position = 0;

    /**
     * Leaves from at RECOMMEND, unless the arguments (kept when the system rebuilds the fragment)
     * name another feed.
     */
    public DuanZiFragment() {

    }

    /**
     * Stores the feed both in the field and in the arguments, because initViews overwrites the
     * field from the arguments whenever arguments exist.
     */
    public DuanZiFragment(DuanZiFrom from) {
        this.from = from;
        Bundle args = new Bundle();
        args.putSerializable("from", from);
        setArguments(args);
    }

    @Override
    protected void initViews() {
        if (getArguments() != null) {
            from = (DuanZiFrom) getArguments().getSerializable("from");
        }
        inflateContent(R.layout.fragment_duanzi);

        // Unregistered in onDestroy; messageEventBus receives events only between the two calls.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops every Jzvd player, then drops the EventBus subscription and closes listHelper. The
        // null check covers a fragment destroyed before initData created listHelper.
        Jzvd.releaseAllVideos();
        EventBus.getDefault().unregister(this);
        if (listHelper != null) {
            listHelper.close();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Jzvd.goOnPlayOnPause();
        // Only the feed whose code matches the parent's current tab reports the page as left, so
        // feeds the pager keeps off screen stay silent.
        if (position == DuanZiFrom.getFrom(from)) {
            AnalyticsHelper.trackPage(from, false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (position == DuanZiFrom.getFrom(from)) {
            AnalyticsHelper.logFeedExpose(context, from);
            AnalyticsHelper.trackPage(from, true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Pager visibility changes are routed through onResume and onPause so the same position
        // check applies; while context is still null nothing is tracked.
        super.setUserVisibleHint(isVisibleToUser);
        if (context != null) {
            if (isVisibleToUser) {
                onResume();
            } else {
                onPause();
                AnalyticsHelper.trackPage(from, false);
            }
        }
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();
        // First server load. It needs handler to be already set by initData.
        requestJokes(false);
    }

    @Override
    public void initData() {
        super.initData();
        // The adapter and JokeActionManager share jokes, and the adapter's feed callbacks go to
        // listHelper.
        adapter = new DuanZiListAdapter(getActivity(), jokes, from);
        listHelper = new JokeActionManager(getActivity(), jokes, adapter, rlv, from);
        adapter.setFeedListener(listHelper);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rlv.setLayoutManager(layoutManager);
        rlv.addItemDecoration(new ListDividerDecoration(getActivity(), LinearLayoutManager.VERTICAL, SizeUtils.dp2px(8), getResources().getColor(R.color.line)));
        rlv.setAdapter(adapter);
        rlv.addOnChildAttachStateChangeListener(new VideoViewHolderListener());

        refresh.setIsOverLay(true);
        refresh.setWaveShow(false);
        refresh.setMaterialRefreshListener(new RefreshListener());

        // Must exist before any request, because requestJokes hands it to HttpManager to deliver
        // the reply.
        handler = new MessageHandler(getActivity());
        // Shows this feed's cached list at once. The first reply then replaces it, because
        // refreshing starts true.
        jokes.addAll(DuanZiManager.getInstance().getList(from));
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(EventMsg msg) {
        // Event 1010 carries a new item only for the recommend feed. Other feeds skip the insert
        // but still forward the event below.
        if (msg.what == 1010 && from == DuanZiFrom.RECOMMEND) {
            JokesListResponse.DataBean.ListBean listBean = (JokesListResponse.DataBean.ListBean) msg.obj;
            if (listBean != null) {
                // a leading item of feed type 101 keeps the first place
                if (jokes.size() > 0 && jokes.get(0).getFeeds_type() == 101) {
                    jokes.add(1, listBean);
                } else {
                    jokes.add(0, listBean);
                }
                // Scrolling to 0 brings the new item into view, or the item above it when it went
                // in at index 1.
                adapter.notifyDataSetChanged();
                rlv.scrollToPosition(0);
            }
        }
        // Every event, 1010 included, is forwarded with this feed and listHelper.
        EventDispatcher.dispatchEvent(msg, from, listHelper);
    }

    /**
     * The parent passes its tab code, not the pager index.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * maxId is "0" for a refresh or an empty list. When loading more it is the last item's id;
     * with 30 items it is the id at index 29. The 0 passed to upload is the same what value
     * MessageHandler acts on.
     */
    private void requestJokes(boolean autoRefresh) {
        String maxId = "0";
        if (!refreshing && jokes.size() > 0) {//上拉加载更多
            maxId = jokes.get(jokes.size() - 1).getId();
        }
        int feeds = DuanZiFrom.getFrom(from);
        JokesListRequest request = new JokesListRequest("15", maxId, null, null, feeds);
        HttpManager.getInstance().upload(getActivity(), request, new JokesListResponse(), 0, autoRefresh, "joke-list>" + from, handler);
    }

    private void handleResponse(JokesListResponse.DataBean response) {
        // The list is cleared and the adapter told before the reply is checked, so a refresh whose
        // reply has no list leaves the feed empty.
        if (refreshing) {
            jokes.clear();
            adapter.notifyDataSetChanged();
        }

        if (response != null && response.getList() != null) {
            jokes.addAll(response.getList());
            // Fixes image URLs across the whole list, then caches the whole list for this feed,
            // appended pages included.
            CommonUtils.fixImageUrls(jokes);
            adapter.notifyDataSetChanged();
            DuanZiManager.getInstance().saveList(jokes, from);
        }
    }

    /**
     * Pull-down sets refreshing so the reply replaces the list. Pull-up clears it so the reply is
     * appended after the last item. Both stop all players first because the rows are about to
     * change.
     */
    private class RefreshListener extends MaterialRefreshListener {

        @Override
        public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
            Jzvd.releaseAllVideos();
            refreshing = true;
            requestJokes(false);
        }

        @Override
        public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
            super.onRefreshLoadMore(materialRefreshLayout);
            Jzvd.releaseAllVideos();
            refreshing = false;
            requestJokes(false);
        }
    }

    private class MessageHandler extends Handler {
        WeakReference<Activity> activityRef;

        public MessageHandler(Activity activity) {
            activityRef = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Ends both the refresh and the load-more indicator, whichever was running; refresh is
            // null once the views are unbound.
            if (msg.what == 0) {
                if (refresh != null) {
                    refresh.finishRefresh();
                    refresh.finishRefreshLoadMore();
                }

                JokesListResponse response = (JokesListResponse) msg.obj;
                // Code 200 passes the data on. Any other code shows the server's message and
                // leaves the list unchanged.
                if (response.getCode() == 200) {
                    handleResponse(response.getData());
                } else {
                    ToastHelper.showToast(response.getMsg());
                }
            }
        }
    }
}
