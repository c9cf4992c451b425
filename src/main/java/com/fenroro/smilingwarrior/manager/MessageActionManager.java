/*
 * Handles taps on the message overview list. Each tap marks one message read in the shared list,
 * redraws it and opens the matching detail screen. Clear-all sends a request whose reply, code
 * 3000, marks every message read on success. The likes, fans and comments taps take either a row
 * index or a special value (101, 100, 102); for that value the first message of type "2", "1" or
 * "3" is marked instead. close removes pending handler messages.
 */
package com.fenroro.smilingwarrior.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.android.huangl.myokhttp.BaseRequest;
import com.fenroro.smilingwarrior.R;
import com.fenroro.smilingwarrior.adapter.MessageAdapter;
import com.fenroro.smilingwarrior.listener.MessageActionListener;
import com.fenroro.smilingwarrior.network.HttpManager;
import com.fenroro.smilingwarrior.okhttp.request.ApiUrls;
import com.fenroro.smilingwarrior.okhttp.response.CommonResponse;
import com.fenroro.smilingwarrior.okhttp.response.MsgAllResponse;
import com.fenroro.smilingwarrior.ui.activity.AttentionListActivity;
import com.fenroro.smilingwarrior.ui.activity.message.MsgDetailActivity;
import com.fenroro.smilingwarrior.util.ToastHelper;

import java.lang.ref.WeakReference;
import java.util.List;

public class MessageActionManager implements MessageActionListener {


    private Context context;
    private MessageAdapter adapter;
    private List<MsgAllResponse.DataBean.ListBean> messages;
    private MessageResultHandler handler;

    public MessageActionManager(Context context, List<MsgAllResponse.DataBean.ListBean> messages, MessageAdapter adapter) {
        this.context = context;
        this.adapter = adapter;
        this.messages = messages;
        // The context is cast to Activity, so it must be an Activity; the handler runs on the
        // thread that creates this manager.
        handler=new MessageResultHandler((Activity)this.context);
    }

    @Override
    public void onClearAll(int viewId) {
        // Nothing changes locally when the request is sent; messages are marked read only when the
        // 3000 reply succeeds.
        HttpManager.getInstance().upload(context, new BaseRequest(ApiUrls.clearMsgUrl), new CommonResponse(),
                3000,
                true,
                "清除所有消息",
                handler);
    }

    @Override
    public void onLikesClick(int viewId) {
        // Any value other than 101 is used directly as a row index.
        int position = viewId;
        boolean markItem = true;
        // With 101 the loop finds the first message of type "2": types ["1","2","3"] give position
        // 1. If there is none, nothing is marked, but the detail screen still opens.
        if(101==viewId){
            // only mark an entry read if one of this type exists
            markItem = false;
            for(int i = 0,len = messages.size(); i < len; i++){
                if("2".equals(messages.get(i).getType())){
                    position = i;
                    markItem = true;
                    break;
                }
            }
        }
        if (markItem) {
            markRead(position);
        }
        Intent i = new Intent(context, MsgDetailActivity.class);
        // MsgDetailActivity serves the likes, system and comments taps, told apart by first_param
        // 2, 1 and 3.
        i.putExtra("first_param", 2);
        context.startActivity(i);
    }

    @Override
    public void onSystemClick(int position) {
        // No special value here: the argument is always used as a row index.
        markRead(position);
        Intent i = new Intent(context, MsgDetailActivity.class);
        i.putExtra("first_param", 1);
        context.startActivity(i);
    }

    @Override
    public void onFansClick(int viewId) {
        int position = viewId;
        boolean markItem = true;
        // 100 searches for the first message of type "1"; this tap opens AttentionListActivity
        // instead of MsgDetailActivity.
        if(100==viewId){
            markItem = false;
            for(int i = 0,len = messages.size(); i < len; i++){
                if("1".equals(messages.get(i).getType())){
                    position = i;
                    markItem = true;
                    break;
                }
            }
        }
        if (markItem) {
            markRead(position);
        }
        Intent i = new Intent(context, AttentionListActivity.class);
        i.putExtra("first_param", 2);
        context.startActivity(i);
    }


    @Override
    public void onCommentsClick(int viewId) {
        int position = viewId;
        boolean markItem = true;
        // 102 searches for the first message of type "3", in the same way as the likes tap.
        if(102==viewId){
            markItem = false;
            for(int i = 0,len = messages.size(); i < len; i++){
                if("3".equals(messages.get(i).getType())){
                    position = i;
                    markItem = true;
                    break;
                }
            }
        }
        if (markItem) {
            markRead(position);
        }
        Intent i = new Intent(context, MsgDetailActivity.class);
        i.putExtra("first_param", 3);
        context.startActivity(i);
    }

    /**
     * Sets is_read to 1 and redraws the whole list; an index outside the list throws
     * IndexOutOfBoundsException.
     */
    private void markRead(int position){
        messages.get(position).setIs_read(1);
        adapter.notifyDataSetChanged();
    }


    private class MessageResultHandler extends Handler {
        WeakReference<Activity> activityRef;

        public MessageResultHandler(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 3000:
                    CommonResponse resp = (CommonResponse) msg.obj;
                    if (resp.getCode() == 200) {
                        // Marks every message read locally, matching the server-side clear, then
                        // redraws and shows the cleared toast.
                        for(MsgAllResponse.DataBean.ListBean item:messages){
                            item.setIs_read(1);
                        }
                        adapter.notifyDataSetChanged();
                        ToastHelper.showToast(R.string.toast_clear_yet);
                    } else {
                        ToastHelper.showToast(resp.getMsg());
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void close(){
        // Drops a pending 3000 reply so it no longer touches the list after close.
        if(null!=handler){
            handler.removeCallbacksAndMessages(null);
        }
    }
}
