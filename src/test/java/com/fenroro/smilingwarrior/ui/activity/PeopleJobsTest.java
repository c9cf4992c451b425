/*
 * Robolectric tests that drive the people screens the way a user would: each test launches the
 * home screen, logs in where needed, taps or drags real views, and then waits until the lists or
 * profile text show what the server answered. Some server state is arranged up front with direct
 * requests sent through AppStart. The state then has to show up through the screens. The private
 * helpers at the end find views in recycled list rows by scrolling and laying out on demand. They
 * also send synthetic drag gestures for pull-to-refresh and load-more, and check which activity a
 * tap started. The wait conditions check that a row's inner view exists before reading text, so
 * the checks do not run against rows that are not yet bound.
 */
package com.fenroro.smilingwarrior.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.fenroro.smilingwarrior.AppStart;
import com.fenroro.smilingwarrior.R;
import com.fenroro.smilingwarrior.okhttp.request.AttentionRequest;
import com.fenroro.smilingwarrior.okhttp.request.DisRequest;
import com.fenroro.smilingwarrior.okhttp.request.FabuRequest;
import com.guoxiaoxing.phoenix.picker.PreviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;

import javax.imageio.ImageIO;

/** People: the Following feed, search, profiles, follow lists, the likes popup and the avatar, editing one's profile. */
@RunWith(RobolectricTestRunner.class)
public class PeopleJobsTest {

    /** Job 1: the Following tab (login-gated); following nobody it suggests people with their videos; a follow and a pull bring their posts and the "may be interested" row. */
    @Test
    public void followingFeedSuggestsPeopleWithVideosThenShowsPostsOfThoseFollowed() throws Exception {
        HomeActivity home = AppStart.launch();
        AppStart.shown(home, R.id.tv_attention).performClick();
        assertStarted(home, MainActivity.class); // logged out: the login screen instead
        AppStart.logIn(home, "dave", "dave123");
        AppStart.shown(home, R.id.tv_attention).performClick();
        RecyclerView people = home.findViewById(R.id.no_rlv);
        // The condition needs row 2's name view to exist, not just the count of three. Row 0 is
        // the empty-following header and rows 1 and 2 are people, so the assertions below read
        // bound rows.
        AppStart.waitUntil("suggested people", () -> people.isShown() && people.getAdapter().getItemCount() == 3 && view(people, 2, R.id.tv_name) != null);
        assertEquals(home.getString(R.string.txt_attention_no), text(people, 0, R.id.tv_no_data));
        assertEquals("Carol", text(people, 1, R.id.tv_name));
        // Each suggested person's row carries its own nested list of that person's videos, read
        // here at inner position 0.
        assertEquals("The dog versus the vacuum cleaner.", text(view(people, 1, R.id.list), 0, R.id.tv_des));
        assertEquals("Bob", text(people, 2, R.id.tv_name));
        assertEquals("Tried a new trick, it did not go to plan.", text(view(people, 2, R.id.list), 0, R.id.tv_des));
        view(people, 2, R.id.btn_attention).performClick();
        AppStart.waitUntil("Bob followed", () -> "Following".equals(text(people, 2, R.id.btn_attention)));

        // The list must be at its top before the downward drag, or the gesture would scroll the
        // list instead of pulling to refresh.
        scroll(people, 0);
        drag(home.findViewById(R.id.no_refresh), 400);
        // Once someone is followed, the reply fills the has_list view instead of no_rlv, so the
        // feed is looked up separately from the suggestions list.
        RecyclerView feed = home.findViewById(R.id.has_list);
        // Four rows: the followed user's posts at 0 and 1, and the suggestions row at 2 holding
        // its own horizontal list.
        AppStart.waitUntil("Bob's posts and people one may like", () -> feed.isShown() && feed.getAdapter().getItemCount() == 4 && view(feed, 2, R.id.rlv_may) != null);
        assertEquals("Found my keys. They were in my hand.", text(feed, 0, R.id.tv_content).trim());
        assertEquals("Tried a new trick, it did not go to plan.", text(feed, 1, R.id.tv_content).trim());
        RecyclerView may = view(feed, 2, R.id.rlv_may);
        assertEquals("Carol", text(may, 1, R.id.tv_name));
        assertEquals("Alice", text(may, 2, R.id.tv_name));
        view(may, 1, R.id.btn_attention).performClick();
        // The suggestions row is fetched again inside the condition because a rebind can swap the
        // nested RecyclerView for another instance.
        AppStart.waitUntil("Carol followed", () -> "Following".equals(text(view(feed, 2, R.id.rlv_may), 1, R.id.btn_attention)));
    }

    /** Job 1, a follow tapped while a pull is loading: the pull's reply replaces the suggestions first, and nothing breaks. */
    @Test
    public void followTappedWhileTheFollowingFeedRefreshes() throws Exception {
        HomeActivity home = AppStart.launch();
        AppStart.logIn(home, "dave", "dave123");
        AppStart.shown(home, R.id.tv_attention).performClick();
        RecyclerView people = home.findViewById(R.id.no_rlv);
        AppStart.waitUntil("suggested people", () -> people.isShown() && people.getAdapter().getItemCount() == 3 && view(people, 2, R.id.tv_name) != null);
        // A first follow is done before the refresh so that the pull's reply already has a
        // followed user's posts to return.
        view(people, 1, R.id.btn_attention).performClick();
        AppStart.waitUntil("Carol followed", () -> "Following".equals(text(people, 1, R.id.btn_attention)));
        synchronized (System.getProperties().get("smilingwarrior.stub")) { // the server answers the pull, then the follow
            scroll(people, 0);
            drag(home.findViewById(R.id.no_refresh), 400);
            // The follow is tapped right after the drag, inside the same block, so both requests
            // are sent before either answer is handled.
            view(people, 2, R.id.btn_attention).performClick();
        }
        RecyclerView feed = home.findViewById(R.id.has_list);
        // Three rows, with only the first follow's posts and suggestions, show that the pull's
        // reply was built before the second follow landed.
        AppStart.waitUntil("Carol's posts and people one may like", () -> feed.isShown() && feed.getAdapter().getItemCount() == 3);
        scroll(feed, 0);
        drag(home.findViewById(R.id.has_refresh), 400);
        // A second pull picks up the later follow. The condition waits for row 5's content view so
        // the sixth row is bound.
        AppStart.waitUntil("Bob's posts too", () -> feed.getAdapter().getItemCount() == 6 && view(feed, 5, R.id.tv_content) != null);
        assertEquals("Found my keys. They were in my hand.", text(feed, 0, R.id.tv_content).trim());
    }

    /** Job 1 with little to show: more asked for with no one to suggest, or after one followed post and its suggestions row; picture links made whole. */
    @Test
    public void followingFeedLoadsMoreWithLittleToShowAndMakesPictureLinksWhole() throws Exception {
        HomeActivity home = AppStart.launch();
        AppStart.logIn(home, "alice", "alice123");
        for (String video : new String[]{"3", "6", "7"}) AppStart.sendOk(home, new DisRequest(null, video)); // no videos to suggest people by
        // Server state is changed by direct requests before the tab is opened, so the first load
        // of the Following tab already reflects it.
        AppStart.sendOk(home, new AttentionRequest("2", "0"));
        AppStart.shown(home, R.id.tv_attention).performClick();
        RecyclerView people = home.findViewById(R.id.no_rlv);
        // A single row is just the empty-following header, with no people below it.
        AppStart.waitUntil("no one followed or suggested", () -> people.isShown() && people.getAdapter().getItemCount() == 1);
        // A negative distance drags upward from the bottom edge, which asks the list for more
        // rather than refreshing it.
        drag(home.findViewById(R.id.no_refresh), -400);
        AppStart.waitUntil("no more", () -> !footerShown(home.findViewById(R.id.no_refresh)));
        // Asking for more with nothing to add must leave the single header row untouched.
        assertEquals(1, people.getAdapter().getItemCount());

        AppStart.sendOk(home, new AttentionRequest("3", "1"));
        drag(home.findViewById(R.id.no_refresh), 400);
        RecyclerView feed = home.findViewById(R.id.has_list);
        AppStart.waitUntil("Carol's post, then people one may like", () -> feed.isShown() && feed.getAdapter().getItemCount() == 2 && view(feed, 1, R.id.rlv_may) != null);
        // The feed is scrolled to its last row so that the upward drag reaches the load-more end.
        scroll(feed, 1);
        drag(home.findViewById(R.id.has_refresh), -400);
        AppStart.waitUntil("no older posts", () -> !footerShown(home.findViewById(R.id.has_refresh)));
        assertEquals(2, feed.getAdapter().getItemCount());

        String picture = System.getProperty("smilingwarrior.api").replace("http:", "").replace("/api", "/files/pic1.png");
        AppStart.logIn(home, "carol", "carol123");
        AppStart.sendOk(home, new FabuRequest("A cloud like a cat.", "1", picture, null, "0"));
        AppStart.logIn(home, "alice", "alice123");
        // Following the rest of the users leaves no one to suggest, so the refreshed feed is made
        // of followed posts only.
        for (String uid : new String[]{"2", "4", "5"}) AppStart.sendOk(home, new AttentionRequest(uid, "1")); // no one left to suggest
        scroll(feed, 0);
        drag(home.findViewById(R.id.has_refresh), 400);
        AppStart.waitUntil("Carol's picture first", () -> feed.getAdapter().getItemCount() == 5 && "A cloud like a cat.".equals(text(feed, 0, R.id.tv_content).trim()));
        view(feed, 0, R.id.img_pic).performClick();
        // The tap starts the picture viewer. Its first path must be the stored link with "http:"
        // put in front, which shows the app completed the link.
        assertEquals("http:" + picture, shadowOf(home).getNextStartedActivity().getStringArrayListExtra("paths").get(0));
    }

    /** Job 2: search by nick name (an empty word is refused), follow a result, open another's profile. */
    @Test
    public void searchPeopleByNickNameFollowOneAndOpenAnother() throws Exception {
        HomeActivity home = AppStart.launch();
        AppStart.logIn(home, "bob", "bob123");
        AppStart.shown(home, R.id.img_search).performClick();
        SearchActivity search = AppStart.follow(home, SearchActivity.class);
        EditText word = search.findViewById(R.id.ed_search);
        // Searching with an empty box must be refused with the input-content toast rather than
        // sending a request.
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppStart.waitUntil("asked for a word", () -> search.getString(R.string.toast_input_content).equals(AppStart.toast()));
        word.setText("a");
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = search.findViewById(R.id.rlv);
        AppStart.waitUntil("three people", () -> found.getAdapter().getItemCount() == 3 && view(found, 2, R.id.tv_name) != null);
        assertEquals("Alice", text(found, 0, R.id.tv_name));
        // The first result already follows the searcher back, so its button reads Friends rather
        // than Follow.
        assertEquals("Friends", text(found, 0, R.id.btn_attention));
        assertEquals("Carol", text(found, 1, R.id.tv_name));
        assertEquals("Dave", text(found, 2, R.id.tv_name));
        view(found, 1, R.id.btn_attention).performClick();
        AppStart.waitUntil("Carol followed", () -> "Following".equals(text(found, 1, R.id.btn_attention)));
        // Tapping a result's avatar, not its follow button, opens that user's profile.
        view(found, 2, R.id.civ_head).performClick();
        OthersActivity dave = AppStart.follow(search, OthersActivity.class);
        AppStart.waitUntil("Dave's page", () -> "Dave".equals(text(dave, R.id.tvName)));
    }

    /** Job 3: the My tab (login-gated): counts, my posts, the next page on a pull up, my videos. */
    @Test
    public void myProfileShowsCountsMyPostsAndVideosAndLoadsMore() throws Exception {
        HomeActivity home = AppStart.launch();
        AppStart.shown(home, R.id.llt_my).performClick();
        // While logged out, the My tab starts the login screen instead of showing a profile.
        assertStarted(home, MainActivity.class);
        AppStart.logIn(home, "bob", "bob123");
        // Fifteen new posts are made first so that the whole first page holds these jokes, newest
        // first, which is why Joke 15 is at row 0.
        for (int i = 1; i <= 15; i++) {
            AppStart.sendOk(home, new FabuRequest("Joke " + i, "1", null, null, "0"));
        }
        AppStart.shown(home, R.id.llt_my).performClick();
        AppStart.waitUntil("Bob's page", () -> "Bob".equals(text(home, R.id.tvName)));
        RecyclerView posts = AppStart.shown(home, R.id.rlv);
        AppStart.waitUntil("Bob's posts", () -> posts.getAdapter().getItemCount() == 15 && view(posts, 14, R.id.tv_content) != null);
        assertEquals("1", text(home, R.id.tvAttentionNum));
        assertEquals("2", text(home, R.id.tvFansNum));
        assertEquals("11", text(home, R.id.tvWonPraise));
        assertEquals("Joke 15", text(posts, 0, R.id.tv_content).trim());

        NestedScrollView scroll = AppStart.shown(home, R.id.scroll);
        // The posts list sits inside a NestedScrollView, so the outer view is scrolled to its
        // bottom before the upward drag can trigger load-more.
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        drag(AppStart.shown(home, R.id.refresh), -400);
        // Load-more adds two older posts, taking the count from 15 to 17. The last one must be an
        // existing post.
        AppStart.waitUntil("the next page", () -> posts.getAdapter().getItemCount() == 17 && view(posts, 16, R.id.tv_content) != null);
        assertEquals("My printer only works when the boss is watching.", text(posts, 16, R.id.tv_content).trim());

        AppStart.shown(home, R.id.lltVideo).performClick();
        // The videos tab reuses the same RecyclerView with a new adapter count, so the same
        // reference is checked again.
        AppStart.waitUntil("my videos", () -> posts.getAdapter().getItemCount() == 1 && view(posts, 0, R.id.tv_content) != null);
        assertEquals("Tried a new trick, it did not go to plan.", text(posts, 0, R.id.tv_content).trim());
    }

    /** Job 3 as the phone turns while the My tab's replies are on their way: the turned screen shows the page. */
    @Test
    public void myTabOpenedAsThePhoneTurns() throws Exception {
        HomeActivity home = AppStart.launch();
        AppStart.logIn(home, "bob", "bob123");
        // The My tab is tapped and the screen turned through AppStart; the returned activity is
        // the new instance.
        HomeActivity again = AppStart.tapAndTurn(home, R.id.llt_my);
        AppStart.waitUntil("Bob's page on the turned screen", () -> "Bob".equals(text(again, R.id.tvName)));
        // The fragment is looked up by its "home_my" tag in the turned activity, because the old
        // activity's views no longer count.
        RecyclerView posts = again.getSupportFragmentManager().findFragmentByTag("home_my").requireView().findViewById(R.id.rlv);
        AppStart.waitUntil("Bob's posts", () -> posts.getAdapter().getItemCount() == 2 && view(posts, 1, R.id.tv_content) != null);
    }

    /** Job 4: another user's profile from a post's avatar (login-gated); follow, then unfollow. */
    @Test
    public void othersProfileFromAPostsAvatarFollowAndUnfollow() throws Exception {
        HomeActivity home = AppStart.launch();
        RecyclerView feed = AppStart.shown(home, R.id.rlv);
        // The recommended feed loads without login. Row 1's avatar is used because that post's
        // author is the profile opened below.
        AppStart.waitUntil("the recommended feed", () -> feed.getAdapter().getItemCount() == 8 && view(feed, 1, R.id.sdv_head) != null);
        view(feed, 1, R.id.sdv_head).performClick();
        // A logged-out tap on an avatar starts the login screen rather than the profile.
        assertStarted(home, MainActivity.class);
        AppStart.logIn(home, "alice", "alice123");
        view(feed, 1, R.id.sdv_head).performClick();
        OthersActivity dave = AppStart.follow(home, OthersActivity.class);
        AppStart.waitUntil("Dave's page", () -> "Dave".equals(text(dave, R.id.tvName)) && "Follow".equals(text(dave, R.id.btnAttention)));
        // The fan count is checked before the follow so that the later page's "1" shows the follow
        // was stored on the server.
        assertEquals("0", text(dave, R.id.tvFansNum));
        AppStart.shown(dave, R.id.btnAttention).performClick();
        AppStart.waitUntil("Dave followed", () -> "Following".equals(text(dave, R.id.btnAttention)));

        // The profile is opened again from the feed to get a fresh page whose count and button
        // state come from the server, not from the tap.
        view(feed, 1, R.id.sdv_head).performClick();
        OthersActivity again = AppStart.follow(home, OthersActivity.class);
        AppStart.waitUntil("Dave's page, followed", () -> "1".equals(text(again, R.id.tvFansNum)) && "Following".equals(text(again, R.id.btnAttention)));
        AppStart.shown(again, R.id.btnAttention).performClick();
        AppStart.waitUntil("Dave unfollowed", () -> "Follow".equals(text(again, R.id.btnAttention)));
    }

    /** Job 5: one's fans (none: the code's own text) and following lists; a row opens the profile. */
    @Test
    public void followingAndFansListsOpenAProfileFromARow() throws Exception {
        HomeActivity home = AppStart.launch();
        AppStart.logIn(home, "carol", "carol123");
        AppStart.shown(home, R.id.llt_my).performClick();
        AppStart.waitUntil("Carol's page", () -> "Carol".equals(text(home, R.id.tvName)));
        AppStart.shown(home, R.id.lltFans).performClick();
        AttentionListActivity fans = AppStart.follow(home, AttentionListActivity.class);
        // With no fans the list shows the tv_no text view, which is compared to the string
        // resource below.
        AppStart.waitUntil("no fans", () -> fans.findViewById(R.id.tv_no).isShown());
        assertEquals(fans.getString(R.string.txt_no_fans), text(fans, R.id.tv_no));

        AppStart.shown(home, R.id.lltAttention).performClick();
        AttentionListActivity following = AppStart.follow(home, AttentionListActivity.class);
        // The same activity class serves both lists. The title shows which one was opened.
        assertEquals(following.getString(R.string.txt_attention), following.getTitleView().getText().toString());
        RecyclerView rows = following.findViewById(R.id.rlv);
        AppStart.waitUntil("two followed", () -> rows.getAdapter().getItemCount() == 2 && view(rows, 1, R.id.tv_name) != null);
        assertEquals("Bob", text(rows, 0, R.id.tv_name));
        assertEquals("Following", text(rows, 0, R.id.btn_attention));
        assertEquals("Alice", text(rows, 1, R.id.tv_name));
        view(rows, 0, R.id.civ_head).performClick();
        OthersActivity bob = AppStart.follow(following, OthersActivity.class);
        // The fan count of 2 on the opened profile shows the profile loaded the server's numbers
        // rather than only the row's name.
        AppStart.waitUntil("Bob's page", () -> "Bob".equals(text(bob, R.id.tvName)) && "2".equals(text(bob, R.id.tvFansNum)));
    }

    /** Job 6: the total-likes popup and one's avatar full screen. */
    @Test
    public void totalLikesPopupAndAvatarFullScreen() throws Exception {
        HomeActivity home = AppStart.launch();
        AppStart.logIn(home, "bob", "bob123");
        AppStart.shown(home, R.id.llt_my).performClick();
        // The likes figure must be loaded before the popup is opened, since the popup's sentence
        // includes it.
        AppStart.waitUntil("Bob's likes", () -> "11".equals(text(home, R.id.tvWonPraise)));
        AppStart.shown(home, R.id.lltLike).performClick();
        TextView said = popup(R.id.tv_content);
        assertEquals("Bob received 11 likes in total", said.getText().toString());
        // Tapping the popup's tv view must close it, which the next line checks through detachment
        // from the window.
        said.getRootView().findViewById(R.id.tv).performClick();
        assertFalse(said.isAttachedToWindow());

        AppStart.shown(home, R.id.cvHead).performClick();
        PreviewActivity avatar = AppStart.follow(home, PreviewActivity.class);
        // The avatar viewer gets a list of exactly one path, the user's own picture file.
        assertEquals(1, avatar.getIntent().getStringArrayListExtra("paths").size());
        assertTrue(avatar.getIntent().getStringArrayListExtra("paths").get(0).endsWith("/files/bob.png"));
    }

    /** Job 7: editing with nothing to change shows the server's refusal; a new nick name and picture are uploaded and saved. */
    @Test
    public void editProfileUploadsThePictureThenEditsTheProfile() throws Exception {
        HomeActivity home = AppStart.launch();
        AppStart.logIn(home, "alice", "alice123");
        AppStart.shown(home, R.id.llt_my).performClick();
        AppStart.waitUntil("Alice's page", () -> "Alice".equals(text(home, R.id.tvName)));
        AppStart.shown(home, R.id.lltEdit).performClick();
        // Home's lifecycle controller is read from its shadow so that home can be paused and
        // stopped while the edit screen is in front. Resuming it later makes home show the saved
        // profile.
        ActivityController<HomeActivity> homeLife = ReflectionHelpers.getField(shadowOf(home), "controller");
        homeLife.pause().stop();
        EditInformationActivity edit = AppStart.follow(home, EditInformationActivity.class);
        EditText nick = edit.findViewById(R.id.ed_nick_name);
        assertEquals("Alice", nick.getText().toString());
        // An empty nick name is sent as it is; the server's refusal text must be shown as a toast,
        // and the edit screen must stay open.
        nick.setText("");
        edit.findViewById(R.id.btn_save).performClick();
        AppStart.waitUntil("the server's answer", () -> "nothing to change".equals(AppStart.toast()));
        assertFalse(edit.isFinishing());

        nick.setText("Alicia");
        // Tapping the avatar asks for a camera capture. The intent it started is kept so the
        // result can be delivered back to it.
        edit.findViewById(R.id.civ_head).performClick();
        Intent pick = shadowOf(edit).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, pick.getAction());
        File picture = new File(edit.getCacheDir(), "me.png");
        // An 8 by 8 RGB PNG is written to the cache directory so the returned Uri points at a
        // real, decodable image.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", picture);
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        edit.findViewById(R.id.btn_save).performClick();
        // The screen finishes only after a successful save, so finishing is the signal that both
        // the upload and the profile edit went through.
        AppStart.waitUntil("saved", edit::isFinishing);

        // Home is brought back in the same order Android would use, so that the My tab's return
        // path reloads the profile.
        homeLife.restart().start().resume();
        AppStart.waitUntil("the new nick name", () -> "Alicia".equals(text(home, R.id.tvName)));
        AppStart.shown(home, R.id.cvHead).performClick();
        String avatar = AppStart.follow(home, PreviewActivity.class).getIntent().getStringArrayListExtra("paths").get(0);
        // The new avatar must be a server-stored upload, a file named up followed by digits,
        // rather than the local file picked.
        assertTrue(avatar, avatar.matches(".*/files/up\\d+\\.png"));
    }

    /** Whether the list's load-more indicator (the refresh layout's third child) still shows. */
    private static boolean footerShown(ViewGroup refresh) {
        // Index 2 relies on the refresh layout's child order; a hidden or detached footer reads as
        // not shown.
        return refresh.getChildAt(2).isShown();
    }

    /**
     * getNextStartedActivity takes the intent off the shadow's queue, so each call checks the next
     * started activity in order.
     */
    private static void assertStarted(Activity from, Class<? extends Activity> type) {
        assertEquals(type.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    /** A finger dragged dy pixels down (or up, when negative) across the view. */
    private static void drag(View view, float dy) {
        // The gesture starts one pixel inside the edge it moves away from: the top for a downward
        // drag, the bottom for an upward one. That leaves the full distance available inside the
        // view.
        float x = view.getWidth() / 2f, y = dy > 0 ? 1 : view.getHeight() - 1;
        // All events share one down time, so the view treats them as a single gesture.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 4; i++) {
            // Four moves 10 ms apart each cover a quarter of the distance. For example, dy 400
            // from y 1 moves through y 101, 201, 301 and 401.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x, y + dy * i / 4, 0));
        }
        // The up event lands at the full distance, 50 ms after the down, ending the gesture where
        // the last move left it.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    /** The view with this id in the popup window shown last. */
    private static <V extends View> V popup(int id) {
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        // The last view in the window list is taken as the most recently added window, which is
        // where the popup's content lives.
        return windows.get(windows.size() - 1).findViewById(id);
    }

    /** The view with this id in the row at this position, scrolled to as a user would. */
    private static <V extends View> V view(RecyclerView list, int position, int id) {
        // Only bound, laid-out rows have holders, so an off-screen position gives null until it is
        // scrolled to.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // A position past the end is not scrolled to. It returns null, which wait conditions treat
        // as not ready yet.
        if (holder == null && position < list.getAdapter().getItemCount()) {
            scroll(list, position);
            holder = list.findViewHolderForAdapterPosition(position);
        }
        return holder == null ? null : holder.itemView.findViewById(id);
    }

    private static void scroll(RecyclerView list, int position) {
        // scrollToPosition only requests a layout. The measure and layout below, at the list's
        // current size, run it at once so the row's holder exists right away.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
    }

    private static String text(RecyclerView list, int position, int id) {
        // Unlike the activity version, this one casts without a null check, so it is used only
        // after a wait has shown the view exists.
        return ((TextView) view(list, position, id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        // A null from AppStart.shown gives null text, so a wait condition comparing with equals
        // simply keeps waiting.
        TextView view = AppStart.shown(activity, id);
        return view == null ? null : view.getText().toString();
    }
}
