/*
 * Walks the topic features under Robolectric on a tall h1200dp screen. The height matters because
 * row and rows read only the RecyclerView's attached children. Each test launches the app, usually
 * logs in as alice, then drives the Topic tab, topic pages and the publish screen, waiting for
 * lists loaded from the server to reach the expected texts. The helpers open a topic page from the
 * home list, toggle its follow control and go back, pick a topic through TopicListActivity and
 * hand its result to ReleaseActivity, and simulate a drag up that loads more.
 */
package com.fenroro.smilingwarrior.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenroro.smilingwarrior.AppStart;
import com.fenroro.smilingwarrior.R;
import com.fenroro.smilingwarrior.okhttp.request.HtAttenRequest;
import com.fenroro.smilingwarrior.ui.activity.release.ReleaseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Topics: browse both tabs, open and follow one, post into one, choose one for a new post. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class TopicJobsTest {

    private HomeActivity home;

    @Before
    public void start() throws Exception {
        home = AppStart.launch();
    }

    @Test
    public void browseRecommendedAndFollowedTopicsAndLoadMore() throws Exception {
        home.findViewById(R.id.llt_topic).performClick();
        AppStart.follow(home, MainActivity.class).finish(); // the Topic tab asks for a login first
        AppStart.logIn(home, "alice", "alice123");
        // Two follows are made directly by request before the tab is opened; they give the
        // followed tab the known content checked below.
        AppStart.sendOk(home, new HtAttenRequest("1", "13"));
        AppStart.sendOk(home, new HtAttenRequest("1", "15"));
        home.findViewById(R.id.llt_topic).performClick();
        List<String> all = Arrays.asList("Daily fails", "Pets", "Office life");
        AppStart.waitUntil("recommended topics", () -> rows(home, R.id.tv_name).equals(all));
        // Post counts come from the server and are shown one per row, in the same order as the
        // names.
        assertEquals(Arrays.asList("3 posts", "2 posts", "2 posts"), rows(home, R.id.tv_num));
        // Dragging up on the refresh layout asks for the next page. The footer must show at once,
        // then hide when the empty page arrives, leaving the names unchanged.
        dragUp(AppStart.shown(home, R.id.refresh));
        assertTrue(footerShown(home));
        AppStart.waitUntil("the next page (none) arrives", () -> !footerShown(home));
        assertEquals(all, rows(home, R.id.tv_name));

        AppStart.shown(home, R.id.tv_attention).performClick();
        // Switching tabs reloads the list: the followed tab shows only the two topics followed
        // above.
        AppStart.waitUntil("followed topics", () -> rows(home, R.id.tv_name).equals(Arrays.asList("Daily fails", "Office life")));
        AppStart.shown(home, R.id.tv_recommend).performClick();
        AppStart.waitUntil("recommended topics again", () -> rows(home, R.id.tv_name).equals(all));
    }

    @Test
    public void openTopicsFollowAndUnfollowThem() throws Exception {
        AppStart.logIn(home, "alice", "alice123");
        home.findViewById(R.id.llt_topic).performClick();
        TopicDetailActivity pets = open("Pets");
        // The first tv_content belongs to the page's header row; the posts follow it.
        AppStart.waitUntil("Pets posts", () -> rows(pets, R.id.tv_content).equals(Arrays.asList("Cats, dogs and the rest", "The dog versus the vacuum cleaner.", "The cat has claimed the keyboard again.")));
        // follow() returns to home after each toggle, so the next open starts again from the home
        // topic list.
        follow(pets, "Following");
        TopicDetailActivity office = open("Office life");
        AppStart.waitUntil("Office life posts", () -> rows(office, R.id.tv_content).equals(Arrays.asList("Funny things at work", "Monday meeting summary: coffee.", "My printer only works when the boss is watching.")));
        follow(office, "Following");
        AppStart.shown(home, R.id.tv_attention).performClick();
        // Topics followed here appear in the followed tab in the order they were followed: Pets,
        // then Office life.
        AppStart.waitUntil("both in the followed tab", () -> rows(home, R.id.tv_name).equals(Arrays.asList("Pets", "Office life")));

        TopicDetailActivity again = open("Pets");
        // Toggling a followed topic unfollows it: its label returns to Follow and the followed tab
        // drops it.
        follow(again, "Follow");
        AppStart.waitUntil("Pets left the followed tab", () -> rows(home, R.id.tv_name).equals(Arrays.asList("Office life")));
    }

    @Test
    public void postIntoATopicFromItsPage() throws Exception {
        AppStart.logIn(home, "alice", "alice123");
        home.findViewById(R.id.llt_topic).performClick();
        TopicDetailActivity pets = open("Pets");
        AppStart.waitUntil("Pets posts", () -> rows(pets, R.id.tv_content).size() == 3);
        pets.findViewById(R.id.img_add).performClick();
        // llt_xh in the add dialog opens the release screen; when opened from a topic page, tvDes
        // arrives set to that topic.
        ShadowDialog.getLatestDialog().findViewById(R.id.llt_xh).performClick();
        ReleaseActivity release = AppStart.follow(pets, ReleaseActivity.class);
        assertEquals("Pets", ((TextView) release.findViewById(R.id.tvDes)).getText().toString().trim());

        release.findViewById(R.id.btn).performClick();
        // Sending with neither text nor a picture is refused with the toast_ip_send toast.
        AppStart.waitUntil("asked for text and a picture", () -> release.getString(R.string.toast_ip_send).equals(AppStart.toast()));
        ((TextView) release.findViewById(R.id.ed)).setText("Our parrot says good morning at 5am.");
        // Granted before the add tile is tapped, so the permission check passes and the photo
        // chooser dialog opens once the looper idles.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ((GridView) release.findViewById(R.id.gridView)).performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle(); // the permission answer
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_photo).performClick();
        Intent pick = shadowOf(release).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // A single picked picture is returned as the intent's data, not as ClipData.
        shadowOf(release).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture())));
        release.findViewById(R.id.btn).performClick();
        AppStart.waitUntil("the post is published", release::isFinishing);

        // The new post must sit right after the header, ahead of the older posts; only the
        // attached rows are compared.
        AppStart.waitUntil("the new post on top of the topic page", () -> rows(pets, R.id.tv_content).equals(Arrays.asList("Cats, dogs and the rest",
                "Our parrot says good morning at 5am.", "The dog versus the vacuum cleaner.")));
        // The adapter count of 4, a header plus three posts, shows the new post was added and did
        // not replace the oldest one.
        assertEquals(4, ((RecyclerView) AppStart.shown(pets, R.id.rlv)).getAdapter().getItemCount());
    }

    @Test
    public void chooseATopicForANewPostAndClearIt() throws Exception {
        AppStart.logIn(home, "alice", "alice123");
        home.findViewById(R.id.llt_add).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.llt_xh).performClick();
        ReleaseActivity release = AppStart.follow(home, ReleaseActivity.class);
        TextView topic = release.findViewById(R.id.tvDes);
        // With no topic chosen, the delete icon is hidden.
        assertEquals(View.GONE, release.findViewById(R.id.imgDelTopic).getVisibility());

        // On the first pick all three buttons read Choose. When the list is opened again it marks
        // the current topic Chosen, which is why the next call expects the second of three, Pets,
        // as Chosen.
        choose(release, "Pets", Arrays.asList("Choose", "Choose", "Choose"));
        assertEquals("Pets", topic.getText().toString().trim());
        assertEquals(View.VISIBLE, release.findViewById(R.id.imgDelTopic).getVisibility());
        choose(release, "Office life", Arrays.asList("Choose", "Chosen", "Choose"));
        assertEquals("Office life", topic.getText().toString().trim());

        release.findViewById(R.id.imgDelTopic).performClick();
        // Clearing resets tvDes to txt_change_topic and hides the icon again.
        assertEquals(release.getString(R.string.txt_change_topic), topic.getText().toString().trim());
        assertEquals(View.GONE, release.findViewById(R.id.imgDelTopic).getVisibility());
    }

    /** Taps the topic's row in the shown topic list and starts the topic page. */
    private TopicDetailActivity open(String name) throws InterruptedException {
        // The topic list loads from the server, so the row is awaited before it is tapped.
        AppStart.waitUntil(name + " in the list", () -> row(home, name) != null);
        row(home, name).performClick();
        return AppStart.follow(home, TopicDetailActivity.class);
    }

    /** Taps the follow control in the page's header row, waits for its new label, and goes back. */
    private void follow(TopicDetailActivity page, String label) throws InterruptedException {
        RecyclerView list = AppStart.shown(page, R.id.rlv);
        // Child 0 of the page's list is the header row, which holds the tv_audit follow control.
        TextView button = list.getChildAt(0).findViewById(R.id.tv_audit);
        // label is the state expected after the tap, so before it the control must show the other
        // one: passing Following expects Follow now, and the reverse.
        assertEquals(label.equals("Following") ? "Follow" : "Following", button.getText().toString());
        button.performClick();
        AppStart.waitUntil(label, () -> list.getChildAt(0) != null && label.equals(((TextView) list.getChildAt(0).findViewById(R.id.tv_audit)).getText().toString())); // the page reloads meanwhile
        // llt_left1 is the page's back control; the page must be finishing once it is tapped.
        page.findViewById(R.id.llt_left1).performClick();
        assertTrue(page.isFinishing());
        shadowOf(Looper.getMainLooper()).idle(); // the way back takes a moment
    }

    /** Opens the topic list from the publish screen, checks the buttons' labels, picks one and hands the result back. */
    private void choose(ReleaseActivity release, String name, List<String> labels) throws InterruptedException {
        release.findViewById(R.id.tvDes).performClick();
        // Peeks rather than consumes, so AppStart.follow can still take the same started intent;
        // the peeked intent is kept to deliver the result later.
        Intent intent = shadowOf(release).peekNextStartedActivityForResult().intent;
        TopicListActivity list = AppStart.follow(release, TopicListActivity.class);
        // labels is each row's btn_attention text from top to bottom, which shows which topic is
        // currently chosen.
        AppStart.waitUntil("topics to choose from", () -> rows(list, R.id.btn_attention).equals(labels));
        // Tapping a topic's button must set the result and finish the list at once.
        row(list, name).findViewById(R.id.btn_attention).performClick();
        assertTrue(list.isFinishing());
        // The list's result code and data are handed to the release screen by hand, because
        // Robolectric does not deliver them itself.
        shadowOf(release).receiveResult(intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
    }

    /** The texts of views with this id in the shown list's rows, top to bottom. */
    private static List<String> rows(Activity activity, int id) {
        List<String> texts = new ArrayList<>();
        RecyclerView list = AppStart.shown(activity, R.id.rlv);
        // Only attached children are read, and a list that is not shown gives an empty result.
        // Views that are hidden or not TextViews are skipped, so rows without that view add no
        // entry.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            View view = list.getChildAt(i).findViewById(id);
            if (view instanceof TextView && view.isShown()) texts.add(((TextView) view).getText().toString().trim());
        }
        return texts;
    }

    private static View row(Activity activity, String name) {
        RecyclerView list = AppStart.shown(activity, R.id.rlv);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.tv_name);
            // Matches on trimmed tv_name text; rows without a tv_name are passed over.
            if (text != null && name.equals(text.getText().toString().trim())) return list.getChildAt(i);
        }
        return null;
    }

    private static boolean footerShown(Activity activity) {
        View refresh = AppStart.shown(activity, R.id.refresh);
        // The refresh layout's child at index 2 is taken as the load-more footer; whether it is
        // shown tells if a page load is pending.
        View footer = ((ViewGroup) refresh).getChildAt(2);
        return footer.isShown();
    }

    /** A finger drags up over the view, as a user asks a list for more. */
    private static void dragUp(View view) {
        long t = SystemClock.uptimeMillis();
        // Starts at the view's centre and moves 200 px upward over 100 ms in down, move and up
        // events that share one down time.
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y - 200, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y - 200, 0));
    }


    /**
     * A blank 8x8 PNG written to the cache dir under a fixed name; only a picture being attached
     * matters, not its content.
     */
    private static File picture() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "parrot.png");
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
