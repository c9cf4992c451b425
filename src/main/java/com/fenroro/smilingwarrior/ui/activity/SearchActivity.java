/*
 * Runs a keyword search and shows the matches in a pull-to-refresh, paged list where each row can
 * open that entry's page or follow/unfollow it. A keyboard search starts again at page 1,
 * pull-down reloads page 1 and pull-up asks for the next page; all three go through
 * requestSearchList. Their replies come back as messages to SearchResponseHandler, which replaces
 * or extends items, or puts page back on failure. A follow click remembers its row's item in
 * followed and sends a request tagged 1, whose reply flips that item's attention flag.
 */
package com.fenroro.smilingwarrior.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.fenroro.smilingwarrior.R;
import com.fenroro.smilingwarrior.adapter.AttentionAdapter;
import com.fenroro.smilingwarrior.base.BaseMultiStateActivity;
import com.fenroro.smilingwarrior.network.HttpManager;
import com.fenroro.smilingwarrior.util.ToastHelper;
import com.fenroro.smilingwarrior.okhttp.request.AttentionRequest;
import com.fenroro.smilingwarrior.okhttp.request.SearchListRequest;
import com.fenroro.smilingwarrior.okhttp.response.CommonResponse;
import com.fenroro.smilingwarrior.okhttp.response.MyAttentionResponse;
import com.fenroro.smilingwarrior.view.recycler.BaseRecyclerAdapter;
import com.fenroro.smilingwarrior.view.recycler.ListDividerDecoration;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseMultiStateActivity implements BaseRecyclerAdapter.OnItemClickListener{
    /**
     * Decides whether a successful list reply replaces items (true: the first load or a pull-down)
     * or adds to the end of them (false: after a load-more).
     */
    private boolean isRefresh = true;
    /**
     * Set by each keyboard search so its first successful reply clears the previous keyword's
     * rows, even when isRefresh is still false after a load-more.
     */
    private boolean isNewSearch = false;
    /**
     * Backing list shared with the adapter, so changes here show after adapter.refresh() or
     * notifyDataSetChanged().
     */
    private List<MyAttentionResponse.DataBean.ListBean> items = new ArrayList<>();
    private AttentionAdapter adapter;
    @BindView(R.id.ed_search)
    AppCompatEditText edSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.refresh)
    MaterialRefreshLayout refresh;
    /**
     * Trimmed text of the last non-empty search; pull-down and load-more reuse it.
     */
    private String keyword;
    /**
     * Page number sent with the next request; load-more raises it before sending.
     */
    private int page = 1;
    /**
     * Last page that loaded successfully (0 while a new search has none), and a failed reply puts
     * page back to it. Example: page 2 loaded, load-more asks for 3 and fails, page returns to 2,
     * so the next load-more asks for 3 again.
     */
    private int lastPage = 1;
    /**
     * Row of the most recent click.
     */
    private int position;
    /**
     * The row's item a follow request was for. The follow reply toggles it even if a new search
     * or refresh replaced the list meanwhile; a second click before the reply overwrites it.
     */
    private MyAttentionResponse.DataBean.ListBean followed;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        ButterKnife.bind(this);
    }

    @OnClick(R.id.tv_cancel)
    public void onViewClicked() {
        KeyboardUtils.hideSoftInput(this);
        finish();
    }

    @Override
    protected void initData() {
        super.initData();
        // The keyboard action reads the box, rejects blank input with a toast, and otherwise
        // requests with isFirst true. Returning false leaves the action unconsumed.
        edSearch.setOnEditorActionListener((v, actionId, event) -> {
            keyword = edSearch.getText().toString().trim();
            if (TextUtils.isEmpty(keyword)) {
                ToastHelper.showToast(R.string.toast_input_content);
                return false;
            }
            // Every new search starts again from page 1, with no page of it loaded yet.
            page = 1;
            lastPage = 0;
            isNewSearch = true;
            requestSearchList(true);
            return false;
        });
    }

    @Override
    protected void initParams() {
        super.initParams();

        LinearLayoutManager manager = new LinearLayoutManager(this);
        rlv.setLayoutManager(manager);
        // A 1 dp divider in the line colour between rows.
        rlv.addItemDecoration(new ListDividerDecoration(this, DividerItemDecoration.VERTICAL, SizeUtils.dp2px(1), getResources().getColor(R.color.line)));
        // The adapter draws straight from items, and this activity receives its row clicks.
        adapter = new AttentionAdapter(this, items, 0, R.layout.attention_list_item);
        adapter.setOnItemClickListener(this);
        rlv.setAdapter(adapter);

        refresh.setIsOverLay(true);
        refresh.setWaveShow(false);
        refresh.setMaterialRefreshListener(new SearchRefreshListener());
        // Replies to list and follow requests arrive as messages on this inherited handler field.
        handler = new SearchResponseHandler(this);
    }

    private class SearchRefreshListener extends MaterialRefreshListener {
        @Override
        public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
            // Pull-down reloads the first page, and the reply replaces the list.
            isRefresh = true;
            page = 1;
            requestSearchList(false);
        }

        @Override
        public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
            super.onRefreshLoadMore(materialRefreshLayout);
            // Pull-up asks for the page after the current one, and the reply is appended. Example:
            // page 2 is shown, page becomes 3, and its rows join the end.
            isRefresh = false;
            page++;
            requestSearchList(false);
        }
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter recyclerAdapter, View view, int position) {
        // Stored on the activity so both branches below look up the same row.
        this.position = position;
        switch (view.getId()) {
            case R.id.civ_head:
                Intent intent = new Intent(this, OthersActivity.class);
                // OthersActivity receives 1 as first_param and the row's uid as second_param.
                intent.putExtra("first_param", 1);
                intent.putExtra("second_param", items.get(this.position).getUid());
                startActivity(intent);
                break;
            case R.id.btn_attention:
                followed = items.get(this.position);
                // Asks for the opposite of the row's state: "1" when attention is 0, otherwise
                // "0". The reply reaches the handler under case 1.
                AttentionRequest request = new AttentionRequest(items.get(this.position).getUid(), items.get(this.position).getAttention() == 0 ? "1" : "0");
                HttpManager.getInstance().upload(this, request, new CommonResponse()
                        , 1, "关注", handler);
                break;
        }
    }

    private void requestSearchList(boolean isFirst) {
        // The page goes as a string, and the 0 passed to upload matches case 0 of the handler,
        // which casts the reply to MyAttentionResponse.
        SearchListRequest request = new SearchListRequest(keyword, "" + page);
        HttpManager.getInstance().upload(this, request, new MyAttentionResponse(), 0, isFirst, "搜索列表", handler);
    }

    private class SearchResponseHandler extends Handler {
        WeakReference<Activity> activityRef;

        public SearchResponseHandler(Activity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Both refresh indicators are stopped because the request may have come from
                // either gesture or from the keyboard.
                case 0:
                    refresh.finishRefresh();
                    refresh.finishRefreshLoadMore();
                    MyAttentionResponse response = (MyAttentionResponse) msg.obj;
                    if (response.getCode() == 200) {
                        // On success the requested page becomes the fallback. A new search or a
                        // pull-down empties items before this page's rows are added. A reply with
                        // no data or no list adds nothing but still redraws.
                        lastPage = page;
                        if (isNewSearch) {
                            items.clear();
                        }
                        isNewSearch = false;
                        if (isRefresh) {
                            items.clear();
                        }
                        if (response.getData() != null && response.getData().getList() != null) {
                            items.addAll(response.getData().getList());
                        }
                        adapter.refresh();
                    } else {
                        // On failure page goes back to the last loaded one and the server message
                        // is shown; items stay as they were.
                        page = lastPage;
                        ToastHelper.showToast(response.getMsg());
                    }
                    break;
                case 1:
                    // Only a 200 code changes anything; a failed follow reply shows nothing.
                    CommonResponse followResponse = (CommonResponse) msg.obj;
                    if (followResponse.getCode() == 200) {
                        // The flip is skipped while the list is empty. Example: attention 0
                        // becomes 1, then all rows redraw.
                        if (items.size() > 0) {
                            followed.setAttention(followed.getAttention() == 0 ? 1 : 0);
                            adapter.notifyDataSetChanged();
                        }
                    }
                    break;
            }
        }
    }
}
