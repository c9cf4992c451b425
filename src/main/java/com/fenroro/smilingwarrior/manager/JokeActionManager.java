/*
 * Handles taps on rows of a joke feed: author, follow, more menu, delete, open, like, comment,
 * share and bonus. Requests go through HttpManager, each tagged with a message code. Their replies
 * come back to ResultHandler, which changes rows in the shared list and tells the adapter, shows
 * the server's message on failure, or, in detail mode, posts an EventBus message instead of
 * removing rows. The position field links each tap to the count updates and removals that follow
 * it. close drops any pending handler messages.
 */
package com.fenroro.smilingwarrior.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenroro.smilingwarrior.R;
import com.fenroro.smilingwarrior.adapter.DuanZiListAdapter;
import com.fenroro.smilingwarrior.bean.DuanZiFrom;
import com.fenroro.smilingwarrior.listener.FeedActionListener;
import com.fenroro.smilingwarrior.eventbus.EventBusHelper;
import com.fenroro.smilingwarrior.eventbus.EventMsg;
import com.fenroro.smilingwarrior.h.facebook.FacebookShareHelper;
import com.fenroro.smilingwarrior.network.HttpManager;
import com.fenroro.smilingwarrior.okhttp.request.AttentionRequest;
import com.fenroro.smilingwarrior.okhttp.request.DelDuanziRequest;
import com.fenroro.smilingwarrior.okhttp.request.DisRequest;
import com.fenroro.smilingwarrior.okhttp.request.LikeRequest;
import com.fenroro.smilingwarrior.okhttp.request.ShareRequest;
import com.fenroro.smilingwarrior.okhttp.response.CommonResponse;
import com.fenroro.smilingwarrior.okhttp.response.JokesListResponse;
import com.fenroro.smilingwarrior.share2.ShareHelper;
import com.fenroro.smilingwarrior.ui.activity.BonusActivity;
import com.fenroro.smilingwarrior.ui.activity.DetailsActivity;
import com.fenroro.smilingwarrior.ui.activity.OthersActivity;
import com.fenroro.smilingwarrior.ui.activity.ReportActivity;
import com.fenroro.smilingwarrior.util.AnalyticsHelper;
import com.fenroro.smilingwarrior.util.BottomSheetHelper;
import com.fenroro.smilingwarrior.util.LoginChecker;
import com.fenroro.smilingwarrior.util.PopupDialogManager;
import com.fenroro.smilingwarrior.util.PreferenceHelper;
import com.fenroro.smilingwarrior.util.ToastHelper;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * @description: 主页或个人中心列表item事件管理类
 */

public class JokeActionManager implements FeedActionListener {

    /**
     * Every callback stores its index in position first. Replies that arrive later through handler
     * act on whatever position holds then, not on the index that sent the request; only hide,
     * block and delete replies and follow replies first find their item (hiddenItem, followedItem)
     * again, as a tap on another row may come before them.
     */
    private Context context;
    /**
     * The constructor replaces this empty list with the caller's list without copying it, so every
     * removal and count change here also changes the caller's list.
     */
    private ArrayList<JokesListResponse.DataBean.ListBean> jokes = new ArrayList<>();
    private DuanZiListAdapter adapter;
    private View listView;

    private int position;
    /**
     * Saved only when a hide, block or delete request is confirmed, or a follow request is sent,
     * so the reply can find the row's current index with indexOf.
     */
    private JokesListResponse.DataBean.ListBean hiddenItem, followedItem;
    private ResultHandler handler;
    private DuanZiFrom from;
    /**
     * When true, the manager serves a detail screen: item clicks do nothing, comment taps post
     * event 1004, and successful hide or block replies post 1006 or 1007 instead of removing rows.
     */
    private boolean inDetailMode = false;

    public JokeActionManager(Context context, ArrayList<JokesListResponse.DataBean.ListBean> jokes, DuanZiListAdapter adapter, RecyclerView listView, DuanZiFrom from) {
        this.context = context;
        this.jokes = jokes;
        this.adapter = adapter;
        this.listView = listView;
        this.from = from;
        // The context is cast to Activity, so it must be an Activity. Handler's no-argument
        // constructor binds to the constructing thread's Looper, so replies are handled on that
        // thread.
        handler = new ResultHandler((Activity) this.context);
    }

    /**
     * Dispatches on msg.what: 2003 lose-interest or delete reply, 2004 block-author reply, 2000
     * like sent, 2005 follow reply, 2006 local share count, 2002 media ready to share. Any other
     * code, 2001 included, is ignored.
     */
    private class ResultHandler extends Handler {
        WeakReference<Activity> activityRef;

        public ResultHandler(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Lose interest and delete both use 2003, so on success both remove one row, or in
                // detail mode both post event 1006.
                case 2003:
                    CommonResponse resp = (CommonResponse) msg.obj;
                    if (resp.getCode() == 200) {
                        if (inDetailMode) {
                            EventMsg msg_delete = new EventMsg(1006, from);
                            EventBusHelper.post(msg_delete);
                        } else {
                            position = jokes.indexOf(hiddenItem);
                            removeItem();
                        }
                    } else {
                        ToastHelper.showToast(resp.getMsg());
                    }
                    break;
                case 2004:
                    // Blocking an author removes every row with that author's uid, not just the
                    // tapped row; detail mode posts 1007 instead.
                    CommonResponse resp2 = (CommonResponse) msg.obj;
                    if (resp2.getCode() == 200) {
                        if (inDetailMode) {
                            EventMsg msg_delete = new EventMsg(1007, from);
                            EventBusHelper.post(msg_delete);
                        } else {
                            position = jokes.indexOf(hiddenItem);
                            removeAllByAuthor();
                        }
                    } else {
                        ToastHelper.showToast(resp2.getMsg());
                    }
                    break;
                case 2000:
                    // The like count was already raised when the request was sent, so this reply
                    // is only logged for analytics.
                    AnalyticsHelper.logFeedLoadMore(context,from);
                    break;
                case 2005:
                    CommonResponse attentionResp = (CommonResponse) msg.obj;
                    if (attentionResp.getCode() == 200) {
                        position = jokes.indexOf(followedItem);
                        // On success the attention field takes the attentionstatus value, the same
                        // value sent in the request, and only that row is redrawn.
                        jokes.get(position).setAttention(jokes.get(position).getAttentionstatus());
                        adapter.notifyItemChanged(position);
                    } else {
                        ToastHelper.showToast(attentionResp.getMsg());
                    }
                    break;
                case 2006:
                    // 2006 is queued by shareTo so the count update runs on the handler's thread.
                    addShareCount();
                    break;
                case 2002:
                    // The Bundle holds the media file path and a type string; type "2" is shared
                    // as a video, any other value as a photo.
                    Bundle bundle = (Bundle) msg.obj;
                    String path = bundle.getString("first_param");
                    String type = bundle.getString("second_param");
                    shareMedia(type, path);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Both branches share through Facebook. When the share callback fires, they raise the count,
     * post 1009 in detail mode and report the share with code 2001. The reported id comes from
     * jokes at the position held when the callback runs.
     */
    private void shareMedia(String type, String path) {
        if ("2".equals(type)) {
            Uri videoFileUri = Uri.fromFile(new File(path));
            FacebookShareHelper.getInstance().shareVideo(context, videoFileUri, (result) -> {
                addShareCount();
                if (inDetailMode) {
                    EventMsg msg_share = new EventMsg(1009, from);
                    EventBusHelper.post(msg_share);
                }
                HttpManager.getInstance().upload(context,
                        new ShareRequest(jokes.get(this.position).getId(),
                                "facebook"),
                        new CommonResponse(), 2001,
                        "分享",
                        handler);
            });
        } else {
            FacebookShareHelper.getInstance().sharePhoto(context, path, (result) -> {
                addShareCount();
                if (inDetailMode) {
                    EventMsg msg_share = new EventMsg(1009, from);
                    EventBusHelper.post(msg_share);
                }
                HttpManager.getInstance().upload(context,
                        new ShareRequest(jokes.get(this.position).getId(),
                                "facebook"),
                        new CommonResponse(), 2001,
                        "分享",
                        handler);
            });
        }
    }


    @Override
    public void onAuthorClick(int idx) {
        // Position is set and the author screen opens only after the login check runs its
        // callback; the intent carries 1 and the author's uid.
        LoginChecker.getInstance().checkLogin(context, () -> {
            this.position = idx;
            Intent i = new Intent(context, OthersActivity.class);
            i.putExtra("first_param", 1);
            i.putExtra("second_param", jokes.get(idx).getUid());
            context.startActivity(i);
        });
    }

    @Override
    public void onFollowClick(int idx) {
        // Unlike likes and comments, follow runs no login check. The request sends the author's
        // uid and the item's current attentionstatus as a string.
        this.position = idx;
        followedItem = jokes.get(idx);
        AttentionRequest attentionRequest = new AttentionRequest(jokes.get(position).getUid(), ""
                + jokes.get(position).getAttentionstatus());
        HttpManager.getInstance().upload(context, attentionRequest, new CommonResponse(),
                2005, "关注", handler);
    }

    @Override
    public void onMoreClick(int idx) {
        this.position = idx;
        String[] items;
        // In the MY feed the block-author entry is left out, so the choice indexes shift. For MY,
        // 0 is lose interest and 1 is report. Elsewhere, 0 blocks the author, 1 is lose interest
        // and 2 is report.
        if (from == DuanZiFrom.MY) {
            items = new String[]{context.getResources().getString(R.string.txt_lose_interest),
                    context.getResources().getString(R.string.txt_report)};
        } else {
            String authorText = String.format(context.getResources().getString(R.string.txt_shielding_author),
                    jokes.get(idx).getNick_name());
            items = new String[]{authorText, context.getResources().getString(R.string.txt_lose_interest),
                    context.getResources().getString(R.string.txt_report)};
        }
        BottomSheetHelper.getInstance().showTextListSheet(context, items, choice -> {
            if(from == DuanZiFrom.MY){
                switch (choice) {
                    case 0:
                        blockOrLoseInterest(1, idx);
                        break;
                    case 1:
                        openReport(jokes.get(idx));
                        break;
                    default:
                        break;
                }
            }else{
                switch (choice) {
                    case 0:
                        blockOrLoseInterest(0, idx);
                        break;
                    case 1:
                        blockOrLoseInterest(1, idx);
                        break;
                    case 2:
                        openReport(jokes.get(idx));
                        break;
                    default:
                        break;
                }
            }

        });
    }

    @Override
    public void onDelete(int idx) {
        // Nothing is removed yet: the row goes only after the dialog is confirmed and the 2003
        // reply succeeds.
        this.position = idx;
        confirmDelete(idx);
    }

    @Override
    public void onItemClick(int index) {
        if (inDetailMode) {
            return;
        }
        this.position = index;
        // Only items whose is_delete equals "0" open; a null or any other value returns early,
        // after position has already been set.
        if (!"0".equals(jokes.get(index).getIs_delete())) {
            return;
        }
        Intent i = new Intent(context, DetailsActivity.class);
        i.putExtra("first_param", jokes.get(index));
        i.putExtra("second_param", from);
        // onCommentClick opens the same screen with true here.
        i.putExtra("third_param", false);
        context.startActivity(i);
    }

    @Override
    public void onLikeClick(int position) {
        // Position is set only once the login check passes.
        LoginChecker.getInstance().checkLogin(context, () -> {
            this.position = position;
            HttpManager.getInstance().upload(context, new LikeRequest(jokes.get(position).getId()),
                    new CommonResponse(), 2000, false,
                    "like",
                    handler);
            // The like count is raised locally as soon as the request is queued, without waiting
            // for the 2000 reply.
            addLikeCount();
        });
    }

    @Override
    public void onCommentClick(int idx) {
        LoginChecker.getInstance().checkLogin(context, () -> {
            this.position = idx;
            // In detail mode a comment tap posts event 1004 and opens nothing; otherwise deleted
            // items are skipped as in onItemClick.
            if (inDetailMode) {
                EventMsg msg = new EventMsg(1004);
                EventBusHelper.post(msg);
            } else {
                if (!"0".equals(jokes.get(idx).getIs_delete())) {
                    return;
                }
                Intent i = new Intent(context, DetailsActivity.class);
                i.putExtra("first_param", jokes.get(idx));
                i.putExtra("second_param", from);
                i.putExtra("third_param", true);
                context.startActivity(i);
            }
        });
    }

    @Override
    public void onShareClick(int position) {
        this.position = position;
        // Share results go through the message queue: they come from the drawing or download
        // thread, and the share count touches the list's views.
        ShareHelper.getInstance().share((Activity) context,
                from,
                jokes.get(position),
                msg -> handler.sendMessage(msg),
                this);
    }

    @Override
    public void onBonusClick(int idx, int feedsType, int tag) {
        LoginChecker.getInstance().checkLogin(context, () -> {
            // Only feeds type 101 acts. Tag 0 opens the URL carrying the stored token; any other tag
            // opens the rule page.
            if (feedsType == 101) {
                this.position = idx;
                Intent i = new Intent(context, BonusActivity.class);
                i.putExtra("first_param", 0 == tag ?
                        ("https://app.example/bouns?token=" + PreferenceHelper.getValue(context, "key_token", "") + "&home=1") :
                        ("https://app.example/bounsRule"));
                context.startActivity(i);
            }
        });
    }

    /**
     * i == 0 blocks the author: the request sends only the uid and uses code 2004. Any other i
     * hides this joke: it sends only the id and uses 2003. hiddenItem is set only when the user
     * confirms.
     */
    private void blockOrLoseInterest(int i, int idx) {
        Resources res = context.getResources();
        String tips = i == 0 ? String.format(res.getString(R.string.txt_shielding_author), jokes.get(idx).getNick_name())
                : res.getString(R.string.txt_no_cat);
        PopupDialogManager.getInstance().showActionDialog(context,
                tips,
                () -> {
                    hiddenItem = jokes.get(idx);
                    HttpManager.getInstance().upload(context, new DisRequest(0 == i ? jokes.get(idx).getUid() : null,
                                    0 != i ? jokes.get(idx).getId() : null),
                            new CommonResponse(),
                            0 == i ? 2004 : 2003,
                            "屏蔽段子或用户接口",
                            handler);
                },
                listView);
    }

    /**
     * Runs behind a login check and passes the joke's id and content to the report screen.
     */
    private void openReport(JokesListResponse.DataBean.ListBean itemData) {
        LoginChecker.getInstance().checkLogin(context, () -> {
            Intent i = new Intent(context, ReportActivity.class);
            i.putExtra("first_param", itemData.getId());
            i.putExtra("second_param", itemData.getContent());
            context.startActivity(i);
        });
    }

    /**
     * Delete shares code 2003 with lose interest, so a successful delete takes the same path: row
     * removal, or event 1006 in detail mode.
     */
    private void confirmDelete(int idx) {
        PopupDialogManager.getInstance().showActionDialogByRes(context, R.string.txt_sure_delete, () -> {
            hiddenItem = jokes.get(idx);
            HttpManager.getInstance().upload(context,
                    new DelDuanziRequest(jokes.get(idx).getId()),
                    new CommonResponse(),
                    2003,
                    true,
                    "刪除段子",
                    handler);
        }, listView);
    }

    public void setInDetailMode(boolean inDetailMode) {
        this.inDetailMode = inDetailMode;
    }

    /**
     * Marks the row at position as liked and adds one to the count parsed from its string, so "41"
     * becomes "42". A count that is not a decimal integer throws NumberFormatException. The "like"
     * payload lets the adapter redraw only part of the row; detail mode also gets event 1005.
     */
    public void addLikeCount() {
        JokesListResponse.DataBean.ListBean likedItem = jokes.get(position);
        likedItem.setIs_like("1");
        int likeCount = Integer.parseInt(likedItem.getLike());
        likedItem.setLike((likeCount + 1) + "");
        adapter.notifyItemChanged(position, "like");
        if (inDetailMode) {
            EventMsg msg_like = new EventMsg(1005, from);
            EventBusHelper.post(msg_like);
        }
    }

    /**
     * Adds one to pl_count at the current position in the same way as likes, with the "comment"
     * payload and no event.
     */
    public void addCommentCount() {
        JokesListResponse.DataBean.ListBean commentedItem = jokes.get(position);
        int commentCount = Integer.parseInt(commentedItem.getPl_count());
        commentedItem.setPl_count(commentCount + 1 + "");
        adapter.notifyItemChanged(position, "comment");
    }

    /**
     * Called from the 2006 message and from both Facebook share callbacks; redraws with the
     * "share" payload.
     */
    public void addShareCount() {
        JokesListResponse.DataBean.ListBean sharedItem = jokes.get(position);
        int shareCount = Integer.parseInt(sharedItem.getShare());
        sharedItem.setShare((shareCount + 1) + "");
        adapter.notifyItemChanged(position, "share");

    }

    /**
     * After the removal, every remaining row is marked changed so each is bound again with its
     * shifted index.
     */
    public void removeItem() {
        jokes.remove(position);
        adapter.notifyItemRemoved(position);
        adapter.notifyItemRangeChanged(0, jokes.size());
    }

    public void removeAllByAuthor() {
        // Reads the uid at position, then removes every row with an equal uid through the
        // iterator, which avoids a ConcurrentModificationException; a null uid at position would
        // throw. The full refresh covers removals anywhere in the list.
        String uid = jokes.get(position).getUid();
        for (Iterator<JokesListResponse.DataBean.ListBean> it = jokes.iterator(); it.hasNext(); ) {
            if (uid.equals(it.next().getUid())) {
                it.remove();
            }
        }
        adapter.notifyDataSetChanged();
    }


    /**
     * Used for a share of the given type: posts 1009 in detail mode, queues 2006 so the count is
     * raised on the handler's thread, and reports the share with code 2001.
     */
    public void shareTo(String type) {
        if (inDetailMode) {
            EventMsg msg_share = new EventMsg(1009, from);
            EventBusHelper.post(msg_share);
        }
        handler.sendEmptyMessage(2006);
        HttpManager.getInstance().upload(context, new ShareRequest(jokes.get(position).getId(),
                        type),
                new CommonResponse(), 2001, false,
                "分享",
                handler);
    }

    @Override
    public void close() {
        // Removes every queued message and callback, so replies arriving after close no longer
        // touch the list or adapter.
        if (null != handler) {
            handler.removeCallbacksAndMessages(null);
        }
    }
}
