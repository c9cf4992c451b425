/*
 * Shows a paged list of either the users a target user follows or that user's fans, as chosen by
 * the launching intent, and lets the viewer toggle following a row or open that row's user page.
 * Requests go through HttpManager with the shared handler. Replies come back to ActivityHandler,
 * which either fills attentionList for the adapter or flips one row's follow flag. RefreshListener
 * sets firstPage before each reload, so loadAttentionList and the reply handler agree on whether
 * rows are replaced or appended.
 */
package com.fenroro.smilingwarrior.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.fenroro.smilingwarrior.R;
import com.fenroro.smilingwarrior.adapter.AttentionAdapter;
import com.fenroro.smilingwarrior.base.TitleBarActivity;
import com.fenroro.smilingwarrior.network.HttpManager;
import com.fenroro.smilingwarrior.okhttp.request.AttentionRequest;
import com.fenroro.smilingwarrior.okhttp.request.MyAttenionRequest;
import com.fenroro.smilingwarrior.okhttp.response.CommonResponse;
import com.fenroro.smilingwarrior.okhttp.response.MyAttentionResponse;
import com.fenroro.smilingwarrior.util.ToastHelper;
import com.fenroro.smilingwarrior.view.recycler.BaseRecyclerAdapter;
import com.fenroro.smilingwarrior.view.recycler.ListDividerDecoration;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 关注列表
 */
public class AttentionListActivity extends TitleBarActivity implements BaseRecyclerAdapter.OnItemClickListener {
    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.refresh)
    MaterialRefreshLayout refresh;
    @BindView(R.id.tv_no)
    TextView tvNo;
    /**
     * Passed to the adapter and changed in place with clear, addAll and setAttention, each change
     * followed by notifyDataSetChanged.
     */
    private List<MyAttentionResponse.DataBean.ListBean> attentionList = new ArrayList<>();
    private AttentionAdapter adapter;
    private String targetUserId;
    private int listType;//0 关注列表 1 粉丝列表
    /**
     * True makes the next request ask for the first page with no last id and makes its reply clear
     * the list before adding; false pages on from the last loaded row.
     */
    private boolean firstPage = true;
    /**
     * Index of the last clicked row; the follow reply updates whichever row this names when the
     * reply arrives, so it must still point at the row the pending request was sent for.
     */
    private int clickedPosition;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attention_list);
        ButterKnife.bind(this);
        // The first load shows the loading indicator; pull-to-refresh and load-more pass false.
        loadAttentionList(true);
    }

    @Override
    protected void initParams() {
        super.initParams();
        rlv.setLayoutManager(new LinearLayoutManager(this));
        rlv.addItemDecoration(new ListDividerDecoration(this, LinearLayoutManager.VERTICAL, SizeUtils.dp2px(1.0F), this.getResources().getColor(R.color.line)));
        adapter = new AttentionAdapter(this, attentionList, listType, R.layout.attention_list_item);
        adapter.setOnItemClickListener(this);
        rlv.setAdapter(adapter);
        refresh.setIsOverLay(true);
        refresh.setWaveShow(false);
        refresh.setMaterialRefreshListener(new RefreshListener());
        // Assigns the inherited handler field that both upload calls pass on, so replies reach
        // ActivityHandler.
        handler = new ActivityHandler(this);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Any value other than 0 is treated as the fan list, both in the title and in the request
        // type.
        listType = getIntent().getIntExtra("first_param", 0);
        targetUserId = getIntent().getStringExtra("second_param");
        if (listType == 0) {
            getTitleView().setText(R.string.txt_attention);
        } else {
            getTitleView().setText(R.string.txt_fan);
        }
    }

    private void loadAttentionList(boolean showLoading) {
        MyAttenionRequest request;
        String lastId;
        // Keyset paging: the first page sends null, and later pages send the id of the last loaded
        // row, so after 15 rows the id at index 14 is sent; if the list is empty while paging, an
        // empty string is sent instead.
        if (firstPage) {
            lastId = null;
        } else if (attentionList != null && attentionList.size() > 0) {
            lastId = attentionList.get(attentionList.size() - 1).getId();
        } else {
            lastId = "";
        }
        // The list type goes out as "0" or "1", and the page size is fixed at 15.
        request = new MyAttenionRequest(targetUserId, listType == 0 ? "0" : "1", lastId, "15");
        // The 0 here is the what value that the handler's list case matches; showLoading is passed
        // straight through.
        HttpManager.getInstance().upload(this,
                request,
                new MyAttentionResponse(),
                0,
                showLoading,
                "\u5173\u6ce8/\u7c89\u4e1d",
                handler);
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter adapter, View view, int position) {
        // Stored before the switch so the asynchronous follow reply can find the row again.
        clickedPosition = position;
        switch (view.getId()) {
            case R.id.btn_attention://关注
                AttentionRequest request;
                // Sends "1" when the row's attention is 0 and "0" otherwise; the row itself
                // changes only once the handler's follow case sees code 200.
                request = new AttentionRequest(attentionList.get(clickedPosition).getUid(),
                        attentionList.get(clickedPosition).getAttention() == 0 ? "1" : "0");
                HttpManager.getInstance().upload(this,
                        request, new CommonResponse(), 1,
                        "\u5173\u6ce8", handler);
                break;
            case R.id.civ_head://跳转用户主页
                Intent intent = new Intent(this, OthersActivity.class);
                intent.putExtra("first_param", 1);
                intent.putExtra("second_param", attentionList.get(clickedPosition).getUid());
                startActivity(intent);
                break;
        }
    }

    private class ActivityHandler extends Handler {
        WeakReference<Activity> activityRef;

        public ActivityHandler(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            MyAttentionResponse response;
            CommonResponse commonResponse;
            switch (msg.what) {
                case 0://关注/粉丝列表
                    // Both refresh indicators are stopped on every list reply, success or not,
                    // because this one case serves both refresh and load-more.
                    refresh.finishRefresh();
                    refresh.finishRefreshLoadMore();
                    response = (MyAttentionResponse) msg.obj;
                    if (response.getCode() == 200) {
                        // A refresh replaces the list, while load-more appends to it.
                        if (firstPage) {
                            attentionList.clear();
                        }
                        // If the reply has no list, only the rows a refresh cleared are gone.
                        if (response.getData() != null && response.getData().getList() != null) {
                            attentionList.addAll(response.getData().getList());
                        }
                        adapter.notifyDataSetChanged();
                        // Empty state: when no rows remain, the list area is hidden and a message
                        // matching the list type is shown instead.
                        if (attentionList.size() <= 0) {
                            if (listType == 0) {
                                tvNo.setText(R.string.txt_no_attention);
                            } else {
                                tvNo.setText(R.string.txt_no_fans);
                            }
                            tvNo.setVisibility(View.VISIBLE);
                            refresh.setVisibility(View.GONE);
                        }
                    } else {
                        // A failed reply leaves the list as it was and only shows the server
                        // message.
                        ToastHelper.showToast(response.getMsg());
                    }
                    break;
                case 1://关注
                    commonResponse = (CommonResponse) msg.obj;
                    if (commonResponse.getCode() == 200) {
                        // Flips the stored flag: 0 becomes 2 and any other value becomes 0,
                        // matching the request sent in onItemClick, where 0 sent "1" and anything
                        // else sent "0".
                        attentionList.get(clickedPosition).setAttention(attentionList.get(clickedPosition).getAttention() == 0 ? 2 : 0);
                        adapter.notifyDataSetChanged();
                    } else {
                        ToastHelper.showToast(commonResponse.getMsg());
                    }
                    break;
            }
        }
    }

    /**
     * Ties the pull gestures to paging; each one sets firstPage before loading, so the reply knows
     * whether to clear the list.
     */
    private class RefreshListener extends MaterialRefreshListener {

        @Override
        public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
            firstPage = true;
            loadAttentionList(false);
        }

        @Override
        public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
            super.onRefreshLoadMore(materialRefreshLayout);
            firstPage = false;
            loadAttentionList(false);
        }
    }
}
