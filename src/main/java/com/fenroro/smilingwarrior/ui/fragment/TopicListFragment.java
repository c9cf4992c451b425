/*
 * Keeps one topics list that the handler and the row clicks share. The handler clears it on a
 * refresh and appends each page on code 200, then calls topicAdapter.refresh. Pull-to-refresh,
 * load-more and the EventBus message each set isRefresh before calling loadTopics, which reads the
 * flag to choose lastId. The handler reads the flag again when the reply arrives. The fragment
 * registers on EventBus in initViews and unregisters in onDestroy.
 */
package com.fenroro.smilingwarrior.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.fenroro.smilingwarrior.R;
import com.fenroro.smilingwarrior.adapter.TopicAdapter;
import com.fenroro.smilingwarrior.base.BaseMultiStateFragment;
import com.fenroro.smilingwarrior.eventbus.EventMsg;
import com.fenroro.smilingwarrior.network.HttpManager;
import com.fenroro.smilingwarrior.okhttp.request.HtInfoBean;
import com.fenroro.smilingwarrior.okhttp.request.TopicListRequest;
import com.fenroro.smilingwarrior.okhttp.response.TopicListResponse;
import com.fenroro.smilingwarrior.ui.activity.TopicDetailActivity;
import com.fenroro.smilingwarrior.util.ToastHelper;
import com.fenroro.smilingwarrior.view.recycler.BaseRecyclerAdapter;
import com.fenroro.smilingwarrior.view.recycler.ListDividerDecoration;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * One topic list of TopicFragment: type 0 recommended topics, 1 the user's own topics. Pull down
 * reloads, pull up pages on from the last topic, and a row tap opens the topic.
 */
public class TopicListFragment extends BaseMultiStateFragment implements BaseRecyclerAdapter.OnItemClickListener {

    private int type;
    private RecyclerView rlv;
    private MaterialRefreshLayout refresh;
    private TopicAdapter topicAdapter;
    /**
     * True means the next load replaces the list; false appends the page after the last topic.
     */
    private boolean isRefresh = true;
    private List<HtInfoBean> topics = new ArrayList<>();

    /**
     * The type is stored in the arguments so it survives fragment re-creation; initViews reads it
     * back.
     */
    public static TopicListFragment newInstance(int type) {
        TopicListFragment fragment = new TopicListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("first_param", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViews() {
        super.initViews();
        inflateContent(R.layout.fragment_topic_list);
        type = getArguments().getInt("first_param");
        rlv = findView(R.id.rlv);
        refresh = findView(R.id.refresh);
        // This register pairs with the unregister in onDestroy. From this point messageEventBus
        // can be called on the main thread.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        super.initData();
        topicAdapter = new TopicAdapter(context, topics, R.layout.topic_recommend_item);
        // The follow button is left to the topic's own screen.
        topicAdapter.setMode(1);
        topicAdapter.setOnItemClickListener(this);
        rlv.setLayoutManager(new LinearLayoutManager(context));
        // Rows are separated by a 6 dp divider in the line colour, converted to pixels by
        // SizeUtils.
        rlv.addItemDecoration(new ListDividerDecoration(context, LinearLayoutManager.VERTICAL, SizeUtils.dp2px(6), getResources().getColor(R.color.line)));
        rlv.setAdapter(topicAdapter);
        refresh.setIsOverLay(true);
        refresh.setWaveShow(false);
        refresh.setMaterialRefreshListener(new RefreshListener());
        handler = new Handler(msg -> {
            // Both spinners are stopped whatever the outcome, because this reply may answer either
            // a refresh or a load-more.
            refresh.finishRefresh();
            refresh.finishRefreshLoadMore();
            TopicListResponse response = (TopicListResponse) msg.obj;
            if (response.getCode() == 200) {
                // isRefresh is read when the reply arrives, not when the request was sent, so a
                // pull made in between changes how this page is merged.
                if (isRefresh) {
                    topics.clear();
                }
                // An empty page adds nothing and leaves the list as it was.
                topics.addAll(response.getData().getList());
                topicAdapter.refresh();
            } else {
                ToastHelper.showToast(response.getMsg());
            }
            return true;
        });
        // Only this first load passes true for showProgress; every later load passes false.
        loadTopics(true);
    }

    /**
     * A refresh, or an empty list, sends a null lastId, which requests the first page.
     */
    private void loadTopics(boolean showProgress) {
        String lastId = null;
        // Example: with 20 topics loaded and a load-more, lastId is the id of topics.get(19), the
        // 20th topic.
        if (!isRefresh && topics.size() > 0) {
            lastId = topics.get(topics.size() - 1).getId();
        }
        // Every reply reaches the same handler with 0. type selects recommended or own topics on
        // the server side of the request.
        HttpManager.getInstance().upload(context, new TopicListRequest(lastId, type), new TopicListResponse(), 0, showProgress, "topic_list", handler);
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter adapter, View view, int position) {
        // Only taps on the view with id list open the detail. Other views in the row also reach
        // this method and are ignored.
        if (view.getId() == R.id.list) {
            Intent intent = new Intent(context, TopicDetailActivity.class);
            intent.putExtra("first_param", topics.get(position));
            startActivity(intent);
        }
    }

    /**
     * TopicDetailActivity posts 1003 with 1 after a follow change, which reloads the own-topics list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(EventMsg msg) {
        // type is boxed to an Integer for equals, so the poster must send an Integer with the same
        // value. Any other object type never matches.
        if (msg.what == 1003 && msg.obj.equals(type)) {
            // Setting isRefresh first makes the reload request the first page and replace the
            // list.
            isRefresh = true;
            loadTopics(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private class RefreshListener extends MaterialRefreshListener {
        @Override
        public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
            // Each pull sets the flag before loadTopics, because loadTopics reads it to decide
            // whether to send lastId.
            isRefresh = true;
            loadTopics(false);
        }

        @Override
        public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
            isRefresh = false;
            loadTopics(false);
        }
    }
}
