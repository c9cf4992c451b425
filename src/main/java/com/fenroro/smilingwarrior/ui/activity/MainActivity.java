/*
 * Runs the sign-in screen, where a ViewFlipper holds a login page (child 0), a registration page
 * (child 1) and a password-reset page (child 2), and every tappable view routes through onClick.
 * Each form is checked locally, then a request, a response object and an integer code are passed
 * with the shared handler to HttpManager.upload. AuthHandler later gets a message whose what is
 * that code and whose obj it casts back to the response type. Google, Facebook and LINE sign-in
 * collect an id, name, email and picture URL from their SDKs and share the login code 0. Two
 * countdown timers throttle the verification-code buttons.
 */
package com.fenroro.smilingwarrior.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.AppCompatEditText;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.login.LoginBehavior;
import com.facebook.login.LoginManager;
import com.fenroro.smilingwarrior.R;
import com.fenroro.smilingwarrior.base.BaseActivity;
import com.fenroro.smilingwarrior.constants.EventNames;
import com.fenroro.smilingwarrior.eventbus.EventBusHelper;
import com.fenroro.smilingwarrior.eventbus.EventMsg;
import com.fenroro.smilingwarrior.h.facebook.FacebookLoginCallback;
import com.fenroro.smilingwarrior.h.facebook.FacebookProfileCallback;
import com.fenroro.smilingwarrior.h.facebook.FacebookShareHelper;
import com.fenroro.smilingwarrior.h.google.GoogleSignInHelper;
import com.fenroro.smilingwarrior.h.line.LineLoginHelper;
import com.fenroro.smilingwarrior.network.HttpManager;
import com.fenroro.smilingwarrior.okhttp.request.ForgetRequest;
import com.fenroro.smilingwarrior.okhttp.request.GetCodeRequest;
import com.fenroro.smilingwarrior.okhttp.request.LoginRequest;
import com.fenroro.smilingwarrior.okhttp.request.RegisterRequest;
import com.fenroro.smilingwarrior.okhttp.request.ThirdLoginRequest;
import com.fenroro.smilingwarrior.okhttp.response.CommonResponse;
import com.fenroro.smilingwarrior.okhttp.response.LoginOrRegisterResponse;
import com.fenroro.smilingwarrior.util.AnalyticsHelper;
import com.fenroro.smilingwarrior.util.CommonUtils;
import com.fenroro.smilingwarrior.util.PopupDialogManager;
import com.fenroro.smilingwarrior.util.PreferenceHelper;
import com.fenroro.smilingwarrior.util.SendCodeTimer;
import com.fenroro.smilingwarrior.util.StatusBarHelper;
import com.fenroro.smilingwarrior.util.ToastHelper;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.linecorp.linesdk.LineProfile;
import com.linecorp.linesdk.auth.LineLoginResult;
import com.tencent.bugly.crashreport.CrashReport;

import java.lang.ref.WeakReference;

/**
 * The handler field it assigns in onCreate is used by every network call here, so onCreate must
 * run before any click can submit a request.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {

    private AppCompatEditText edAccountEmail;
    private AppCompatEditText edPassword;
    private ImageView imgFb;
    private RelativeLayout rltBack;
    private TextView tvRegisterNow;
    /**
     * Pages are addressed by child index: 0 is login, 1 is register, 2 is forgot-password,
     * matching the indexes passed by onClick and checked by handleBack.
     */
    private ViewFlipper flipper;

    private AppCompatEditText edRegAccount;
    private AppCompatEditText edRegPwd;
    private AppCompatEditText edRegSurePwd;
    private AppCompatEditText edRegEmail;
    private AppCompatEditText edRegCode;
    private TextView tvRegCode;
    /**
     * Started only after the server accepts a registration code request (handler case 3); it
     * counts down on tvRegCode.
     */
    private SendCodeTimer registerCountDown;

    private AppCompatEditText edForgetEmail;
    private AppCompatEditText edForgetCode;
    private AppCompatEditText edForgetPwd;
    private AppCompatEditText edForgetAgainPwd;
    private TextView         tvForgetCode;
    /**
     * Started only after the server accepts a reset code request (handler case 4); it counts down
     * on tvForgetCode.
     */
    private SendCodeTimer    forgetCountDown;

    private TextView tvPrivacy;
    /**
     * Registration is refused with a toast unless this box is ticked.
     */
    private CheckBox cbPrivacy;

    /**
     * Passed to startActivityForResult and matched again in onActivityResult to pick out the
     * Google sign-in result.
     */
    private static final int REQUEST_GOOGLE_SIGN_IN = 1000;

    @Override
    protected void initData() {
        // Both timers run for one minute and tick once a second; they are bound to the code
        // TextViews, so those views must already be looked up.
        registerCountDown = new SendCodeTimer(this, tvRegCode, SendCodeTimer.MINUTE_IN_MILLIS, SendCodeTimer.SECOND_IN_MILLIS);
        forgetCountDown = new SendCodeTimer(this, tvForgetCode, SendCodeTimer.MINUTE_IN_MILLIS, SendCodeTimer.SECOND_IN_MILLIS);
    }

    @Override
    protected void initView() {
        StatusBarHelper.setupStatusBar(this, R.color.white, true);
    }

    @Override
    protected void initListener() {

    }

    /**
     * Looks up every view of all three flipper pages and wires the clickable ones to this
     * activity, so onClick sees all of them.
     */
    @Override
    protected void initParams() {
        edAccountEmail = findViewById(R.id.ed_accout_email);
        edPassword = findViewById(R.id.ed_pwd);
        imgFb = findViewById(R.id.img_fb);
        imgFb.setOnClickListener(this);
        rltBack = findViewById(R.id.rlt_back);
        tvRegisterNow = findViewById(R.id.tv_register_now);
        tvRegisterNow.setOnClickListener(this);
        // Replaces the paint flags so the register link is drawn underlined.
        tvRegisterNow.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        flipper = findViewById(R.id.flipper);
        edRegAccount = findViewById(R.id.ed_reg_accout);
        edRegPwd = findViewById(R.id.ed_reg_pwd);
        edRegSurePwd = findViewById(R.id.ed_reg_sure_pwd);
        edRegEmail = findViewById(R.id.ed_reg_email);
        edRegCode = findViewById(R.id.ed_reg_code);
        tvRegCode = findViewById(R.id.tv_reg_code);
        edForgetEmail = findViewById(R.id.ed_forget_email);
        edForgetCode = findViewById(R.id.ed_forget_code);
        edForgetPwd = findViewById(R.id.ed_forget_pwd);
        edForgetAgainPwd = findViewById(R.id.ed_forget_again_pwd);
        tvForgetCode = findViewById(R.id.tv_forget_code);
        tvPrivacy = findViewById(R.id.tv_privacy);
        cbPrivacy = findViewById(R.id.cb);

        tvRegCode.setOnClickListener(this);
        rltBack.setOnClickListener(this);
        tvForgetCode.setOnClickListener(this);
        tvPrivacy.setOnClickListener(this);

        findViewById(R.id.img_gg).setOnClickListener(this);
        findViewById(R.id.img_line).setOnClickListener(this);
        findViewById(R.id.tv_forget_pwd).setOnClickListener(this);
        findViewById(R.id.tv_register_now).setOnClickListener(this);
        findViewById(R.id.btn_forget_save).setOnClickListener(this);
        findViewById(R.id.btn_login).setOnClickListener(this);
        findViewById(R.id.btn_register).setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        com.fenroro.smilingwarrior.util.Logger.debug("onActivityResult>" + requestCode + "    >" + resultCode);
        // Results with this request code go to the shared callback manager, which in turn calls
        // the FacebookLoginCallback registered in loginWithFacebookSdk.
        if (requestCode == 64206) {//facebook
            FacebookShareHelper.getInstance().getCallbackManager().onActivityResult(requestCode, resultCode, data);
        } else if (requestCode == REQUEST_GOOGLE_SIGN_IN) {
            // No account from the result intent is treated as a failed sign-in and only shows a
            // network toast.
            GoogleSignInAccount account = GoogleSignInHelper.getInstance().getSignInAccount(data);
            if (account == null) {
                ToastHelper.showToast(R.string.toast_net_anomaly);
                return;
            }
            String name = account.getDisplayName();
            String uid = account.getId();
            String email = account.getEmail();
            // No access token is sent for Google; the server gets the account id, name, email and
            // photo URL instead.
            String access_token = "";
            // A missing photo URL is sent as an empty string, not null.
            String imgUrl = account.getPhotoUrl() != null ? account.getPhotoUrl().toString() : "";
            loginWithThirdParty("google", access_token, uid, name, email, imgUrl);

        } else if (requestCode == 3003) {//line
            LineLoginResult result = com.linecorp.linesdk.auth.LineLoginApi.getLoginResultFromIntent(data);
            // The lambda handed to handleLoginResult reads the token and profile from the same
            // result object; LINE gives no email here, so an empty one is sent.
            LineLoginHelper.getInstance().handleLoginResult(result, () -> {
                String accessToken = result.getLineCredential().getAccessToken().getTokenString();
                LineProfile lineProfile = result.getLineProfile();

                String name = lineProfile.getDisplayName();
                String uid = lineProfile.getUserId();
                String email = "";
                String photourl = lineProfile.getPictureUrl() != null ? lineProfile.getPictureUrl().toString() : "";
                loginWithThirdParty("line", accessToken, uid, name, email, photourl);
            });
        }
    }

    /**
     * Asks the Graph API for the signed-in user's profile; once FacebookProfileCallback delivers
     * the fields, they go to the server with the token string.
     */
    private void loginWithFacebook(AccessToken accessToken) {
        GraphRequest request = GraphRequest.newMeRequest(
                accessToken,
                new FacebookProfileCallback((uid, name, email, imgUrl) -> {
                    String token = accessToken.getToken();
                    loginWithThirdParty("facebook", token, uid, name, email, imgUrl);
                }));
        request.executeAsync();
    }

    /**
     * Shares message code 0 with password login, so AuthHandler handles a third-party sign-in
     * exactly like a normal login.
     */
    private void loginWithThirdParty(String vendor, String access_token, String uid, String name, String email, String imgUrl) {
        ThirdLoginRequest param = new ThirdLoginRequest(vendor, access_token, uid, name, email, imgUrl);
        HttpManager.getInstance().upload(MainActivity.this, param, new LoginOrRegisterResponse(), 0, "OAuth-login", handler);
    }

    /**
     * Checks fields in the order given and stops at the first blank one (after trimming), tinting
     * only that field's hint red. For example, with account filled and password blank, only the
     * password hint turns red and true is returned.
     */
    private boolean hasEmptyInput(AppCompatEditText... editText) {
        for (AppCompatEditText ed : editText) {
            String etext = ed.getText().toString().trim();
            if (TextUtils.isEmpty(etext)) {
                ed.setHintTextColor(getResources().getColor(R.color.c_FF3259));
                return true;
            }
        }
        return false;
    }

    //type 3注册，4忘记密码
    private void requestVerifyCode(int type) {
        // Type 3 requests a registration code from the register email field, and any other type
        // requests a reset code from the forget email field; a blank field stops here.
        String email;
        if (type == 3) {
            if (hasEmptyInput(edRegEmail)) {
                return;
            }
            email = edRegEmail.getText().toString().trim();
        } else {
            if (hasEmptyInput(edForgetEmail)) {
                return;
            }
            email = edForgetEmail.getText().toString().trim();
        }

        // The type doubles as the message code, so the reply reaches handler case 3 or 4 and
        // starts the matching countdown.
        HttpManager.getInstance().upload(MainActivity.this, new GetCodeRequest(email, type == 3 ? "register" : "forget")
                , new CommonResponse(), type, "get-verification-code", handler);
    }

    /**
     * Slides back toward the login page. Leaving the register page ends its timing, and login page
     * timing and the open-login event are logged whatever index is passed.
     */
    private void switchPageLeft(int index) {
        if (flipper.getDisplayedChild() == 1) {
            AnalyticsHelper.onPageEnd(EventNames.TIMEUSAGE_APP_REGISTER);
        }
        AnalyticsHelper.onPageStart(EventNames.TIMEUSAGE_APP_LOGIN);
        AnalyticsHelper.logEvent(context,EventNames.OPEN_APP_LOG_IN);

        flipper.setInAnimation(this, R.anim.left_in1);
        flipper.setOutAnimation(this, R.anim.left_out1);
        flipper.setDisplayedChild(index);
    }

    /**
     * Slides forward to another page. Leaving login ends login timing, and only index 1 starts
     * register timing and logs the open-register event.
     */
    private void switchPageRight(int index) {
        if (flipper.getDisplayedChild() == 0) {
            AnalyticsHelper.onPageEnd(EventNames.TIMEUSAGE_APP_LOGIN);
        }
        if(index == 1){
            AnalyticsHelper.logEvent(context,EventNames.OPEN_APP_REGISTER);
            AnalyticsHelper.onPageStart(EventNames.TIMEUSAGE_APP_REGISTER);
        }
        flipper.setInAnimation(this, R.anim.right_in);
        flipper.setOutAnimation(this, R.anim.right_out);
        flipper.setDisplayedChild(index);
    }

    /**
     * Back on the login page leaves the screen through openHome; on either other page it only
     * returns to login.
     */
    private void handleBack() {
        if (flipper.getDisplayedChild() == 0) {
            openHome();
        } else {
            switchPageLeft(0);
        }
    }

    /**
     * A current token that has not expired is reused directly. Otherwise the login flow is started
     * and a callback is registered; its result comes back through onActivityResult.
     */
    private void loginWithFacebookSdk() {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        if (accessToken == null || accessToken.isExpired()) {
            LoginManager.getInstance().setLoginBehavior(LoginBehavior.NATIVE_WITH_FALLBACK);
            LoginManager.getInstance().logInWithReadPermissions(this, FacebookShareHelper.permissions);
            LoginManager.getInstance().registerCallback(FacebookShareHelper.getInstance().getCallbackManager(), new FacebookLoginCallback((loginResult) -> {
                loginWithFacebook(loginResult.getAccessToken());
            }));
        } else {
            loginWithFacebook(accessToken);
        }
    }

    /**
     * All four fields must be filled, the two passwords must match and the email must be valid
     * before a request is sent; each failure shows its own toast.
     */
    private void submitForgetPassword() {
        if (hasEmptyInput(edForgetEmail, edForgetCode, edForgetPwd, edForgetAgainPwd)) {
            return;
        }
        String email = edForgetEmail.getText().toString().trim();
        String code = edForgetCode.getText().toString().trim();
        String password = edForgetPwd.getText().toString().trim();
        String password2 = edForgetAgainPwd.getText().toString().trim();
        if (!password.equals(password2)) {
            ToastHelper.showToast(R.string.toast_pwd_disaffinity);
            return;
        }
        if(!CommonUtils.isValidEmail(email)){
            ToastHelper.showToast(R.string.toast_is_email);
            return;
        }
        // Code 2 routes the reply to handler case 2, which returns to the login page on success.
        HttpManager.getInstance().upload(MainActivity.this, new ForgetRequest(email, code, password),
                new CommonResponse(), 2, "retrieve-pwd", handler);
    }

    /**
     * The result comes back in onActivityResult under REQUEST_GOOGLE_SIGN_IN.
     */
    private void startGoogleLogin() {
        GoogleSignInClient client = GoogleSignInHelper.getInstance().getSignInClient(this);
        Intent intent = client.getSignInIntent();
        startActivityForResult(intent, REQUEST_GOOGLE_SIGN_IN);
    }

    /**
     * Starts HomeActivity only when it is not already open, then always finishes this screen so
     * back does not return to it.
     */
    private void openHome() {
        if (!isActivityOpen(HomeActivity.class)) {
            startActivityOf(HomeActivity.class);
        }
        finish();
    }

    /**
     * Code 0 sends the reply to the shared login branch of AuthHandler.
     */
    private void submitLogin() {
        if (hasEmptyInput(edAccountEmail, edPassword)) {
            return;
        }
        String account = edAccountEmail.getText().toString().trim();
        String pwd = edPassword.getText().toString().trim();
        HttpManager.getInstance().upload(MainActivity.this, new LoginRequest(account, pwd)
                , new LoginOrRegisterResponse(), 0, "login", handler);
    }

    /**
     * The checks run in a fixed order: blank fields, password match, email format, privacy box.
     * Only the first failure is reported.
     */
    private void submitRegister() {
        if (hasEmptyInput(edRegAccount, edRegPwd, edRegSurePwd, edRegEmail, edRegCode)) {
            return;
        }
        String account = edRegAccount.getText().toString().trim();
        String pwd = edRegPwd.getText().toString().trim();
        String surePwd = edRegSurePwd.getText().toString().trim();
        String email = edRegEmail.getText().toString().trim();
        String code = edRegCode.getText().toString().trim();

        if (!pwd.equals(surePwd)) {
            ToastHelper.showToast(R.string.toast_pwd_disaffinity);
            return;
        }
        if(!CommonUtils.isValidEmail(email)){
            ToastHelper.showToast(R.string.toast_is_email);
            return;
        }
        if (!cbPrivacy.isChecked()) {
            ToastHelper.showToast(R.string.toast_privacy);
            return;
        }
        // Code 1 lets the handler log the register event before falling through to the login
        // branch, which stores the token and opens home.
        HttpManager.getInstance().upload(MainActivity.this, new RegisterRequest(account, pwd, email, code),
                new LoginOrRegisterResponse(), 1, "register", handler);

    }

    /**
     * Dispatches on view id: the three icons start third-party sign-in, the links switch flipper
     * pages, and the buttons submit the form of the page they sit on.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_gg: {
                startGoogleLogin();
                break;
            }
            case R.id.img_fb: {
                loginWithFacebookSdk();
                break;
            }
            case R.id.img_line: {
                LineLoginHelper.getInstance().startLineLogin(this);
                break;
            }
            case R.id.tv_forget_pwd: {
                switchPageRight(2);
                break;
            }
            case R.id.tv_register_now: {
                switchPageRight(1);
                break;
            }
            case R.id.rlt_back: {
                handleBack();
                break;
            }
            case R.id.btn_login: {
                submitLogin();
                break;
            }
            case R.id.btn_register: {
                submitRegister();
                break;
            }
            case R.id.tv_reg_code: {
                requestVerifyCode(3);
                break;
            }
            case R.id.btn_forget_save: {
                submitForgetPassword();
                break;
            }
            case R.id.tv_forget_code: {
                requestVerifyCode(4);
                break;
            }
            case R.id.tv_privacy: {
                PopupDialogManager.getInstance().showPrivacyDialog(MainActivity.this, "http://app.example/privacy", v);
                break;
            }
        }
    }

    /**
     * The handler must exist before initParams wires clicks, since any click may submit a request
     * that posts to it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        AnalyticsHelper.logEvent(context,EventNames.OPEN_APP_LOG_IN);
        handler = new AuthHandler(this);
        initParams();
    }

    /**
     * Stops both countdowns so they do not keep running after the screen is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        registerCountDown.cancel();
        forgetCountDown.cancel();
    }

    /**
     * The back key goes to handleBack so it steps between pages first; false is returned for every
     * key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBack();
        }
        return false;
    }

    /**
     * Paired with onResume so login page time is counted only while the screen is in front.
     */
    @Override
    protected void onPause() {
        super.onPause();
        AnalyticsHelper.onPageEnd(EventNames.TIMEUSAGE_APP_LOGIN);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AnalyticsHelper.onPageStart(EventNames.TIMEUSAGE_APP_LOGIN);
    }

    /**
     * Message codes: 0 login, 1 register, 2 password reset, 3 register code, 4 reset code. These
     * must match the codes given to upload.
     */
    private class AuthHandler extends Handler {
        /**
         * Held weakly so a pending reply does not keep the activity reachable; it is used as the
         * Context for preferences and dialogs.
         */
        WeakReference<Activity> activityRef;

        public AuthHandler(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    if (((LoginOrRegisterResponse) msg.obj).getCode() == 200) {
                        AnalyticsHelper.logEvent(context,EventNames.CLICK_APP_REGISTER);
                    }
                    // the register result goes on to the shared login handling
                case 0: {
                    // Reached for message code 0 (password or third-party login) and for code 1
                    // after the register event check.
                    LoginOrRegisterResponse response = (LoginOrRegisterResponse) msg.obj;
                    // On 200 the token and uid are saved, the crash reporter gets the saved uid,
                    // analytics records the sign-in, an event 1000 carrying the token is posted,
                    // and the home screen opens.
                    if (response.getCode() == 200) {
                        PreferenceHelper.putValue(activityRef.get(), "key_token", response.getData().getToken());
                        PreferenceHelper.putValue(activityRef.get(), "key_uid", response.getData().getBase_info().getUid());
                        // Reads the uid back from preferences, so "noLogin" is used only if
                        // nothing was stored under key_uid.
                        CrashReport.setUserId((String) PreferenceHelper.getValue(activityRef.get(), "key_uid", "noLogin"));
                        AnalyticsHelper.onUserSignIn(context,response.getData().getBase_info());
                        EventBusHelper.post(new EventMsg(1000, response.getData().getToken()));
                        openHome();
                    } else if (response.getCode() == -406) {
                        if (response.getData() != null && response.getData().getBase_info() != null) {
                            PopupDialogManager.getInstance().showForbidDialog(activityRef.get(), response.getData().getBase_info().getNick_name(), edRegAccount);
                        }
                    } else {
                        ToastHelper.showToast(response.getMsg());
                    }
                    break;
                }
                case 3: {//发送注册的验证码
                    // The server message is shown whether or not the request succeeded; only 200
                    // starts the register countdown.
                    CommonResponse response = (CommonResponse) msg.obj;
                    ToastHelper.showToast(response.getMsg());
                    if (response.getCode() == 200) {
                        registerCountDown.start();
                        AnalyticsHelper.logEvent(context,EventNames.CLICK_APP_REGISTER_SENDVERIFYCODE);
                    }
                    break;
                }
                case 2: {//回调：提交找回密码表单
                    // Success returns to the login page; the server message is shown either way.
                    CommonResponse response = (CommonResponse) msg.obj;
                    if (response.getCode() == 200) {
                        switchPageLeft(0);
                    }
                    ToastHelper.showToast(response.getMsg());
                    break;
                }
                case 4: {//提交找回密码表单，发送验证码requestVerifyCode(4)
                    // Only a 200 reply starts the reset countdown, so a failed request leaves the
                    // button free to tap again.
                    CommonResponse response = (CommonResponse) msg.obj;
                    ToastHelper.showToast(response.getMsg());
                    if (response.getCode() == 200) {
                        forgetCountDown.start();
                    }
                    break;
                }
            }
        }
    }
}
