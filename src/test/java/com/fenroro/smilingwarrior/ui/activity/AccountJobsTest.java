/*
 * Walks the account flows through the real screens against the stub server: password login,
 * registration with an e-mailed code, password reset, three third-party sign-ins, login-gated
 * actions, the privacy popup, settings, password change and logout. Screens are opened by tapping,
 * and AppStart.follow then builds the activity that was started. Each test begins with
 * AppStart.launch, which starts a fresh server with its seed state, so seeded users and their uids
 * are known.
 */
package com.fenroro.smilingwarrior.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.fenroro.smilingwarrior.AppStart;
import com.fenroro.smilingwarrior.R;
import com.fenroro.smilingwarrior.ui.activity.user.ChangePwdActivity;
import com.fenroro.smilingwarrior.ui.activity.user.SecurityActivity;
import com.fenroro.smilingwarrior.ui.activity.user.SetActivity;
import com.fenroro.smilingwarrior.util.CommonUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.LinkedHashSet;
import java.util.Set;

import local.signin.LocalSignInActivity;
import stubserver.StubServer;

/** Account: log in, register, reset, third-party sign-in, the login gate, the privacy policy, settings and log out. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @After
    public void signInAnswersAgain() {
        // LocalSignInActivity.cancelled is static, so a test that sets it would otherwise leave it
        // set for every later test in the JVM.
        LocalSignInActivity.cancelled = false;
    }

    @Test
    public void logInWithPasswordShowsTheUserOnTheMyTab() throws Exception {
        HomeActivity home = AppStart.launch();
        // Opened from the My tab, which starts MainActivity while logged out.
        MainActivity login = loginScreen(home);
        click(login, R.id.btn_login);
        // With both fields empty, the login tap tints the account field's hint in c_FF3259.
        assertEquals(login.getResources().getColor(R.color.c_FF3259), ((TextView) login.findViewById(R.id.ed_accout_email)).getCurrentHintTextColor());
        type(login, R.id.ed_accout_email, "alice");
        type(login, R.id.ed_pwd, "wrong");
        click(login, R.id.btn_login);
        // The refusal text is the server's message, shown as a toast.
        AppStart.waitUntil("the server's message", () -> "wrong account or password".equals(AppStart.toast()));
        type(login, R.id.ed_pwd, "alice123");
        click(login, R.id.btn_login);
        AppStart.waitUntil("the login screen closes", login::isFinishing);
        // The seeded alice has uid 1.
        assertEquals("1", CommonUtils.getUid(home));
        assertTrue(CommonUtils.isLoggedIn(home));
        click(home, R.id.llt_my);
        AppStart.waitUntil("Alice on the My tab", () -> shows(home, R.id.tvName, "Alice"));
        click(home, R.id.lltAttention); // the My tab's lists are the logged-in user's own
        // The attention list is started with the user's own uid in second_param, here alice's "1".
        assertEquals("1", shadowOf(home).getNextStartedActivity().getStringExtra("second_param"));
    }

    @Test
    public void registerWithAnEmailedCode() throws Exception {
        HomeActivity home = AppStart.launch();
        // Calling server() again stops the running server and starts one on the same port. The
        // returned handle's lastCode reads the codes this server sends.
        StubServer server = AppStart.server(); // the same port, to read the e-mailed code
        MainActivity login = loginScreen(home);
        click(login, R.id.tv_register_now);
        TextView send = login.findViewById(R.id.tv_reg_code);
        type(login, R.id.ed_reg_email, "alice@example.com");
        click(login, R.id.tv_reg_code);
        // An e-mail already in use is refused by the server, and the send button stays enabled.
        AppStart.waitUntil("the server's message", () -> "email already registered".equals(AppStart.toast()));
        assertTrue(send.isEnabled());
        type(login, R.id.ed_reg_email, "frank@example.com");
        click(login, R.id.tv_reg_code);
        AppStart.waitUntil("the countdown", () -> !send.isEnabled());
        // The button shows the seconds left with an "s" suffix; for example, "45s" parses to 45.
        int left = Integer.parseInt(send.getText().toString().replace("s", ""));
        // Advancing the main looper's clock by 10 s must lower the countdown by exactly 10, for
        // example from 45 to 35.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(left - 10, Integer.parseInt(send.getText().toString().replace("s", "")));
        type(login, R.id.ed_reg_accout, "frank");
        type(login, R.id.ed_reg_pwd, "frank123");
        type(login, R.id.ed_reg_sure_pwd, "frank123");
        type(login, R.id.ed_reg_code, server.lastCode("frank@example.com"));
        click(login, R.id.btn_register);
        // With the privacy box unticked, register gives toast_privacy at once, without waiting for
        // the server.
        assertEquals(login.getString(R.string.toast_privacy), AppStart.toast());
        click(login, R.id.cb);
        click(login, R.id.btn_register);
        AppStart.waitUntil("the login screen closes", login::isFinishing);
        // The new account's uid on this freshly started server is 6.
        assertEquals("6", CommonUtils.getUid(home));
        assertTrue(CommonUtils.isLoggedIn(home));
    }

    @Test
    public void resetAForgottenPasswordThenLogIn() throws Exception {
        HomeActivity home = AppStart.launch();
        StubServer server = AppStart.server();
        MainActivity login = loginScreen(home);
        click(login, R.id.tv_forget_pwd);
        type(login, R.id.ed_forget_email, "bob@example.com");
        click(login, R.id.tv_forget_code);
        // The code button turning disabled shows the server accepted the e-mail and the countdown
        // began.
        AppStart.waitUntil("the code sent", () -> !login.findViewById(R.id.tv_forget_code).isEnabled());
        type(login, R.id.ed_forget_code, server.lastCode("bob@example.com"));
        type(login, R.id.ed_forget_pwd, "bob456");
        // The confirmation differs from the new password (bob456 against bob465). The mismatch
        // toast is checked right after the tap, with no wait for the server.
        type(login, R.id.ed_forget_again_pwd, "bob465");
        click(login, R.id.btn_forget_save);
        assertEquals(login.getString(R.string.toast_pwd_disaffinity), AppStart.toast());
        type(login, R.id.ed_forget_again_pwd, "bob456");
        click(login, R.id.btn_forget_save);
        ViewFlipper pages = login.findViewById(R.id.flipper);
        // A successful reset flips the ViewFlipper back to child 0, the login page.
        AppStart.waitUntil("back on the login page", () -> pages.getDisplayedChild() == 0);
        type(login, R.id.ed_accout_email, "bob");
        type(login, R.id.ed_pwd, "bob456");
        click(login, R.id.btn_login);
        AppStart.waitUntil("the login screen closes", login::isFinishing);
        // bob, uid 2, now logs in with the new password.
        assertEquals("2", CommonUtils.getUid(home));
    }

    @Test
    public void logInWithFacebookGoogleAndLine() throws Exception {
        HomeActivity home = AppStart.launch();
        MainActivity login = loginScreen(home);
        int[] buttons = {R.id.img_fb, R.id.img_gg, R.id.img_line};
        // While cancelled is true, none of the three buttons may log in or close the login screen.
        LocalSignInActivity.cancelled = true;
        for (int button : buttons) {
            signIn(login, button);
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(CommonUtils.isLoggedIn(home));
            assertFalse(login.isFinishing());
        }
        assertEquals(login.getString(R.string.toast_net_anomaly), AppStart.toast()); // Google's cancel
        LocalSignInActivity.cancelled = false;
        Set<String> uids = new LinkedHashSet<>();
        for (int button : buttons) {
            // The first pass reuses the still-open login screen. After each success that screen
            // has finished, so a new one is opened from the My tab.
            MainActivity screen = uids.isEmpty() ? login : loginScreen(home);
            signIn(screen, button);
            AppStart.waitUntil("logged in", screen::isFinishing);
            assertTrue(CommonUtils.isLoggedIn(home));
            uids.add(CommonUtils.getUid(home));
            // Clearing the login lets the next button start logged out and reach the login screen
            // again.
            CommonUtils.clearLoginInfo(home); // logged out again for the next one
        }
        // The LinkedHashSet drops duplicates, so three entries mean each provider gave a different
        // uid.
        assertEquals(3, uids.size()); // one account on the server per provider
    }

    @Test
    public void aLoginOnlyActionOpensTheLoginScreen() throws Exception {
        HomeActivity home = AppStart.launch();
        // Waits until a feed row with a like count is on screen before any tap.
        AppStart.waitUntil("the feed", () -> AppStart.shown(home, R.id.tv_like) != null);
        String likes = ((TextView) AppStart.shown(home, R.id.tv_like)).getText().toString();
        for (int id : new int[]{R.id.llt_like, R.id.tv_attention, R.id.llt_add}) {
            // Idles first so ButterKnife's posted re-enable runs; otherwise the tap would be
            // ignored.
            shadowOf(Looper.getMainLooper()).idle();
            AppStart.shown(home, id).performClick();
            assertTrue(started(home, MainActivity.class));
            // Takes the started intent off the queue, so the next started() check sees only the
            // next tap's.
            shadowOf(home).getNextStartedActivity();
        }
        // The like count is unchanged, so the gated like did not count while logged out.
        assertEquals(likes, ((TextView) AppStart.shown(home, R.id.tv_like)).getText().toString());
    }

    @Test
    public void readThePrivacyPolicyFromTheLoginScreen() throws Exception {
        MainActivity login = loginScreen(AppStart.launch());
        click(login, R.id.tv_register_now);
        click(login, R.id.tv_privacy);
        // The policy opens in a PopupWindow, read as the application's latest one.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        WebView page = popup.getContentView().findViewById(R.id.webview);
        assertEquals("http://app.example/privacy", shadowOf(page).getLastLoadedUrl());
        assertTrue(page.getSettings().getJavaScriptEnabled());
        popup.getContentView().findViewById(R.id.img_delete).performClick();
        assertFalse(popup.isShowing());
    }

    @Test
    public void settingsShowSecurityChangeThePasswordAndLogOut() throws Exception {
        HomeActivity home = AppStart.launch();
        // Logs in by request instead of through the login screen, storing the token and uid as the
        // app does.
        AppStart.logIn(home, "alice", "alice123");
        SetActivity set = settings(home);
        click(set, R.id.tv_security);
        // Polls, so the check does not rely on SecurityActivity being started within the tap
        // itself.
        AppStart.waitUntil("account security", () -> started(set, SecurityActivity.class));
        SecurityActivity security = AppStart.follow(set, SecurityActivity.class);
        assertEquals("Alice", ((TextView) security.findViewById(R.id.tvNickName)).getText().toString());
        assertEquals("alice@example.com", ((TextView) security.findViewById(R.id.tvEmail)).getText().toString());
        click(security, R.id.rltChangePwd);
        ChangePwdActivity change = AppStart.follow(security, ChangePwdActivity.class);
        click(change, R.id.btnSave);
        // Saving with every field empty asks for the old password first.
        assertEquals(change.getString(R.string.toast_ip_old_pwd), AppStart.toast());
        type(change, R.id.edOldPwd, "alice123");
        type(change, R.id.edNewPwd, "alice456");
        type(change, R.id.edNewAgainPwd, "alice456");
        click(change, R.id.btnSave);
        AppStart.waitUntil("the password changed", change::isFinishing);
        // Logging out from settings must clear the token and uid, finish both settings and home,
        // and start the login screen.
        click(set, R.id.tv_logout);
        assertLoggedOut(set, home);

        // The server signs a session out (-403): a restarted server knows no session.
        home = AppStart.launch();
        AppStart.logIn(home, "bob", "bob123");
        // Restarting the server drops bob's session, while the app still holds his token.
        AppStart.server();
        click(home, R.id.llt_my);
        // Copied into an effectively final local so the lambda below can read it.
        HomeActivity signedOut = home;
        AppStart.waitUntil("logged out by the server", () -> started(signedOut, MainActivity.class)); // its last step, on the network thread
        // Here home is both the screen the logout ran on and the home screen, so it must itself be
        // finishing.
        assertLoggedOut(home, home);
    }

    /**
     * Reaches the login screen the way a logged-out user does: the My tab starts MainActivity, and
     * follow builds it.
     */
    private static MainActivity loginScreen(HomeActivity home) {
        click(home, R.id.llt_my);
        return AppStart.follow(home, MainActivity.class);
    }

    /**
     * Needs a logged-in alice. It waits for her name so the My tab is filled before lltSet is
     * looked up, because shown returns null for views not on screen.
     */
    private static SetActivity settings(HomeActivity home) throws InterruptedException {
        click(home, R.id.llt_my);
        AppStart.waitUntil("the My tab", () -> shows(home, R.id.tvName, "Alice"));
        AppStart.shown(home, R.id.lltSet).performClick();
        return AppStart.follow(home, SetActivity.class);
    }

    /** Taps a sign-in button and hands the stand-in sign-in screen's answer back, as Android would. */
    private static void signIn(MainActivity login, int button) {
        // The button starts LocalSignInActivity for a result. That activity is built from the same
        // intent with only create run, and the result code and data it set are handed back to the
        // login screen through its shadow.
        click(login, button);
        ShadowActivity.IntentForResult asked = shadowOf(login).getNextStartedActivityForResult();
        LocalSignInActivity screen = Robolectric.buildActivity(LocalSignInActivity.class, asked.intent).create().get();
        shadowOf(login).receiveResult(asked.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    private static void assertLoggedOut(Activity from, Activity home) {
        assertFalse(CommonUtils.isLoggedIn(home));
        // getUid gives an empty string once the login is cleared.
        assertEquals("", CommonUtils.getUid(home));
        // Both must be closing: from is the screen the logout ran on, and home is the home screen
        // under it.
        assertTrue(from.isFinishing() && home.isFinishing());
        assertTrue(started(from, MainActivity.class));
    }

    private static boolean shows(Activity activity, int id, String text) {
        TextView view = AppStart.shown(activity, id);
        // Guards against null, since shown returns null for views that are not on screen.
        return view != null && text.equals(view.getText().toString());
    }

    /** Whether the activity that {@code from} started last is a {@code type}. */
    private static boolean started(Activity from, Class<?> type) {
        // Peek leaves the intent queued, so a later follow can still build that activity.
        Intent intent = shadowOf(from).peekNextStartedActivity();
        return intent != null && type.getName().equals(intent.getComponent().getClassName());
    }

    /** Taps a view once the taps before it are done (ButterKnife takes the next tap only after its posted re-enable). */
    private static void click(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        // Unlike AppStart.shown, findViewById also finds views on pages not currently displayed.
        activity.findViewById(id).performClick();
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }
}
