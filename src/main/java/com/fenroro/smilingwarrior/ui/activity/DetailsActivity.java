/*
 * Shows one joke at the top with its comment thread below, and lets a signed-in user post, reply
 * to, like, delete or report comments. The joke comes in through the launching intent and is the
 * only entry placed in jokeList. Its id is sent with comment loads, posts, replies, likes and
 * reports. Network calls go through HttpManager with a request code (0 load, 2 post or reply, 3
 * delete, 4 like), and ActivityHandler handles the results under the same codes by updating
 * commentList and the adapters. selectedCommentPosition is set by each tap or long press on a
 * comment and is read later, when a reply is sent or a delete succeeds.
 */
package com.fenroro.smilingwarrior.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.blankj.utilcode.util.KeyboardUtils;
import com.cjj.MaterialRefreshLayout;
import com.fenroro.smilingwarrior.R;
import com.fenroro.smilingwarrior.adapter.DuanZiListAdapter;
import com.fenroro.smilingwarrior.adapter.CommentsAdapter;
import com.fenroro.smilingwarrior.base.TitleBarActivity;
import com.fenroro.smilingwarrior.bean.DuanZiFrom;
import com.fenroro.smilingwarrior.video.VideoViewHolderListener;
import com.fenroro.smilingwarrior.emoji.ui.AngelEmojiconMenu;
import com.fenroro.smilingwarrior.eventbus.EventBusHelper;
import com.fenroro.smilingwarrior.eventbus.EventMsg;
import com.fenroro.smilingwarrior.h.facebook.FacebookShareHelper;
import com.fenroro.smilingwarrior.manager.EmojiInputManager;
import com.fenroro.smilingwarrior.manager.JokeActionManager;
import com.fenroro.smilingwarrior.network.HttpManager;
import com.fenroro.smilingwarrior.okhttp.request.CommentsListRequest;
import com.fenroro.smilingwarrior.okhttp.request.DelPlRequest;
import com.fenroro.smilingwarrior.okhttp.request.PlLikeRequest;
import com.fenroro.smilingwarrior.okhttp.request.PublishedCommentsRequest;
import com.fenroro.smilingwarrior.okhttp.response.CommentsListResponse;
import com.fenroro.smilingwarrior.okhttp.response.CommonResponse;
import com.fenroro.smilingwarrior.okhttp.response.JokesListResponse;
import com.fenroro.smilingwarrior.util.AnalyticsHelper;
import com.fenroro.smilingwarrior.util.AnimationUtil;
import com.fenroro.smilingwarrior.util.BottomSheetHelper;
import com.fenroro.smilingwarrior.util.CommonUtils;
import com.fenroro.smilingwarrior.util.LoginChecker;
import com.fenroro.smilingwarrior.util.PopupDialogManager;
import com.fenroro.smilingwarrior.util.ToastHelper;
import com.fenroro.smilingwarrior.view.editview.DetectEventEditText;
import com.fenroro.smilingwarrior.view.recycler.BaseRecyclerAdapter;
import com.fenroro.smilingwarrior.view.recycler.MyRecyclerView;
import com.zing.zalo.zalosdk.oauth.ZaloSDK;

import com.fenroro.smilingwarrior.util.Logger;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as both the click and the long-click listener of the comments adapter, so a position here
 * is always an index into commentList.
 */
public class DetailsActivity extends TitleBarActivity implements BaseRecyclerAdapter.OnItemClickListener, BaseRecyclerAdapter.OnItemLongClickListener {

    @BindView(R.id.scroll)
    ScrollView scroll;
    @BindView(R.id.rlv)
    MyRecyclerView rlv;
    @BindView(R.id.rlv_comments)
    MyRecyclerView rlvComments;
    @BindView(R.id.rlt_comments)
    RelativeLayout rltComments;
    @BindView(R.id.tv_cancel)
    AppCompatTextView tvCancel;
    @BindView(R.id.et_cmmt)
    DetectEventEditText etCmmt;
    @BindView(R.id.img_smile)
    AppCompatImageView imgSmile;
    @BindView(R.id.btn_ok)
    AppCompatButton btnOk;
    @BindView(R.id.emojicon)
    AngelEmojiconMenu emojicon;
    @BindView(R.id.llt_input)
    RelativeLayout lltInput;
    /**
     * Read from the intent's "second_param" and passed on to the joke adapter, the action manager,
     * analytics and the 1008 event, which receive it unchanged.
     */
    private DuanZiFrom dataFrom;
    @BindView(R.id.empty)
    View empty;
    @BindView(R.id.refresh_view)
    MaterialRefreshLayout refresh;
    /**
     * initData adds the joke from the intent here, and index 0 is read as that joke everywhere in
     * this class. It is a list because the adapter and JokeActionManager both take a list.
     */
    private ArrayList<JokesListResponse.DataBean.ListBean> jokeList = new ArrayList<>();
    /**
     * The same list instance is handed to commentAdapter, so additions and removals here are what
     * the adapter shows after a refresh.
     */
    private List<CommentsListResponse.DataBean.ListBean> commentList = new ArrayList<>();
    private DuanZiListAdapter jokeAdapter;
    private CommentsAdapter commentAdapter;
    /**
     * True makes btn_ok post a top-level comment; false makes it reply to the comment at
     * selectedCommentPosition. Only setHintAndShowInput changes it.
     */
    private boolean isNewComment = true;
    /**
     * True means the next load starts from the newest comments and replaces the list; false means
     * it pages on from the last loaded comment and appends.
     */
    private boolean isRefreshingFromTop = true;
    private JokeActionManager jokeDetailManager;
    /**
     * Taken from the intent's "third_param". It is used once, after the first successful load, and
     * then cleared.
     */
    private boolean scrollToComments = false;
    /**
     * Must still point at the same comment in commentList when a reply is sent or a delete result
     * arrives, because both read it then and not at tap time.
     */
    private int selectedCommentPosition;

    /**
     * Sends the reply text together with the target comment's content, id, uid and nickname. The
     * result comes back under code 2, exactly like a new comment.
     */
    private void sendReply() {
        CommentsListResponse.DataBean.ListBean senderListBean = commentList.get(selectedCommentPosition);
        HttpManager.getInstance().upload(this, new PublishedCommentsRequest(etCmmt.getText().toString().trim(),
                jokeList.get(0).getId(),
                senderListBean.getContent(),
                senderListBean.getId(),
                senderListBean.getUid(),
                senderListBean.getNick_name()),
                new CommonResponse(), 2, "release-comment", handler);
    }

    /**
     * Sends only the trimmed text and the joke id. btn_ok has already rejected blank text before
     * this runs.
     */
    private void sendComment() {
        PublishedCommentsRequest requestParam = new PublishedCommentsRequest(etCmmt.getText().toString().trim(),
                jokeList.get(0).getId());
        HttpManager.getInstance().upload(this, requestParam, new CommonResponse(), 2, "release-comment", handler);
    }

    /**
     * Swaps the collapsed comment bar for the input row and raises the keyboard; hideCommentInput
     * does the reverse.
     */
    private void showCommentInput() {
        rltComments.setVisibility(View.GONE);
        lltInput.setVisibility(View.VISIBLE);
        KeyboardUtils.showSoftInput(etCmmt);
    }

    /**
     * A null hint falls back to the default comment hint. The flag stored here decides what btn_ok
     * sends later.
     */
    private void setHintAndShowInput(String hint, boolean isNewComment) {
        this.isNewComment = isNewComment;
        etCmmt.setHint(hint == null ? getResources().getString(R.string.txt_comments_hint) : hint);
        showCommentInput();
    }

    /**
     * target names the menu that onItemLongClick built: 0 is the user's own comment on their own
     * joke (Delete), 1 is someone else's comment on their joke (Delete, Report), 2 is their own
     * comment on another's joke (Delete), 3 is anything else (Report). position indexes menuArray,
     * so only target 1, the one menu with two entries, looks at it.
     */
    private void showCommentMenu(String[] menuArray, CommentsListResponse.DataBean.ListBean bean, int target) {
        BottomSheetHelper.getInstance().showTextListSheet(context, menuArray, position -> {
            switch (target) {
                case 0:
                case 2:
                    confirmDeleteComment(bean);
                    break;
                case 1:
                    if (position == 0) {
                        confirmDeleteComment(bean);
                    } else if (position == 1) {
                        reportComment(bean);
                    }
                    break;
                case 3:
                    reportComment(bean);
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * The delete request is sent only after the user confirms. On success, code 3 removes the
     * entry at selectedCommentPosition, not the bean passed here, so the two must still match.
     */
    private void confirmDeleteComment(CommentsListResponse.DataBean.ListBean bean) {
        PopupDialogManager.getInstance().showActionDialogByRes(this, R.string.txt_sure_delete_comment, () -> {
            HttpManager.getInstance().upload(this, new DelPlRequest(bean.getId()),
                    new CommonResponse(), 3, "delete-comment", handler);
        }, rltComments);
    }

    /**
     * The response container is a CommentsListResponse, but code 4 reads it only as a
     * CommonResponse. A failed like shows the server message; the local count is not changed back.
     */
    private void likeComment(CommentsListResponse.DataBean.ListBean senderListBean) {
        if (jokeList != null && jokeList.size() > 0) {
            HttpManager.getInstance().upload(this, new PlLikeRequest(jokeList.get(0).getId(),
                    senderListBean.getUid(),
                    senderListBean.getId()),
                    new CommentsListResponse(), 4, false, "comment-list", handler);
        }
    }

    /**
     * Opens ReportActivity after the login check, passing the joke id, the comment's text and the
     * comment id as the first, second and third params.
     */
    private void reportComment(CommentsListResponse.DataBean.ListBean bean) {
        LoginChecker.getInstance().checkLogin(context, () -> {
            Intent intent = new Intent(context, ReportActivity.class);
            intent.putExtra("first_param", jokeList.get(0).getId());
            intent.putExtra("second_param", bean.getContent());
            intent.putExtra("third_param", bean.getId());
            context.startActivity(intent);
        });
    }

    /**
     * Pages by cursor. A null id asks for the first page; otherwise the id of the last loaded
     * comment is sent. For example, with 20 comments loaded, a load-more sends the id of
     * commentList.get(19). With no joke in jokeList, no request is made.
     */
    private void loadComments() {
        if (null != jokeList && jokeList.size() > 0) {
            String id = null;
            if (!isRefreshingFromTop && null != commentList && commentList.size() > 0) {
                id = commentList.get(commentList.size() - 1).getId();
            }
            CommentsListRequest param = new CommentsListRequest(jokeList.get(0).getId(), id);
            HttpManager.getInstance().upload(this, param, new CommentsListResponse(), 0, false, "comment-list", handler);
        }
    }

    /**
     * Clearing the text means the next time the input opens it starts empty, whether the last
     * attempt was sent or cancelled.
     */
    private void hideCommentInput() {
        etCmmt.setText(null);
        rltComments.setVisibility(View.VISIBLE);
        lltInput.setVisibility(View.GONE);
        KeyboardUtils.hideSoftInput(etCmmt);
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter adapter, View view, int position) {
        LoginChecker.getInstance().checkLogin(context, () -> {
            selectedCommentPosition = position;
            switch (view.getId()) {
                case R.id.item_llt:
                    Resources resources = getResources();
                    // Builds the hint as the reply label followed by the nickname and a colon, and
                    // switches btn_ok to reply mode.
                    setHintAndShowInput(resources.getString(R.string.txt_reply) + commentList.get(position).getNick_name() + ":", false);
                    break;
                case R.id.llt_comments:
                    CommentsListResponse.DataBean.ListBean bean = commentList.get(position);
                    // The like is shown at once, before the server answers: a count of "5" becomes
                    // "6" and the row is redrawn. getLike must hold a decimal integer, or parseInt
                    // throws.
                    bean.setIs_like("1");
                    bean.setLike((Integer.parseInt(bean.getLike()) + 1) + "");
                    commentAdapter.refreshItem(selectedCommentPosition);
                    likeComment(bean);
                    break;
                case R.id.sdv_head:
                    Intent intent = new Intent(context, OthersActivity.class);
                    intent.putExtra("first_param", 1);
                    intent.putExtra("second_param", commentList.get(position).getUid());
                    context.startActivity(intent);
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    public boolean onItemLongClick(BaseRecyclerAdapter adapter, View view, int position) {
        LoginChecker.getInstance().checkLogin(context, () -> {
            selectedCommentPosition = position;
            // Picks one of four menus by comparing the signed-in uid with the joke owner's uid and
            // then with the comment author's uid.
            if (CommonUtils.getUid(context).equals(jokeList.get(0).getUid())) {
                // the owner of the joke
                if (CommonUtils.getUid(context).equals(commentList.get(position).getUid())) {
                    showCommentMenu(new String[]{context.getResources().getString(R.string.txt_delete)},
                            commentList.get(position), 0);
                } else {
                    showCommentMenu(new String[]{context.getResources().getString(R.string.txt_delete),
                                    context.getResources().getString(R.string.txt_report)},
                            commentList.get(position), 1);
                }
            } else {
                // not the owner of the joke
                if (CommonUtils.getUid(context).equals(commentList.get(position).getUid())) {
                    showCommentMenu(new String[]{context.getResources().getString(R.string.txt_delete)},
                            commentList.get(position), 2);
                } else {
                    showCommentMenu(new String[]{context.getResources().getString(R.string.txt_report)},
                            commentList.get(position), 3);
                }
            }
        });
        return true;
    }

    @Override
    protected void initData() {
        super.initData();
        // With no joke the activity toasts and finishes, but loadComments still runs; its
        // empty-list guard turns that call into a no-op.
        JokesListResponse.DataBean.ListBean joke = (JokesListResponse.DataBean.ListBean) getIntent().getSerializableExtra("first_param");
        if (joke == null) {
            ToastHelper.showToast(R.string.toast_no_data);
            finish();
        } else {
            jokeList.add(joke);
        }
        loadComments();
    }

    @Override
    protected void initListener() {
        super.initListener();
        getTitleView().setText(R.string.txt_body);
    }

    @Override
    protected void initParams() {
        super.initParams();
        // Registered here and unregistered in onDestroy so that messageEventBus receives events
        // only while this activity exists.
        EventBus.getDefault().register(this);
        dataFrom = (DuanZiFrom) getIntent().getSerializableExtra("second_param");
        scrollToComments = getIntent().getBooleanExtra("third_param", false);

        jokeAdapter = new DuanZiListAdapter(this, jokeList, dataFrom);
        // Shares jokeList and jokeAdapter with the manager, so changes it makes to the joke show
        // in this list.
        jokeDetailManager = new JokeActionManager(this, jokeList, jokeAdapter, rlv, dataFrom);
        jokeDetailManager.setInDetailMode(true);

        // 详情
        jokeAdapter.setAlwaysShowTime(true);
        jokeAdapter.setFeedListener(jokeDetailManager);
        // Both lists turn off their own vertical scrolling, so scrolling is left to the ScrollView
        // that scrollTo moves once comments load.
        LinearLayoutManager jokeLayoutMgr = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rlv.setLayoutManager(jokeLayoutMgr);
        rlv.setAdapter(jokeAdapter);

        // Attaches the video listener to the joke list, the one list here that can hold a video
        // item.
        rlv.addOnChildAttachStateChangeListener(new VideoViewHolderListener());

        // comments
        rlvComments.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        commentAdapter = new CommentsAdapter(this, commentList, R.layout.home_commtents_item);
        commentAdapter.setOnItemClickListener(this);
        commentAdapter.setOnItemLongClickListener(this);
        rlvComments.setAdapter(commentAdapter);

        // Results from every request in this class are sent to this handler, which is why its
        // cases match the request codes passed to upload.
        handler = new ActivityHandler(this);

        refresh.setIsOverLay(true);
        refresh.setWaveShow(false);
        // Pull-down and load-more both go through loadComments; RefreshListener sets the direction
        // flag first.
        refresh.setMaterialRefreshListener(new RefreshListener());

        // 管理表情 input
        EmojiInputManager.getInstance().bindEmojiMenu(context, etCmmt, emojicon, 300);
        // When the text field regains focus while the emoji panel is open, the panel closes and
        // the icon resets. This matches the closing branch of img_smile.
        etCmmt.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                if (emojicon.getVisibility() == View.VISIBLE) {
                    imgSmile.setImageResource(R.drawable.icon_smile);
                    emojicon.setVisibility(View.GONE);
                    emojicon.startAnimation(AnimationUtil.exitAnimation());
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(EventMsg msg) {
        switch (msg.what) {
            case 1004:
                setHintAndShowInput(null, true);
                break;
            case 1006:
            case 1007:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.debug("onActivityResult>" + requestCode);
        // Login results are routed by request code: one code goes to the Zalo SDK and the other to
        // the Facebook callback manager. Other codes are only logged.
        final int zaloLogin = 64725;
        final int facebookLogin = 64207;
        if (requestCode == zaloLogin) {
            ZaloSDK.Instance.onActivityResult(this, requestCode, resultCode, data);
        } else if (requestCode == facebookLogin) {
            FacebookShareHelper.getInstance().getCallbackManager().onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onClick(View view) {
        // Hides the keyboard before finishing so that it does not stay on screen over the previous
        // activity.
        switch (view.getId()) {
            case R.id.he_le:
                KeyboardUtils.hideSoftInput(etCmmt);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        // Binds the @BindView fields and the @OnClick handler against the layout set just above,
        // so it must come after setContentView.
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        // Releases all videos, stops event delivery, and closes the action manager. The null check
        // covers the case where initParams never created it.
        super.onDestroy();
        Jzvd.releaseAllVideos();
        EventBus.getDefault().unregister(this);
        if (jokeDetailManager != null) {
            jokeDetailManager.close();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open comment input and otherwise finishes. Other keys are not
        // handled here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (lltInput.getVisibility() == View.VISIBLE) {
                hideCommentInput();
            } else {
                finish();
            }
        }
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses video playback whenever the activity leaves the foreground.
        Jzvd.goOnPlayOnPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.btn_ok, R.id.tv_cancel, R.id.rlt_comments, R.id.img_smile, R.id.empty})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                // Text that is blank after trimming only shows a toast; otherwise isNewComment
                // chooses a top-level comment or a reply.
                if (TextUtils.isEmpty(etCmmt.getText().toString().trim())) {
                    ToastHelper.showToast(R.string.toast_input_content);
                } else {
                    if (isNewComment) {
                        sendComment();
                    } else {
                        sendReply();
                    }
                }
                break;
            // A tap on the empty area and the cancel button both close the input the same way.
            case R.id.empty:
            case R.id.tv_cancel:
                hideCommentInput();
                break;
            case R.id.img_smile:
                // Toggles between the emoji panel and the keyboard, and swaps the icon to show the
                // other choice.
                if (emojicon.getVisibility() == View.GONE) {
                    imgSmile.setImageResource(R.drawable.icon_keyboard);
                    emojicon.setVisibility(View.VISIBLE);
                    emojicon.startAnimation(AnimationUtil.enterAnimation());
                    KeyboardUtils.hideSoftInput(etCmmt);
                    // Clearing focus here means the next tap into the field gains focus again,
                    // which fires the focus listener that closes the panel.
                    etCmmt.clearFocus();
                } else {
                    imgSmile.setImageResource(R.drawable.icon_smile);
                    emojicon.setVisibility(View.GONE);
                    emojicon.startAnimation(AnimationUtil.exitAnimation());
                    KeyboardUtils.showSoftInput(etCmmt);
                }
                break;
            case R.id.rlt_comments:
                // The collapsed bar opens the input for a top-level comment only after the login
                // check passes.
                LoginChecker.getInstance().checkLogin(context, () -> setHintAndShowInput(null, true));
                break;
            default:
                break;
        }
    }

    /**
     * Each gesture sets the direction flag before loading, so loadComments knows whether to
     * replace the list or append to it.
     */
    private class RefreshListener extends com.cjj.MaterialRefreshListener {
        @Override
        public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
            isRefreshingFromTop = true;
            loadComments();
        }

        @Override
        public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
            super.onRefreshLoadMore(materialRefreshLayout);
            isRefreshingFromTop = false;
            loadComments();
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
            CommonResponse response;
            switch (msg.what) {
                case 0:
                    // Stops both indicators whatever started the load, on success or failure
                    // alike.
                    if (refresh != null) {
                        refresh.finishRefresh();
                        refresh.finishRefreshLoadMore();
                    }
                    CommentsListResponse commentsResponse = (CommentsListResponse) msg.obj;
                    response = commentsResponse;
                    if (response.getCode() == 200) {
                        // A top refresh replaces the list and a load-more appends to it. For
                        // example, 20 loaded plus a page of 10 gives 30.
                        if (isRefreshingFromTop) {
                            commentList.clear();
                        }
                        commentList.addAll(commentsResponse.getData().getList());
                        commentAdapter.refresh();

                        // Posted so the scroll runs after the new rows are laid out and
                        // rlvComments.getTop is current. Clearing the flag limits it to the first
                        // load.
                        rlv.post(() -> {
                            if (scrollToComments) {
                                scroll.scrollTo(0, rlvComments.getTop());
                                scrollToComments = false;
                            }
                        });
                        return;
                    }
                    break;
                case 4:
                    response = (CommonResponse) msg.obj;
                    if (response.getCode() == 200) {
                        // A successful like needs no further work because onItemClick already
                        // raised the count.
                        return;
                    }
                    break;
                case 2:
                    response = (CommonResponse) msg.obj;
                    if (response.getCode() == 200) {
                        AnalyticsHelper.logFeedTap(context, dataFrom);
                        hideCommentInput();
                        // update comment count in head
                        JokesListResponse.DataBean.ListBean head = jokeList.get(0);
                        // Raises the joke's comment count as a string, so "7" becomes "8". It then
                        // redraws and posts 1008 with dataFrom.
                        int plCount = Integer.parseInt(head.getPl_count());
                        head.setPl_count((plCount + 1) + "");
                        jokeAdapter.notifyDataSetChanged();
                        EventBusHelper.post(new EventMsg(1008, dataFrom));
                        // Reloads from the top, where the new comment is, also after a load-more.
                        isRefreshingFromTop = true;
                        loadComments();
                        return;
                    }
                    break;
                case 3:
                    response = (CommonResponse) msg.obj;
                    if (response.getCode() == 200) {
                        // Removes the entry at the position saved by the long press from the list
                        // and from the adapter.
                        commentList.remove(selectedCommentPosition);
                        commentAdapter.removeItem(selectedCommentPosition);
                        return;
                    }
                    break;
                default:
                    return;
            }
            ToastHelper.showToast(response.getMsg());
        }
    }
}
