/*
 * Shows a two-column grid of report reasons and sends the chosen reason to the server. Tapping a
 * reason marks it in the adapter and shows a free-text box only for the last option. The submit
 * button sends either the typed text or the chosen option's string, along with ids taken from the
 * intent. ReportHandler shows the reply and closes the screen on success.
 */
package com.fenroro.smilingwarrior.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.fenroro.smilingwarrior.R;
import com.fenroro.smilingwarrior.adapter.SelectTabAdapter;
import com.fenroro.smilingwarrior.base.TitleBarActivity;
import com.fenroro.smilingwarrior.network.HttpManager;
import com.fenroro.smilingwarrior.okhttp.request.ReportRequest;
import com.fenroro.smilingwarrior.okhttp.response.CommonResponse;
import com.fenroro.smilingwarrior.util.ToastHelper;
import com.fenroro.smilingwarrior.view.recycler.BaseRecyclerAdapter;
import com.fenroro.smilingwarrior.view.recycler.GridSpacingItemDecoration;

import java.lang.ref.WeakReference;

/**
 * The layout must be set and views bound in onCreate before the TitleBarActivity hooks that use
 * rlv and the title view.
 */
public class ReportActivity extends TitleBarActivity implements BaseRecyclerAdapter.OnItemClickListener {

    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.btn)
    AppCompatButton btn;
    @BindView(R.id.ed_content)
    AppCompatEditText edContent;
    @BindView(R.id.llt)
    LinearLayout llt;

    private SelectTabAdapter adapter;
    /**
     * Defaults to 0, so submitting without tapping sends the first option's text.
     */
    private int              selectedIndex;
    /**
     * String resource ids in display order; the last entry is the one that asks for free text.
     */
    private Integer[] reportOptions = new Integer[]{R.string.txt_report_content_discomfort, R.string.txt_report_illegal, R.string.txt_report_advertising,
            R.string.txt_report_other};

    /**
     * The options array has 4 entries, so only position 3 shows the text box; any other position
     * hides it.
     */
    @Override
    public void onItemClick(BaseRecyclerAdapter adapter, View view, int position) {
        selectedIndex = position;
        this.adapter.setSelectedPosition(position);
        this.adapter.notifyDataSetChanged();
        llt.setVisibility(position == reportOptions.length - 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initListener() {
        super.initListener();
        getTitleView().setText(R.string.txt_report);
    }

    @Override
    protected void initParams() {
        super.initParams();
        // Fills the grid from the option ids with report_item as the row layout.
        adapter = new SelectTabAdapter(this, reportOptions, R.layout.report_item);
        adapter.setOnItemClickListener(this);
        rlv.setLayoutManager(new GridLayoutManager(this, 2));
        // Spacing of 20dp is applied in both directions for a 2-column grid, matching the
        // GridLayoutManager span.
        rlv.addItemDecoration(new GridSpacingItemDecoration(SizeUtils.dp2px(20), SizeUtils.dp2px(20), 2));
        rlv.setAdapter(adapter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);
        ButterKnife.bind(this);
        // Replies to the upload below post to this handler, so it must be set before the button
        // can be tapped.
        handler = new ReportHandler(this);
    }

    @OnClick(R.id.btn)
    public void onViewClicked() {
        String content;
        // With the last option chosen the typed text is required; otherwise the chosen option's
        // string is sent.
        if (selectedIndex == reportOptions.length - 1) {
            content = edContent.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastHelper.showToast(R.string.toast_input_content);
                return;
            }
        } else {
            content = getResources().getString(reportOptions[selectedIndex]);
        }
        //projectId、targetId、targetCommentId
        Intent intent = getIntent();
        // The constructor takes targetCommentId before targetId, the reverse of the extras' order.
        String projectId = intent.getStringExtra("first_param");
        String targetId = intent.getStringExtra("second_param");
        String targetCommentId = intent.getStringExtra("third_param");
        // Code 0 matches the only case ReportHandler acts on.
        HttpManager.getInstance().upload(this, new ReportRequest(projectId, targetCommentId, targetId, content),
                new CommonResponse(), 0, true, "举报", handler);
    }

    private class ReportHandler extends Handler {
        WeakReference<Activity> activityRef;

        public ReportHandler(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The server message is always shown for code 0, and the screen finishes only on 200,
            // so a failed report can be retried.
            if (msg.what == 0) {
                CommonResponse response = (CommonResponse) msg.obj;
                ToastHelper.showToast(response.getMsg());
                if (response.getCode() == 200) {
                    finish();
                }
            }
        }
    }
}
