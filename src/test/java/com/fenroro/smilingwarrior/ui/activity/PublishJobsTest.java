/*
 * Robolectric tests for publishing, run with native graphics so that real PNG files can be written
 * for the picker. Each test starts logged in on the home screen. open goes from the add button
 * through the options sheet to the publish screen. pick plays the grid's add cell, the
 * camera-or-gallery sheet and the picker's returned intent. Every tap runs the main looper
 * afterwards, so dialogs, toasts and posted work are in place before the next step. After
 * publishing, the tests read the new post back from the top of the home feed.
 */
package com.fenroro.smilingwarrior.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;

import com.fenroro.smilingwarrior.AppStart;
import com.fenroro.smilingwarrior.R;
import com.fenroro.smilingwarrior.ui.activity.release.ReleaseActivity;
import com.fenroro.smilingwarrior.view.editview.DetectEventEditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;

/** Publishing: a picture post, a video post, a draft kept and restored, emoji in the publish and comment boxes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PublishJobsTest {

    private HomeActivity home;

    @Before
    public void start() throws Exception {
        // The storage and camera permissions are granted on the application before launch, so the
        // publish screens find them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        home = AppStart.launch();
        AppStart.logIn(home, "alice", "alice123");
    }

    @Test
    public void publishAPicturePostFromTheGalleryAndTheCamera() throws Exception {
        ReleaseActivity release = open(R.id.llt_xh);
        // Publishing with no text must be refused with a toast.
        tap(release.findViewById(R.id.btn));
        assertEquals(release.getString(R.string.toast_ip_send), AppStart.toast());
        ((TextView) release.findViewById(R.id.ed)).setText("Three skies over the harbour.");
        pick(release, R.id.tv_photo, image("dawn.png", Color.RED), image("noon.png", Color.BLUE));
        pick(release, R.id.tv_take, image("dusk.png", Color.GREEN));
        // The grid always ends with an add cell, so three pictures give a count of four.
        assertEquals(4, ((GridView) release.findViewById(R.id.gridView)).getAdapter().getCount()); // three pictures and the add cell
        tap(release.findViewById(R.id.btn));
        AppStart.waitUntil("the post is published", release::isFinishing);

        AppStart.waitUntil("the new post on top of Recommended", () -> "Three skies over the harbour.".equals(text(topPost(), R.id.tv_content)));
        // The published post's picture list must hold all three files, both from the gallery pick
        // and from the camera.
        assertEquals(3, ((RecyclerView) topPost().findViewById(R.id.rlv_pic_list)).getAdapter().getItemCount());
    }

    @Test
    public void publishAVideoPost() throws Exception {
        ReleaseActivity release = open(R.id.llt_video);
        ((TextView) release.findViewById(R.id.ed)).setText("The harbour at night, in motion.");
        pick(release, R.id.tv_take, image("still.png", Color.GRAY)); // the camera hands back a photo
        // In video mode, a photo back from the camera is refused with the video toast.
        assertEquals(release.getString(R.string.toast_ip_video), AppStart.toast());
        pick(release, R.id.tv_photo, video("ferry.mp4", "ferry"));
        // The first video is removed before the second is picked, so the byte check below proves
        // only the later pick was posted.
        tap(release.findViewById(R.id.imgVideoDelete));
        File night = video("night.mp4", "night");
        pick(release, R.id.tv_photo, night);
        assertEquals(View.VISIBLE, release.findViewById(R.id.rltVideo).getVisibility()); // no frame under Robolectric: no thumbnail, the video alone goes up
        tap(release.findViewById(R.id.btn));
        AppStart.waitUntil("the post is published", release::isFinishing);

        AppStart.waitUntil("the new video post on top of Recommended", () -> "The harbour at night, in motion.".equals(text(topPost(), R.id.tv_content)));
        Jzvd player = topPost().findViewById(R.id.video_player);
        // The player's source is read as a plain file path. Its bytes must equal the picked file's
        // bytes, which shows the posted video is the second pick.
        assertArrayEquals(Files.readAllBytes(night.toPath()), Files.readAllBytes(new File(player.jzDataSource.getCurrentUrl().toString()).toPath()));
    }

    @Test
    public void leaveWithADraftAndFindItRestored() throws Exception {
        ReleaseActivity empty = open(R.id.llt_xh);
        tap(empty.findViewById(R.id.he_le));
        assertTrue(empty.isFinishing()); // nothing entered: no question, nothing kept
        // With an empty post, leaving asks nothing, so no popup window was ever shown.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());

        ReleaseActivity release = open(R.id.llt_xh);
        ((TextView) release.findViewById(R.id.ed)).setText("Fog, twice.");
        pick(release, R.id.tv_photo, image("fog1.png", Color.LTGRAY), image("fog2.png", Color.DKGRAY));
        tap(release.findViewById(R.id.he_le));
        PopupWindow question = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals(release.getString(R.string.txt_drafts), text(question.getContentView(), R.id.tv_content));
        // Confirming in the question popup keeps the text and pictures as a draft and closes the
        // screen.
        tap(question.getContentView().findViewById(R.id.tv_sure));
        assertTrue(release.isFinishing());

        ReleaseActivity again = open(R.id.llt_xh);
        assertEquals("Fog, twice.", text(again.getWindow().getDecorView(), R.id.ed));
        // The restored draft's two pictures plus the add cell give three grid cells.
        assertEquals(3, ((GridView) again.findViewById(R.id.gridView)).getAdapter().getCount());
    }

    @Test
    public void insertAndDeleteEmojiInThePublishAndCommentBoxes() throws Exception {
        ReleaseActivity release = open(R.id.llt_xh);
        DetectEventEditText box = release.findViewById(R.id.ed);
        // The keyboard is reported as shown with a height of 800, which is what makes the emoji
        // icon row appear without a real input method.
        release.onKeyboardVisibilityChanged(800, true); // the soft keyboard is up (no IME here), with its icon row
        tap(release.findViewById(R.id.imgSmile));
        tapEmoji(release, R.id.emoj, 0);
        tapEmoji(release, R.id.emoj, 1);
        // Each emoji literal is a surrogate pair, two UTF-16 units. trim drops spacing the box may
        // add.
        assertEquals("\uD83D\uDE00\uD83D\uDE01", box.getText().toString().trim());
        // One delete key press must remove the whole last emoji, not half of its surrogate pair.
        backspace(box);
        assertEquals("\uD83D\uDE00", box.getText().toString().trim());

        // dark mode switched on: Android makes the screen anew (and shows it), and its panel still types
        ActivityController<ReleaseActivity> life = ReflectionHelpers.getField(shadowOf(release), "controller");
        Configuration night = new Configuration(release.getResources().getConfiguration());
        night.uiMode = Configuration.UI_MODE_TYPE_NORMAL | Configuration.UI_MODE_NIGHT_YES;
        // configurationChange gives back the activity instance in force after the change, so all
        // later lookups use that instance.
        ReleaseActivity again = life.configurationChange(night).visible().get();
        again.onKeyboardVisibilityChanged(800, true);
        tap(again.findViewById(R.id.imgSmile));
        tapEmoji(again, R.id.emoj, 4);
        // The emoji typed before the change must still be there, with the new one after it.
        assertEquals("\uD83D\uDE00\uD83D\uDE04", ((TextView) again.findViewById(R.id.ed)).getText().toString().trim());

        tap(topPost().findViewById(R.id.layout));
        DetailsActivity details = AppStart.follow(home, DetailsActivity.class);
        DetectEventEditText comment = details.findViewById(R.id.et_cmmt);
        // The comment area must be opened first for the emoji button and the comment box to be in
        // use.
        tap(details.findViewById(R.id.rlt_comments));
        tap(details.findViewById(R.id.img_smile));
        tapEmoji(details, R.id.emojicon, 2);
        tapEmoji(details, R.id.emojicon, 3);
        assertEquals("\uD83D\uDE02\uD83D\uDE03", comment.getText().toString().trim());
        backspace(comment);
        // Two presses remove both emoji, leaving the box empty so that sending is refused.
        backspace(comment);
        tap(details.findViewById(R.id.btn_ok));
        assertEquals(details.getString(R.string.toast_input_content), AppStart.toast());
    }

    /** Add on the home bar, then the sheet's picture or video post. */
    private ReleaseActivity open(int option) {
        tap(home.findViewById(R.id.llt_add));
        // The options sheet is the latest dialog, and the option id picks a picture post or a
        // video post.
        tap(ShadowDialog.getLatestDialog().findViewById(option));
        return AppStart.follow(home, ReleaseActivity.class);
    }

    /** Taps the grid's add cell and the sheet's camera or gallery row, and answers the picker with the files. */
    private static void pick(ReleaseActivity release, int source, File... files) {
        GridView grid = release.findViewById(R.id.gridView);
        // The add cell is always the grid's last item, so it is clicked at count minus one.
        grid.performItemClick(null, grid.getAdapter().getCount() - 1, 0);
        // The main looper is run so that the source sheet is showing before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        tap(ShadowDialog.getLatestDialog().findViewById(source));
        // The intent the screen started for a result is reused so that the delivered answer
        // matches its request.
        Intent asked = shadowOf(release).getNextStartedActivityForResult().intent;
        Intent answer = new Intent().setData(Uri.fromFile(files[0]));
        // A single file travels only as the intent's data. Several files also go in ClipData,
        // which begins with the first file again, so the clip holds every file in order.
        if (files.length > 1) {
            ClipData clip = ClipData.newRawUri(null, Uri.fromFile(files[0]));
            for (int i = 1; i < files.length; i++) clip.addItem(new ClipData.Item(Uri.fromFile(files[i])));
            answer.setClipData(clip);
        }
        shadowOf(release).receiveResult(asked, Activity.RESULT_OK, answer);
    }

    private static File image(String name, int color) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gallery/" + name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 2 by 2 bitmap of one color, saved as PNG at full quality; the native graphics mode
            // writes real image bytes.
            Bitmap.createBitmap(new int[]{color, color, color, color}, 2, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static File video(String name, String content) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gallery/" + name);
        file.getParentFile().mkdirs();
        // The file holds only the given text, not real video. It is enough to compare bytes after
        // publishing.
        Files.write(file.toPath(), content.getBytes());
        return file;
    }

    /** Taps the emoji at this place in the panel's grid. */
    private static void tapEmoji(Activity activity, int panel, int index) {
        // Main-thread work due within the next 500 ms runs before the panel's grid is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        RecyclerView grid = activity.findViewById(panel).findViewById(R.id.rv);
        // The index counts laid-out children, so only emoji on the panel's visible part can be
        // tapped.
        tap(grid.getChildAt(index));
    }

    /** A tap, and what it posts to the main thread. */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The soft keyboard's delete key on the box. */
    private static void backspace(DetectEventEditText box) {
        // A one-character deletion before the cursor, sent through the box's own input connection
        // as a keyboard would send it.
        box.onCreateInputConnection(new EditorInfo()).deleteSurroundingText(1, 0);
    }

    /** The first post row of the shown feed (a bonus row may stand above it). */
    private View topPost() {
        RecyclerView feed = AppStart.shown(home, R.id.rlv);
        // Rows without the post layout view, such as a bonus row, are skipped; null is returned
        // when no post row is laid out.
        for (int i = 0; feed != null && i < feed.getChildCount(); i++) {
            if (feed.getChildAt(i).findViewById(R.id.layout) != null) return feed.getChildAt(i);
        }
        return null;
    }

    private static String text(View root, int id) {
        TextView view = root == null ? null : root.findViewById(id);
        // Text is trimmed, and a missing root or view gives null rather than an exception.
        return view == null ? null : view.getText().toString().trim();
    }
}
