/*
 * Shows a paged list of topics and returns the one the user picks to the calling screen.
 * initParams builds the adapter over the shared topics list, marks the topic whose id came in the
 * "first_param" extra as selected, and creates the response handler that loadTopics hands to
 * HttpManager. Every fetch replies with what 0, and ResponseHandler either replaces or appends to
 * topics depending on isRefresh, which the refresh listener sets just before each request. Tapping
 * an item's btn_attention view ends the screen with RESULT_OK and the chosen topic.
 */
package com.fenroro.smilingwarrior.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.fenroro.smilingwarrior.R;
import com.fenroro.smilingwarrior.adapter.TopicAdapter;
import com.fenroro.smilingwarrior.base.TitleBarActivity;
import com.fenroro.smilingwarrior.network.HttpManager;
import com.fenroro.smilingwarrior.okhttp.request.HtInfoBean;
import com.fenroro.smilingwarrior.okhttp.request.TopicListRequest;
import com.fenroro.smilingwarrior.okhttp.response.TopicListResponse;
import com.fenroro.smilingwarrior.util.ToastHelper;
import com.fenroro.smilingwarrior.view.recycler.BaseRecyclerAdapter;
import com.fenroro.smilingwarrior.view.recycler.ListDividerDecoration;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class TopicListActivity extends TitleBarActivity implements BaseRecyclerAdapter.OnItemClickListener {
    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.refresh)
    MaterialRefreshLayout refresh;
    private TopicAdapter topicAdapter;
    /**
     * True means the next reply replaces topics, and false means it is appended. It starts true,
     * so the load from initData replaces.
     */
    private boolean isRefresh = true;
    /**
     * The adapter is given this same list, so the handler changes it in place and then calls
     * topicAdapter.refresh() instead of handing over a new list.
     */
    private List<HtInfoBean> topics = new ArrayList<>();


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_list);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        super.initData();
        loadTopics(true);
    }

    @Override
    protected void initListener() {
        super.initListener();
        getTitleView().setText(R.string.txt_change_topic);
    }

    @Override
    protected void initParams() {
        super.initParams();
        topicAdapter = new TopicAdapter(this, topics, R.layout.topic_recommend_item);
        topicAdapter.setMode(2);
        // getStringExtra gives null when the caller passed no id, and then no topic starts
        // selected.
        topicAdapter.setSelectedId(getIntent().getStringExtra("first_param"));
        topicAdapter.setOnItemClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rlv.setLayoutManager(layoutManager);
        // Puts a 6dp divider in the line colour between rows.
        rlv.addItemDecoration(new ListDividerDecoration(this, LinearLayoutManager.VERTICAL, SizeUtils.dp2px(6), getResources().getColor(R.color.line)));
        rlv.setAdapter(topicAdapter);
        refresh.setIsOverLay(true);
        refresh.setWaveShow(false);
        refresh.setMaterialRefreshListener(new RefreshListener());
        // loadTopics passes this handler field with every request, so it must be set before the
        // first fetch.
        handler = new ResponseHandler(this);

    }

    /**
     * Builds the paging cursor and sends the request. On load-more with 20 topics, lastId is the
     * id of topics.get(19). On refresh, or when the list is empty, lastId is sent as null.
     */
    private void loadTopics(boolean showProgress) {
        String lastId = null;
        if (!isRefresh) {
            if (topics != null && topics.size() > 0) {
                lastId = topics.get(topics.size() - 1).getId();
            }
        }
        TopicListRequest request = new TopicListRequest(lastId, 0);
        // The reply comes back to handler with what 0. The spinner is shown only when showProgress
        // is true, and the pull gestures pass false.
        HttpManager.getInstance().upload(this, request, new TopicListResponse(), 0, showProgress, "topic_list", handler);
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter adapter, View view, int position) {
        // Only a click on the btn_attention view inside an item picks the topic. Clicks elsewhere
        // in the row do nothing.
        if (view.getId() == R.id.btn_attention) {
            Intent data = new Intent();
            // Returns the whole bean under the same "first_param" key that the selected id arrived
            // on.
            data.putExtra("first_param", topics.get(position));
            setResult(RESULT_OK, data);
            finish();

        }
    }

    private class RefreshListener extends MaterialRefreshListener {
        @Override
        public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
            // The flag is set before the request, so the handler later knows to clear the list.
            isRefresh = true;
            loadTopics(false);
        }

        @Override
        public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
            super.onRefreshLoadMore(materialRefreshLayout);
            // A load-more appends, and loadTopics uses the last topic's id as the cursor.
            isRefresh = false;
            loadTopics(false);
        }
    }

    private class ResponseHandler extends Handler {
        WeakReference<Activity> activityRef;


        public ResponseHandler(Activity activity) {
            this.activityRef = new WeakReference<Activity>(activity);

        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // Both spinners are stopped on every reply because the code does not track
                    // which gesture started the request.
                    refresh.finishRefresh();
                    refresh.finishRefreshLoadMore();
                    TopicListResponse response = (TopicListResponse) msg.obj;
                    // On any other code, the server message is toasted and the list stays as it
                    // was.
                    if (response.getCode() == 200) {
                        if (isRefresh) {
                            // The list is cleared only for a refresh, so load-more pages
                            // accumulate.
                            topics.clear();
                        }
                        topics.addAll(response.getData().getList());
                        topicAdapter.refresh();
                    } else {
                        ToastHelper.showToast(response.getMsg());
                    }
                    break;


            }
        }
    }


}
