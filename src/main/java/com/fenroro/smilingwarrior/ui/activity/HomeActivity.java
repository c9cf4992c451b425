/*
 * Hosts the app's main screen: a frame that shows one of four tab fragments, plus a bottom bar of
 * five buttons. The fragments are built once in initParams and swapped into R.id.fr by selectTab,
 * which also marks the matching button selected and sets the status bar color; initData opens the
 * home tab. Clicks reach onViewClicked and EventBus messages reach messageEventBus, and both end
 * in selectTab or finish. The activity also asks for storage and camera permission, forwards
 * third-party login and share results in onActivityResult, and finishes all activities only on a
 * second back press within two seconds.
 */
package com.fenroro.smilingwarrior.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.fenroro.smilingwarrior.R;
import com.fenroro.smilingwarrior.base.BaseActivity;
import com.fenroro.smilingwarrior.base.BaseMultiStateFragment;
import com.fenroro.smilingwarrior.constants.EventNames;
import com.fenroro.smilingwarrior.eventbus.EventMsg;
import com.fenroro.smilingwarrior.listener.OnLoggedInListener;
import com.fenroro.smilingwarrior.manager.PermissionManager;
import com.fenroro.smilingwarrior.h.facebook.FacebookShareHelper;
import com.fenroro.smilingwarrior.ui.fragment.HomeFragment;
import com.fenroro.smilingwarrior.ui.fragment.MessageFragment;
import com.fenroro.smilingwarrior.ui.fragment.MyFragment;
import com.fenroro.smilingwarrior.ui.fragment.TopicFragment;
import com.fenroro.smilingwarrior.util.AnalyticsHelper;
import com.fenroro.smilingwarrior.util.BottomSheetHelper;
import com.fenroro.smilingwarrior.util.CommonUtils;
import com.fenroro.smilingwarrior.util.LoginChecker;
import com.fenroro.smilingwarrior.util.PreferenceHelper;
import com.fenroro.smilingwarrior.util.ToastHelper;
import com.fenroro.smilingwarrior.image.ImageLoader;
import com.guoxiaoxing.phoenix.picker.Phoenix;
import com.tencent.bugly.crashreport.CrashReport;
import com.zing.zalo.zalosdk.oauth.ZaloSDK;

import com.fenroro.smilingwarrior.util.Logger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeActivity extends BaseActivity {
    @BindView(R.id.fr)
    FrameLayout fr;
    @BindView(R.id.llt_home)
    LinearLayout lltHome;
    @BindView(R.id.llt_add)
    LinearLayout lltAdd;
    @BindView(R.id.llt_my)
    LinearLayout lltMy;
    @BindView(R.id.llt_bottom)
    LinearLayout lltBottom;
    @BindView(R.id.llt_topic)
    LinearLayout lltTopic;
    @BindView(R.id.llt_message)
    LinearLayout lltMessage;

    private HomeFragment homeFragment;//首页
    private MyFragment myFragment;//我的
    private TopicFragment topicFragment;//主题
    private MessageFragment messageFragment;//消息
    /**
     * Time in milliseconds of the last back press that showed the exit toast; starting at 0 makes
     * the first press always show the toast.
     */
    private long lastBackPressTime = 0;


    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * 请求权限.
     *
     * @param requestCode 请求标记
     * @param path        图片路径
     */
    private void requestPermission(int requestCode, String path) {
        // Asks for read storage, write storage and camera in one request. Only a callback code of
        // 200 saves the image at path, and a refusal shows a toast instead. requestCode is passed
        // to PermissionManager and logged, so the call from initParams (100) and the one from the
        // Phoenix download hook (200) differ only in that code and in the path.
        PermissionManager.getInstance().requestPermissions(this, requestCode, new PermissionManager.PermissionCallback() {
            @Override
            public void result(int code) {
                Logger.debug("ffffffaaa>" + path + "   >" + requestCode);
                if (code == 200) {
                    //同意授权
                    ImageLoader.getInstance().saveImage(context, path);
                }
            }

            @Override
            public void faild(int requestCode) {
                //拒绝授权
                ToastHelper.showToast(R.string.toast_permissions_wr_camera);
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    @Override
    protected void initParams() {
        // All four fragments are created once here and reused by selectTab, so they must exist
        // before initData calls selectTab(0); the My tab takes the uid CommonUtils returns at this
        // moment.
        homeFragment = new HomeFragment();
        myFragment = MyFragment.newInstance(0, CommonUtils.getUid(this));
        topicFragment = new TopicFragment();
        messageFragment = new MessageFragment();
        // Asks for the permissions up front, with no image path.
        requestPermission(100, null);
    }

    @Override
    protected void initData() {
        // Needs the views bound in onCreate and the fragments from initParams, otherwise selectTab
        // touches null fields.
        selectTab(0);
    }

    /**
     * Runs on the main thread because selectTab touches views; 1000 (login) renews the My tab, 1001 closes this screen, 1010
     * returns to home, any other value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//订阅EventBus消息
    public void messageEventBus(EventMsg msg) {
        switch (msg.what) {
            case 1000://登录: the My tab takes the new uid
                // Only the reference is replaced; the new fragment is shown the next time
                // selectTab(3) runs.
                myFragment = MyFragment.newInstance(0, CommonUtils.getUid(this));
                break;
            case 1001://关闭页面
                finish();
                break;
            case 1010://切换到首页
                selectTab(0);
                break;
            default:
                break;
        }
    }


    /**
     * Highlights one tab button, shows its fragment in R.id.fr under a fixed tag and sets the
     * status bar: 0 home, 1 topic, 2 message, 3 my. Tab 3 returns early with the c_title_bg color
     * and a true flag, while tabs 0 to 2 fall through to the shared c_EF484C call with false. Any
     * other position changes nothing. lltAdd is never marked selected because it opens a sheet of
     * send options, not a tab.
     */
    private void selectTab(int position) {

        String tag;
        BaseMultiStateFragment fragment;
        switch (position) {
            case 0://首页
                tag = "home_home";
                lltHome.setSelected(true);
                lltMy.setSelected(false);
                lltTopic.setSelected(false);
                lltMessage.setSelected(false);
                fragment = homeFragment;
                break;
            case 1://主题
                tag = "home_topic";
                lltHome.setSelected(false);
                lltMy.setSelected(false);
                lltTopic.setSelected(true);
                lltMessage.setSelected(false);
                fragment = topicFragment;
                break;
            case 2://聊天
                tag = "home_message";
                lltHome.setSelected(false);
                lltMy.setSelected(false);
                lltTopic.setSelected(false);
                lltMessage.setSelected(true);
                fragment = messageFragment;
                break;
            case 3://我的
                tag = "home_my";
                lltHome.setSelected(false);
                lltMy.setSelected(true);
                lltTopic.setSelected(false);
                lltMessage.setSelected(false);
                switchFragment(myFragment, tag, R.id.fr);
                setStatusBarColor(R.color.c_title_bg, true);
                return;
            default:
                return;
        }
        switchFragment(fragment, tag, R.id.fr);
        setStatusBarColor(R.color.c_EF484C, false);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.debug("onActivityResult>" + requestCode);
        // Only these two request codes are passed on, to the Zalo and Facebook SDKs; every other
        // result is just logged.
        if (requestCode == 64725) {
            //zalo登陆返回
            ZaloSDK.Instance.onActivityResult(this, requestCode, resultCode, data);
        } else if (requestCode == 64207) {
            //facebook回调
            FacebookShareHelper.getInstance().getCallbackManager().onActivityResult(requestCode, resultCode, data);
        }
    }


    /**
     * Home switches directly; the other buttons act only inside the checkLogin callback, so the
     * tab stays put until onLoggedIn runs. Jzvd.goOnPlayOnPause pauses any playing video before
     * leaving.
     */
    @OnClick({R.id.llt_home, R.id.llt_add, R.id.llt_my, R.id.llt_topic, R.id.llt_message})
    public void onViewClicked(final View view) {
        switch (view.getId()) {
            case R.id.llt_home:
                selectTab(0);
                break;
            case R.id.llt_add:
                LoginChecker.getInstance().checkLogin(this, new OnLoggedInListener() {
                    @Override
                    public void onLoggedIn() {
                        Jzvd.goOnPlayOnPause();
                        // Logs the publish-button click before the bottom sheet opens.
                        AnalyticsHelper.logEvent(context, EventNames.CLICK_APP_ISSUE);
                        BottomSheetHelper.getInstance().showDefaultSendOptions(HomeActivity.this);
                    }
                });

                break;
            case R.id.llt_my:
                LoginChecker.getInstance().checkLogin(this, new OnLoggedInListener() {
                    @Override
                    public void onLoggedIn() {
                        Jzvd.goOnPlayOnPause();
                        selectTab(3);
                    }
                });

                break;
            case R.id.llt_topic:
                LoginChecker.getInstance().checkLogin(this, new OnLoggedInListener() {
                    @Override
                    public void onLoggedIn() {
                        Jzvd.goOnPlayOnPause();
                        selectTab(1);
                    }
                });

                break;
            case R.id.llt_message:
                LoginChecker.getInstance().checkLogin(this, new OnLoggedInListener() {
                    @Override
                    public void onLoggedIn() {
                        Jzvd.goOnPlayOnPause();
                        selectTab(2);
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity);
        // Binding must follow setContentView, because the views are looked up in the layout it
        // inflates, and selectTab later relies on these fields.
        ButterKnife.bind(this);
        //注册EventBus订阅
        EventBus.getDefault().register(this);
        // Tags crash reports with the stored uid, or "noLogin" when none is saved.
        CrashReport.setUserId((String) PreferenceHelper.getValue(this, "key_uid", "noLogin"));
        // When the picker asks to download an image, its URL goes through the permission request
        // with code 200, so the image is saved only after access is granted.
        Phoenix.config().downloadImageLoader((context, requestUrl, mediaContentType) -> {
            Logger.debug("ffffffaaa0>" + requestUrl);
            //申请下载权限
            requestPermission(200, requestUrl);
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //注销EventBus订阅
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down of Back is handled, and it is consumed by returning true. Example: a
        // press at 10000 ms shows the toast and records 10000; a press at 11500 ms is 1500 ms
        // later, not over 2000, so all activities finish; a press at 12500 ms instead would show
        // the toast again.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            //双击退出应用
            if ((System.currentTimeMillis() - lastBackPressTime) > 2000) {
                ToastHelper.showToast(R.string.toast_logout_app);
                lastBackPressTime = System.currentTimeMillis();
            } else {
                finishAllActivities();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
