/*
 * Exercises the post share sheet end to end against the StubServer. Each share taps a row's
 * llt_share and then a target in the dialog. The tests check the shares the server recorded, as
 * strings such as 8:facebook whose number also names the cached long_8.jpeg, along with the cached
 * pictures and videos and the ACTION_SEND intents the app started. start() mounts external
 * storage, launches the app, grants permissions and waits for the KEYS post, so every test begins
 * on a loaded home feed. The available targets are set with install and uninstall, and
 * LocalSignInActivity.cancelled is static, so signInAgain resets it after each test.
 */
package com.fenroro.smilingwarrior.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenroro.smilingwarrior.AppStart;
import com.fenroro.smilingwarrior.R;
import com.fenroro.smilingwarrior.listener.OnUploadListener;
import com.fenroro.smilingwarrior.okhttp.request.FabuRequest;
import com.fenroro.smilingwarrior.share2.ShareHelper;
import com.fenroro.smilingwarrior.upload.QiniuUploader;
import com.fenroro.smilingwarrior.util.AppInfoUtils;
import com.fenroro.smilingwarrior.util.MediaFileHelper;
import com.fenroro.smilingwarrior.zalo.ZaloAuthSharer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import local.signin.LocalSignInActivity;
import stubserver.StubServer;

/** Sharing: a picture post to Facebook as one long picture, to Messenger and LINE, a video post, a picture as wide as the long picture, and Zalo. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareJobsTest {

    /**
     * Texts of posts expected in the stub's feed; rows are found by exact, trimmed tv_content
     * text, so these must match the server data character for character.
     */
    private static final String KEYS = "Found my keys. They were in my hand.", CLOUD = "Three photos of the same cloud.",
            CAT = "The cat has claimed the keyboard again.", PANCAKE = "Slow motion pancake flip.", DOG = "The dog versus the vacuum cleaner.";

    private HomeActivity home;
    private StubServer server;

    @Before
    public void start() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // as on a phone; the video download checks it
        home = AppStart.launch();
        server = (StubServer) System.getProperties().get("smilingwarrior.stub"); // the one launch() started
        // Granted up front so the share flow's permission check is answered without a dialog;
        // share() still idles the main looper to deliver that answer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        AppStart.waitUntil("the feed", () -> row(home, KEYS) != null);
    }

    @After
    public void signInAgain() {
        // The flag is static and would otherwise carry a cancelled sign-in into the next test.
        LocalSignInActivity.cancelled = false;
    }

    @Test
    public void shareAPicturePostToFacebookAsOneLongPicture() throws Exception {
        install("com.facebook.katana");
        share(home, KEYS, R.id.img_fb);
        // The whole list is compared with equals, which also proves that no extra share was
        // recorded.
        AppStart.waitUntil("the share counted by the server", () -> server.shares().equals(Collections.singletonList("8:facebook")));
        share(home, CLOUD, R.id.img_fb);
        AppStart.waitUntil("both shares counted", () -> server.shares().equals(Arrays.asList("8:facebook", "4:facebook")));
        // Waiting for the row's tv_share to read 1 ensures the UI has caught up before the cached
        // pictures are inspected.
        AppStart.waitUntil("the row's count", () -> "1".equals(text(row(home, CLOUD), R.id.tv_share)));
        // text, pictures and author drawn as one picture, taller with three pictures than with one
        assertTrue(height(longPicture("4")) > height(longPicture("8")) && height(longPicture("8")) > home.getResources().getDisplayMetrics().widthPixels / 2);

        uninstall("com.facebook.katana");
        share(home, CAT, R.id.img_fb); // shared for the first time: its long picture is drawn behind the spinner first
        // Both must hold before moving on, because the following steps read the latest toast and
        // dialog.
        AppStart.waitUntil("the message, and the spinner gone", () -> home.getString(R.string.toast_no_fb).equals(AppStart.toast())
                && !ShadowDialog.getLatestDialog().isShowing());
        // Polled until no ShareHelper thread is running, so no work from the CAT share is still
        // going when the next share is checked.
        AppStart.waitUntil("the drawing thread done", () -> !AppStart.running(ShareHelper.class));
        share(home, KEYS, R.id.img_fb); // the saved long picture is found again, so the check runs at once
        assertEquals(home.getString(R.string.toast_no_fb), AppStart.toast());
        // Exactly two toasts in this test, one for each share made while the app was missing, and
        // the server still holds two shares, so neither failed share was reported.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(2, server.shares().size());
    }

    @Test
    public void shareToMessengerFromTheFeedAndToLineFromThePost() throws Exception {
        install("com.facebook.orca");
        share(home, KEYS, R.id.img_msg);
        AppStart.waitUntil("the Messenger share counted", () -> server.shares().equals(Collections.singletonList("8:messenger")));
        // The intent carries long_8.jpeg, the cached picture named by the 8 in the share record.
        sentTo(home, "com.facebook.orca", "long_8.jpeg");

        share(home, KEYS, R.id.img_li);
        // The LINE package is not installed yet, so only the toast results; the list equality
        // checked later confirms that no share was recorded.
        assertEquals(home.getString(R.string.toast_no_line), AppStart.toast());

        install("jp.naver.line.android");
        // The same share sheet is also reachable from DetailsActivity; share() looks for CAT in
        // that screen's own rlv list.
        row(home, CAT).performClick();
        DetailsActivity details = AppStart.follow(home, DetailsActivity.class);
        share(details, CAT, R.id.img_li);
        AppStart.waitUntil("the LINE share counted", () -> server.shares().equals(Arrays.asList("8:messenger", "2:line")));
        sentTo(details, "jp.naver.line.android", "long_2.jpeg");
    }

    @Test
    public void shareAVideoPostAfterFetchingItsVideo() throws Exception {
        install("com.facebook.katana");
        // Video rows hide llt_share (first-commit code), so no user reaches this: the row's own share listener is run.
        assertEquals(View.GONE, row(home, PANCAKE).findViewById(R.id.llt_share).getVisibility());
        // View.performClick does not check visibility, so the GONE llt_share still opens the share
        // dialog.
        share(home, PANCAKE, R.id.img_fb);
        // The video share must first download the video and is then counted; two posts give
        // 7:facebook and then 6:facebook.
        AppStart.waitUntil("the video share counted", () -> server.shares().equals(Collections.singletonList("7:facebook")));
        share(home, DOG, R.id.img_fb);
        AppStart.waitUntil("both video shares counted", () -> server.shares().equals(Arrays.asList("7:facebook", "6:facebook")));
        // Each cached file holds the stub's exact bytes and is named by the number in its share
        // record, such as 7.mp4 for the 7 share.
        assertEquals("placeholder video 1", new String(Files.readAllBytes(cached("7.mp4").toPath())));
        assertEquals("placeholder video 2", new String(Files.readAllBytes(cached("6.mp4").toPath())));

        uninstall("com.facebook.katana");
        share(home, PANCAKE, R.id.img_fb);
        assertEquals(home.getString(R.string.toast_no_fb), AppStart.toast());

        install("com.facebook.orca"); // the cached videos, sent as videos
        install("jp.naver.line.android");
        // Earlier shares left started intents queued; clearing them makes sentTo read the intent
        // from the next share and not an older one.
        shadowOf(home).clearNextStartedActivities();
        share(home, PANCAKE, R.id.img_msg);
        sentTo(home, "com.facebook.orca", "7.mp4");
        share(home, DOG, R.id.img_li);
        sentTo(home, "jp.naver.line.android", "6.mp4");
    }

    @Test
    public void shareAPicturePostWhosePictureIsAsWideAsTheLongPicture() throws Exception {
        install("com.facebook.katana");
        AppStart.logIn(home, "alice", "alice123");
        File wide = new File(home.getCacheDir(), "wide.png");
        try (FileOutputStream out = new FileOutputStream(wide)) { // the long picture's width: the screen less 26dp each side
            // The bitmap is exactly the long picture's width and only 40 px tall; the test passes
            // if a post with such a picture still has its share counted.
            Bitmap.createBitmap(AppInfoUtils.getScreenWidth(home) - AppInfoUtils.dpToPx(home, 52), 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A one-element array lets the anonymous listener hand the URL back. Failures are ignored,
        // so a failed upload shows up as a wait that times out.
        String[] url = {null};
        QiniuUploader.getInstance().uploadFile(wide, new OnUploadListener() {
            @Override public void onUploadFailed(int messageId) {}
            @Override public void onUploaded(String uploaded, int position) { url[0] = uploaded; }
        }, 0);
        AppStart.waitUntil("the picture uploaded", () -> url[0] != null);
        // The post is created directly by request, not through the release screen, and is then
        // found in the My tab's list.
        AppStart.sendOk(home, new FabuRequest("Just the right size.", "1", url[0], null, "0"));
        home.findViewById(R.id.llt_my).performClick();
        AppStart.waitUntil("the post in my list", () -> row(home, "Just the right size.") != null);
        share(home, "Just the right size.", R.id.img_fb);
        AppStart.waitUntil("the share counted", () -> server.shares().equals(Collections.singletonList("9:facebook")));
    }

    @Test
    public void zaloSignsInThenShares() throws Exception {
        // Nothing in the app starts it (the share sheet has no Zalo button): its own entry, from the home screen,
        // which hands request code 64725 to the Zalo SDK.
        LocalSignInActivity.cancelled = true;
        // With cancelled set, the sign-in ends as cancelled and no share result should be logged.
        ZaloAuthSharer.getInstance().startShare(home);
        signIn(home);
        assertEquals(0, zaloShares());

        LocalSignInActivity.cancelled = false;
        // The count is cumulative over the whole test, so a total of 1 after the second attempt
        // means the cancelled first attempt added none.
        ZaloAuthSharer.getInstance().startShare(home);
        signIn(home);
        assertEquals(1, zaloShares());
    }

    /** Taps the post's share, then the target in the share sheet. */
    private static void share(Activity activity, String content, int target) {
        row(activity, content).findViewById(R.id.llt_share).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the permission answer is posted
        // The share sheet is the latest dialog; the target id inside it decides where the post
        // goes.
        ShadowDialog.getLatestDialog().findViewById(target).performClick();
    }

    /** The send intent the share started: to that app only, with the long picture through the FileProvider. */
    private static void sentTo(Activity activity, String pkg, String file) {
        // Consumes the next started intent, so each call must follow the share it checks, in the
        // same order.
        Intent send = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(pkg, send.getPackage());
        assertEquals(file.endsWith(".mp4") ? "video/*" : "image/*", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.fenroro.smilingwarrior.fileProvider", uri.getAuthority());
        // The last path segment is the cached file name, such as long_8.jpeg or 7.mp4.
        assertEquals(file, uri.getLastPathSegment());
    }

    /** Follows the Zalo stand-in's sign-in screen and hands its result back, as Android would. */
    private static void signIn(Activity activity) {
        // Takes the pending for-result start and checks its request code before the sign-in
        // activity is built from its intent.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(64725, started.requestCode);
        // Robolectric does not run started activities, so building one from the captured intent
        // with setup() lets it set its own result.
        LocalSignInActivity signIn = Robolectric.buildActivity(LocalSignInActivity.class, started.intent).setup().get();
        // The sign-in's own result code and data are delivered to the starting activity's
        // onActivityResult.
        shadowOf(activity).receiveResult(started.intent, shadowOf(signIn).getResultCode(), shadowOf(signIn).getResultIntent());
        // Idles so that work posted by the result handler runs before the log is counted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The Zalo share results the app logged (its only outcome). */
    private static long zaloShares() {
        // Counts every line under the Logger tag that contains the success marker, including lines
        // from earlier attempts in the same test.
        return ShadowLog.getLogsForTag("Logger").stream().filter(l -> l.msg.contains("分享>true")).count();
    }

    /** Scrolls the shown list to the post with this text and returns its row. */
    private static View row(Activity activity, String content) {
        RecyclerView list = AppStart.shown(activity, R.id.rlv);
        // Walks every adapter position, not just the attached children: each position is scrolled
        // into view and the looper idled so its holder gets bound. A list that is not shown gives
        // null.
        for (int i = 0; list != null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            // A position that is still not laid out has a null holder and is skipped.
            if (holder != null && content.equals(text(holder.itemView, R.id.tv_content))) return holder.itemView;
        }
        return null;
    }

    private static String text(View row, int id) {
        // Trimmed, so surrounding whitespace never breaks a comparison.
        return ((TextView) row.findViewById(id)).getText().toString().trim();
    }

    private static File cached(String name) {
        return new File(MediaFileHelper.getCachePath(RuntimeEnvironment.getApplication()), name);
    }

    private static File longPicture(String id) {
        // Long pictures are cached as long_<number>.jpeg, so the share record 8:facebook matches
        // long_8.jpeg.
        File file = cached("long_" + id + ".jpeg");
        assertTrue(file + " saved", file.isFile());
        return file;
    }

    private static int height(File jpeg) throws Exception {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // inJustDecodeBounds reads only the header, so outHeight is set without allocating a
        // possibly very tall bitmap.
        options.inJustDecodeBounds = true;
        try (InputStream in = new FileInputStream(jpeg)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        return options.outHeight;
    }

    private static void install(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        // Registers only the package name, with no activities, on the shadow package manager.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    private static void uninstall(String pkg) {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).removePackage(pkg);
    }
}
