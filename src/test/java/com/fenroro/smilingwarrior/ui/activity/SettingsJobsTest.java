/*
 * Drives the settings screen end to end under Robolectric against the StubServer that
 * AppStart.launch() starts. It covers sending feedback with and without picked pictures, and the
 * version check with its download, install hand-off and failure. openSettings runs before each
 * test: it logs in as alice and follows the My tab's lltSet into SetActivity, so both tests begin
 * on the same screen and share the server field. The tests assert on what reached the server and
 * on intents the screen started. They use started and popup to poll for results that arrive
 * asynchronously.
 */
package com.fenroro.smilingwarrior.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.Settings;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.fenroro.smilingwarrior.AppStart;
import com.fenroro.smilingwarrior.R;
import com.fenroro.smilingwarrior.ui.activity.user.FeedbackActivity;
import com.fenroro.smilingwarrior.ui.activity.user.SetActivity;
import com.fenroro.smilingwarrior.util.MediaFileHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipFile;

import stubserver.StubServer;

/** Settings (My tab, lltSet): feedback with pictures, and the update check. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsJobsTest {

    /**
     * The same server instance the app talks to; tests read what it recorded through it and change
     * the client version it advertises.
     */
    private StubServer server;
    private SetActivity settings;

    @Before
    public void openSettings() throws Exception {
        HomeActivity home = AppStart.launch();
        server = (StubServer) System.getProperties().get("smilingwarrior.stub"); // the one launch() started
        AppStart.logIn(home, "alice", "alice123");
        home.findViewById(R.id.llt_my).performClick();
        // The lltSet entry only appears once the My tab is showing, so it is awaited before being
        // clicked.
        AppStart.waitUntil("the My tab", () -> AppStart.shown(home, R.id.lltSet) != null);
        AppStart.shown(home, R.id.lltSet).performClick();
        // Every test clicks views on this SetActivity instance, the one started from home.
        settings = AppStart.follow(home, SetActivity.class);
    }

    @Test
    public void sendFeedbackWithThreePicturesThenWithNone() throws Exception {
        settings.findViewById(R.id.tv_feedback).performClick();
        FeedbackActivity feedback = AppStart.follow(settings, FeedbackActivity.class);
        // Submitting with no text must be refused with the toast_input_content toast; nothing is
        // sent, which the later count of exactly two records confirms.
        feedback.findViewById(R.id.btn).performClick();
        assertEquals(feedback.getString(R.string.toast_input_content), AppStart.toast());

        ((TextView) feedback.findViewById(R.id.ed)).setText("The feed skips posts when I scroll fast.");
        GridView grid = feedback.findViewById(R.id.gridView);
        grid.performItemClick(null, 0, 0); // the add tile
        // The add tile must open a multi-select content picker; the captured intent is kept and
        // answered below, because receiveResult matches the result to this same intent.
        Intent pick = shadowOf(feedback).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertTrue(pick.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        // Three solid 8x8 PNGs of distinct colours, so each uploaded image can later be told apart
        // by its first pixel; ClipData carries all three, as a multi-select pick would.
        ClipData pictures = ClipData.newRawUri("pictures", picture("red.png", Color.RED));
        pictures.addItem(new ClipData.Item(picture("green.png", Color.GREEN)));
        pictures.addItem(new ClipData.Item(picture("blue.png", Color.BLUE)));
        Intent picked = new Intent();
        picked.setClipData(pictures);
        shadowOf(feedback).receiveResult(pick, Activity.RESULT_OK, picked);
        assertEquals(3, grid.getAdapter().getCount()); // three pictures and no add tile
        feedback.findViewById(R.id.btn).performClick();
        // Sending is asynchronous, and the activity finishing is the signal that it completed.
        AppStart.waitUntil("the feedback is sent", feedback::isFinishing);

        // A second FeedbackActivity with text only, to check how an empty picture list is sent.
        settings.findViewById(R.id.tv_feedback).performClick();
        FeedbackActivity second = AppStart.follow(settings, FeedbackActivity.class);
        ((TextView) second.findViewById(R.id.ed)).setText("Please add a dark mode.");
        second.findViewById(R.id.btn).performClick();
        AppStart.waitUntil("the second feedback is sent", second::isFinishing);

        // Records are compared by index in the order the server received them: index 0 is the
        // three-picture message and index 1 the text-only one.
        List<JSONObject> sent = server.feedback();
        assertEquals(2, sent.size());
        assertEquals("The feed skips posts when I scroll fast.", sent.get(0).getString("content"));
        List<?> urls = (List<?>) sent.get(0).get("img_url");
        assertEquals(3, urls.size());
        // each picture uploaded, in order, and served back from the server
        int[] colors = {Color.RED, Color.GREEN, Color.BLUE};
        for (int i = 0; i < 3; i++) {
            // Each URL is fetched back from the server and decoded; pixel (0,0) must equal the
            // colour written for that index, so urls[1] must decode to green.
            try (java.io.InputStream in = new URL((String) urls.get(i)).openStream()) {
                assertEquals(colors[i], android.graphics.BitmapFactory.decodeStream(in).getPixel(0, 0));
            }
        }
        assertEquals("Please add a dark mode.", sent.get(1).getString("content"));
        // The text-only record must carry an empty list under img_url; a null or a missing key
        // would not equal Collections.emptyList().
        assertEquals(Collections.emptyList(), sent.get(1).get("img_url"));
    }

    @Test
    public void checkForAnUpdateDownloadItAndAskAndroidToInstallIt() throws Exception {
        // The stub first advertises 1.2.0, which must count as newer and appear in a popup whose
        // text is txt_new_version formatted with that version.
        settings.findViewById(R.id.tv_update).performClick();
        // The popup shows asynchronously after the version request; waiting for tv_sure ensures
        // the content is inflated before tv_content is read.
        AppStart.waitUntil("the new version popup", () -> popup() != null && popup().findViewById(R.id.tv_sure) != null);
        assertEquals(settings.getString(R.string.txt_new_version, "1.2.0"), ((TextView) popup().findViewById(R.id.tv_content)).getText().toString());
        popup().findViewById(R.id.tv_sure).performClick();
        // downloaded, then Android 8+ first asks the user to allow installing from this app
        started(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        // The APK is saved in MediaFileHelper's cache path under a name built from the version,
        // smilingwarrior_1.2.0.apk. Finding AndroidManifest.xml inside it shows that a real
        // package archive was written.
        File apk = new File(MediaFileHelper.getCachePath(settings), "smilingwarrior_1.2.0.apk");
        try (ZipFile zip = new ZipFile(apk)) {
            assertTrue(zip.getEntry("AndroidManifest.xml") != null);
        }

        // allowed now, and a package installer on the phone: the downloaded APK goes to it
        shadowOf(settings.getPackageManager()).setCanRequestPackageInstalls(true);
        // Robolectric's package manager resolves nothing by default, so an activity with a VIEW
        // filter for the APK MIME type is registered to give the install intent a target.
        ComponentName installer = new ComponentName("com.android.packageinstaller", "com.android.packageinstaller.InstallStart");
        shadowOf(settings.getPackageManager()).addActivityIfNotPresent(installer);
        IntentFilter apks = new IntentFilter(Intent.ACTION_VIEW);
        apks.addDataType("application/vnd.android.package-archive");
        shadowOf(settings.getPackageManager()).addIntentFilterForActivity(installer, apks);
        // No popup is confirmed this time: the second update tap alone is expected to lead to the
        // install intent.
        settings.findViewById(R.id.tv_update).performClick();
        Intent install = started(Intent.ACTION_VIEW);
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The data URI must use the app's FileProvider authority and name the same file checked
        // above.
        assertEquals(Arrays.asList("com.fenroro.smilingwarrior.fileProvider", apk.getName()),
                Arrays.asList(install.getData().getAuthority(), install.getData().getLastPathSegment()));

        // With the stub reporting 1.1.9, the same version as the app, the check must end in the
        // toast_latest_version toast instead of a popup.
        server.setClientVersion("1.1.9");
        settings.findViewById(R.id.tv_update).performClick();
        AppStart.waitUntil("the same version says so", () -> settings.getString(R.string.toast_latest_version).equals(AppStart.toast()));

        // Compared as plain strings, 1.1.10 would sort below 1.1.9, so the popup expected next
        // requires a numeric comparison of each dot-separated part, where 10 > 9.
        server.setClientVersion("1.1.10"); // newer than 1.1.9, part by part
        settings.findViewById(R.id.tv_update).performClick();
        AppStart.waitUntil("the newer version popup", () -> popup() != null && popup().findViewById(R.id.tv_sure) != null);
        assertEquals(settings.getString(R.string.txt_new_version, "1.1.10"), ((TextView) popup().findViewById(R.id.tv_content)).getText().toString());
        server.stop(); // the network gone before the download
        popup().findViewById(R.id.tv_sure).performClick();
        // Both conditions are checked in one predicate, so the wait ends only when the popup is
        // gone and the toast_net_anomaly toast has been shown.
        AppStart.waitUntil("the failed download told", () -> popup() == null && settings.getString(R.string.toast_net_anomaly).equals(AppStart.toast()));
    }

    /** Waits until the screen starts an activity for this action and returns its intent. */
    private Intent started(String action) throws InterruptedException {
        // Peeks rather than consumes while waiting, so an intent with another action at the head
        // of the queue keeps the wait going; the intent is consumed only once the head has this
        // action.
        AppStart.waitUntil(action, () -> shadowOf(settings).peekNextStartedActivity() != null && action.equals(shadowOf(settings).peekNextStartedActivity().getAction()));
        return shadowOf(settings).getNextStartedActivity();
    }

    private static android.view.View popup() {
        // Only the most recently created popup is inspected; returning null once it is dismissed
        // lets callers wait for a popup both to appear and to go away.
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return window == null || !window.isShowing() ? null : window.getContentView();
    }

    /**
     * Writes a solid-colour 8x8 PNG into the app cache dir and returns its file URI; reusing a
     * name overwrites the earlier file.
     */
    private static Uri picture(String name, int color) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }
}
