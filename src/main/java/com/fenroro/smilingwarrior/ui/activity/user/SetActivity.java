/*
 * Settings screen. Each row's click either starts a screen, shows the privacy dialog, logs out, or
 * sends a request whose reply lands in one shared handler. The info request passes 0 and the
 * version request 1, which are the what values the handler tells apart. A successful info reply
 * opens SecurityActivity with its profile; a successful version reply goes to AppUpdater together
 * with the update row.
 */
package com.fenroro.smilingwarrior.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.Nullable;

import com.android.huangl.myokhttp.BaseRequest;
import com.fenroro.smilingwarrior.R;
import com.fenroro.smilingwarrior.base.TitleBarActivity;
import com.fenroro.smilingwarrior.network.HttpManager;
import com.fenroro.smilingwarrior.okhttp.request.ApiUrls;
import com.fenroro.smilingwarrior.okhttp.response.CommonResponse;
import com.fenroro.smilingwarrior.okhttp.response.InfoResponse;
import com.fenroro.smilingwarrior.okhttp.response.VersionResponse;
import com.fenroro.smilingwarrior.update.AppUpdater;
import com.fenroro.smilingwarrior.util.CommonUtils;
import com.fenroro.smilingwarrior.util.PopupDialogManager;
import com.fenroro.smilingwarrior.util.ToastHelper;

/**
 * 设置: account security (opened with the profile fetched from info), feedback, update check,
 * privacy policy and log out.
 */
public class SetActivity extends TitleBarActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set);
    }

    @Override
    protected void initParams() {
        super.initParams();
        // what 0 is the info reply, 1 the version reply; other codes show the server message.
        handler = new Handler(msg -> {
            // Both replies are cast to CommonResponse first because the code and message check is
            // shared. The subtype cast happens only in the matching branch.
            CommonResponse response = (CommonResponse) msg.obj;
            if (response.getCode() != 200) {
                ToastHelper.showToast(response.getMsg());
            } else if (msg.what == 0) {
                Intent intent = new Intent(this, SecurityActivity.class);
                // InfoResponse.DataBean is Serializable, so the whole profile travels in the
                // intent.
                intent.putExtra("first_param", ((InfoResponse) response).getData());
                startActivity(intent);
            } else {
                // A new AppUpdater is built for each version reply and given the tv_update view.
                new AppUpdater(this, findViewById(R.id.tv_update)).checkVersion(((VersionResponse) response).getData());
            }
            return true;
        });
    }

    @Override
    protected void initListener() {
        super.initListener();
        getTitleView().setText(R.string.txt_settings);
        findViewById(R.id.tv_security).setOnClickListener(this);
        findViewById(R.id.tv_feedback).setOnClickListener(this);
        findViewById(R.id.tv_update).setOnClickListener(this);
        findViewById(R.id.tv_privacy).setOnClickListener(this);
        findViewById(R.id.tv_logout).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_security:
                // SecurityActivity is never opened straight from the click; it opens only after
                // info returns code 200.
                HttpManager.getInstance().upload(this, new BaseRequest(ApiUrls.infoUrl), new InfoResponse(), 0, "info", handler);
                break;
            case R.id.tv_feedback:
                startActivity(new Intent(this, FeedbackActivity.class));
                break;
            case R.id.tv_update:
                HttpManager.getInstance().upload(this, new BaseRequest(ApiUrls.clientGetUrl), new VersionResponse(), 1, "version", handler);
                break;
            case R.id.tv_privacy:
                // The privacy URL and the clicked view go to the dialog manager.
                PopupDialogManager.getInstance().showPrivacyDialog(this, ApiUrls.privacyUrl, v);
                break;
            case R.id.tv_logout:
                // Logging out is left entirely to CommonUtils.logout.
                CommonUtils.logout(this);
                break;
        }
    }
}
