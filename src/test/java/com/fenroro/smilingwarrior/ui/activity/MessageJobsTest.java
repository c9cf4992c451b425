/*
 * Robolectric tests that seed messages by logging in as three other users and sending like,
 * comment and follow requests, then log in as alice and check her Message tab and the screens its
 * rows open. openMessageTab does the seeding and waits until the tab's list has five bound rows.
 * Most tests then click through rows and use AppStart.follow to reach the activity each click
 * started. Rows are read by adapter position through view and text, and every check that depends
 * on asynchronous loading is placed after an AppStart.waitUntil on a matching condition.
 */
package com.fenroro.smilingwarrior.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenroro.smilingwarrior.AppStart;
import com.fenroro.smilingwarrior.R;
import com.fenroro.smilingwarrior.okhttp.request.AttentionRequest;
import com.fenroro.smilingwarrior.okhttp.request.LikeRequest;
import com.fenroro.smilingwarrior.okhttp.request.PlLikeRequest;
import com.fenroro.smilingwarrior.okhttp.request.PublishedCommentsRequest;
import com.fenroro.smilingwarrior.ui.activity.message.MsgDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Messages: Bob, Carol and Dave act on Alice's posts and account through the app's requests, then Alice reads them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen, tall enough for all message rows
public class MessageJobsTest {

    /**
     * Rows 1 to 4 each show the newest message of one kind and its unread count: one new follower
     * (Dave), two likes (Bob's on the post, Carol's on the comment), two comments (Bob and Carol),
     * and two notices.
     */
    @Test
    public void messageCentreShowsARowPerKindWithItsUnreadCount() throws Exception {
        RecyclerView rows = openMessageTab(AppStart.launch());
        assertEquals("Dave followed you", text(rows, 1, R.id.tv_name));
        assertEquals("1", text(rows, 1, R.id.tv_num));
        assertEquals("Carol liked your comment", text(rows, 2, R.id.tv_name));
        assertEquals("2", text(rows, 2, R.id.tv_num));
        assertEquals("Carol commented: Coffee, carol?", text(rows, 3, R.id.tv_name));
        assertEquals("2", text(rows, 3, R.id.tv_num));
        assertEquals("Community rules", text(rows, 4, R.id.tv_name));
        assertEquals("2", text(rows, 4, R.id.tv_num));
    }

    /**
     * Clicking a row hides its badge before the detail screen is followed. The likes list shows
     * Carol before Bob, matching the order the seeding sent them, newest first.
     */
    @Test
    public void likesAndCommentsReceivedOpenThePostOrThePerson() throws Exception {
        HomeActivity home = AppStart.launch();
        RecyclerView rows = openMessageTab(home);
        view(rows, 2, R.id.rlt_item).performClick();
        AppStart.waitUntil("the likes badge gone", () -> view(rows, 2, R.id.tv_num) != null && view(rows, 2, R.id.tv_num).getVisibility() == View.GONE);
        MsgDetailActivity likes = AppStart.follow(home, MsgDetailActivity.class);
        RecyclerView list = waitForRows(likes, 2);
        assertEquals("Carol", text(list, 0, R.id.tv_name));
        assertEquals("liked your comment", text(list, 0, R.id.tv_c_title));
        assertEquals("Ours too.", text(list, 0, R.id.tv_c_content));
        assertEquals("Bob", text(list, 1, R.id.tv_name));
        assertEquals("liked your post", text(list, 1, R.id.tv_c_title));
        // Drops any start still queued on the shadow so the null check below reflects only the
        // title click.
        shadowOf(likes).clearNextStartedActivities();
        view(list, 0, R.id.tv_c_title).performClick(); // in the likes list a title opens nothing
        assertNull(shadowOf(likes).getNextStartedActivity());
        // The llt_c block, unlike the title, opens the liked content in DetailsActivity.
        view(list, 0, R.id.llt_c).performClick();
        assertEquals("My printer only works when the boss is watching.",
                ((TextView) AppStart.shown(AppStart.follow(likes, DetailsActivity.class), R.id.tv_content)).getText().toString().trim());
        // The avatar opens OthersActivity; the test expects Bob's row to pass "2" as second_param.
        view(list, 1, R.id.civ_head).performClick();
        assertEquals("2", AppStart.follow(likes, OthersActivity.class).getIntent().getStringExtra("second_param"));

        // rows still belongs to home, so the comments row is clicked on the same message list
        // after returning from the likes screens.
        view(rows, 3, R.id.rlt_item).performClick();
        MsgDetailActivity comments = AppStart.follow(home, MsgDetailActivity.class);
        list = waitForRows(comments, 2);
        assertEquals("Coffee, carol?", text(list, 0, R.id.tv_c_title));
        assertEquals("Coffee, bob?", text(list, 1, R.id.tv_c_title));
        // In the comments list the title does open the post both comments were made on, post 5.
        view(list, 1, R.id.tv_c_title).performClick();
        assertEquals("Monday meeting summary: coffee.",
                ((TextView) AppStart.shown(AppStart.follow(comments, DetailsActivity.class), R.id.tv_content)).getText().toString().trim());
        view(list, 0, R.id.civ_head).performClick();
        assertEquals("3", AppStart.follow(comments, OthersActivity.class).getIntent().getStringExtra("second_param"));
    }

    /**
     * Row 4 opens the notices screen, titled Notices; the newer notice comes first and only the
     * second row's img_sys_new is asserted visible here.
     */
    @Test
    public void systemNoticesRowOpensTheNotices() throws Exception {
        HomeActivity home = AppStart.launch();
        RecyclerView rows = openMessageTab(home);
        view(rows, 4, R.id.rlt_item).performClick();
        AppStart.waitUntil("the notices badge gone", () -> view(rows, 4, R.id.tv_num) != null && view(rows, 4, R.id.tv_num).getVisibility() == View.GONE);
        MsgDetailActivity notices = AppStart.follow(home, MsgDetailActivity.class);
        assertEquals("Notices", notices.getTitleView().getText().toString());
        RecyclerView list = waitForRows(notices, 2);
        assertEquals("Community rules", text(list, 0, R.id.tv_c_title));
        assertEquals("Be kind to each other.", text(list, 0, R.id.tv_c_content));
        assertEquals("Read more", text(list, 0, R.id.tv_c_des));
        assertEquals("Welcome", text(list, 1, R.id.tv_c_title));
        assertEquals(View.VISIBLE, view(list, 1, R.id.img_sys_new).getVisibility());
    }

    /**
     * Row 0 has no count badge of its own; its tv_fans link opens the followers list.
     */
    @Test
    public void newFollowersListMarksTheNewOne() throws Exception {
        HomeActivity home = AppStart.launch();
        RecyclerView rows = openMessageTab(home);
        view(rows, 0, R.id.tv_fans).performClick();
        AttentionListActivity fans = AppStart.follow(home, AttentionListActivity.class);
        assertEquals("Fans", fans.getTitleView().getText().toString());
        RecyclerView list = waitForRows(fans, 3);
        assertEquals("Dave", text(list, 0, R.id.tv_name));
        // Only Dave's follow is new, so only his row shows img_new; Carol and Bob had followed
        // before the seeding.
        assertEquals(View.VISIBLE, view(list, 0, R.id.img_new).getVisibility());
        assertEquals("Carol", text(list, 1, R.id.tv_name));
        assertEquals(View.GONE, view(list, 1, R.id.img_new).getVisibility());
        assertEquals("Bob", text(list, 2, R.id.tv_name));
        view(list, 0, R.id.civ_head).performClick();
        assertEquals("4", AppStart.follow(fans, OthersActivity.class).getIntent().getStringExtra("second_param"));
    }

    /**
     * Marking all read must raise the toast and hide every badge, and the state must hold when
     * HomeActivity is built again from the same intent.
     */
    @Test
    public void markAllReadClearsEveryBadge() throws Exception {
        HomeActivity home = AppStart.launch();
        RecyclerView rows = openMessageTab(home);
        view(rows, 0, R.id.tv_read).performClick();
        AppStart.waitUntil("the clear toast", () -> ShadowToast.getLatestToast() != null
                && "All messages marked as read".equals(((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString()));
        AppStart.waitUntil("every badge gone", () -> allRead(rows));
        // A fresh activity reloads the list, so all badges being gone there means the read state
        // was kept outside the first activity.
        HomeActivity later = Robolectric.buildActivity(HomeActivity.class, home.getIntent()).setup().get(); // the app opened again
        AppStart.shown(later, R.id.llt_message).performClick();
        AppStart.waitUntil("the message tab", () -> AppStart.shown(later, R.id.tv_read) != null);
        RecyclerView again = AppStart.shown(later, R.id.rlv);
        // Five rows again, all with hidden badges.
        AppStart.waitUntil("all read on the server", () -> again.getAdapter().getItemCount() == 5 && allRead(again));
    }

    /**
     * After a screen turn, detaching and attaching the message fragment rebuilds its view; the
     * root must hold exactly one child, so the list is not added twice.
     */
    @Test
    public void messageTabRebuiltShowsItsRowsOnce() throws Exception {
        HomeActivity home = AppStart.launch();
        AppStart.logIn(home, "alice", "alice123");
        HomeActivity again = AppStart.tapAndTurn(home, R.id.llt_message);
        Fragment tab = again.getSupportFragmentManager().findFragmentByTag("home_message");
        // Alice's own messages with no seeding give three rows.
        AppStart.waitUntil("the messages on the turned screen", () -> rowCount(tab) == 3);

        // the tab's view built again for the same fragment (a pager's page or a back stack entry) holds one list
        again.getSupportFragmentManager().beginTransaction().detach(tab).commitNow();
        again.getSupportFragmentManager().beginTransaction().attach(tab).commitNow();
        assertEquals(1, ((ViewGroup) tab.requireView()).getChildCount());
        AppStart.waitUntil("the messages again", () -> rowCount(tab) == 3 && view(tab.requireView().findViewById(R.id.rlv), 2, R.id.tv_name) != null);
        assertEquals("Community rules", text(tab.requireView().findViewById(R.id.rlv), 2, R.id.tv_name));
    }

    /**
     * Returns 0 while the fragment has no view, so a wait can run across the detach without
     * failing on requireView.
     */
    private static int rowCount(Fragment tab) {
        return tab.getView() == null ? 0 : ((RecyclerView) tab.requireView().findViewById(R.id.rlv)).getAdapter().getItemCount();
    }

    /**
     * Checks badge rows 1 to 4 only. A row whose holder is not bound counts as unread, so the
     * result stays false until all four are laid out.
     */
    private static boolean allRead(RecyclerView rows) {
        for (int i = 1; i <= 4; i++) if (view(rows, i, R.id.tv_num) == null || view(rows, i, R.id.tv_num).getVisibility() != View.GONE) return false;
        return true;
    }

    /**
     * Bob likes Alice's post 5 and Carol her comment on post 1, both comment on post 5, Dave follows her
     * (Bob and Carol followed her already); then Alice logs in and taps the Message tab.
     */
    private RecyclerView openMessageTab(HomeActivity home) throws Exception {
        // Each logIn switches the acting user, so every request below is sent as the user logged
        // in just before it.
        AppStart.logIn(home, "bob", "bob123");
        AppStart.sendOk(home, new LikeRequest("5"));
        AppStart.sendOk(home, new PublishedCommentsRequest("Coffee, bob?", "5"));
        AppStart.logIn(home, "carol", "carol123");
        AppStart.sendOk(home, new PlLikeRequest("1", "1", "2"));
        AppStart.sendOk(home, new PublishedCommentsRequest("Coffee, carol?", "5"));
        AppStart.logIn(home, "dave", "dave123");
        AppStart.sendOk(home, new AttentionRequest("1", "1"));
        AppStart.logIn(home, "alice", "alice123");
        AppStart.shown(home, R.id.llt_message).performClick();
        AppStart.waitUntil("the message tab", () -> AppStart.shown(home, R.id.tv_read) != null);
        RecyclerView rows = AppStart.shown(home, R.id.rlv);
        // Waiting for row 4's name as well as the count ensures the last row is bound, so callers
        // can read any row at once.
        AppStart.waitUntil("a row per kind of message", () -> rows.getAdapter().getItemCount() == 5 && view(rows, 4, R.id.tv_name) != null);
        return rows;
    }

    /**
     * Waits for exactly count rows and the last row's tv_name bound; count must be at least 1
     * since the last row is read at count - 1. Lists whose rows have no tv_name would never finish
     * this wait.
     */
    private static RecyclerView waitForRows(Activity activity, int count) throws InterruptedException {
        RecyclerView list = AppStart.shown(activity, R.id.rlv);
        AppStart.waitUntil(count + " rows", () -> list.getAdapter().getItemCount() == count && view(list, count - 1, R.id.tv_name) != null);
        return list;
    }

    private static <V extends View> V view(RecyclerView list, int position, int id) {
        // Returns null for a position with no bound holder, for example one not yet laid out; the
        // generic V lets callers use the result without a cast.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView.findViewById(id);
    }

    private static String text(RecyclerView list, int position, int id) {
        // Throws if the row or view is missing, so it is only called after a wait has bound the
        // row; trimming lets layout padding in text be ignored.
        return ((TextView) view(list, position, id)).getText().toString().trim();
    }
}
