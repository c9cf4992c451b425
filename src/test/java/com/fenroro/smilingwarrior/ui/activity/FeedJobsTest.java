/*
 * Exercises the feed screens end to end against the stub server's seeded posts P1 to P8: the
 * bottom tabs, the three home feeds with saved lists, refresh and load-more, video playback,
 * picture preview and saving, and a post's page with its comments. It also covers likes, reports,
 * blocking, hiding, deleting and following. Each test launches the app, often logs in by request,
 * then drives views through tap, pull and the row helpers. Those helpers scroll a RecyclerView and
 * lay the window out again, so the wanted row has a view holder. Lists are read as the trimmed
 * texts of visible views, and results are rechecked after a refresh against what the server
 * returns.
 */
package com.fenroro.smilingwarrior.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fenroro.smilingwarrior.AppStart;
import com.fenroro.smilingwarrior.R;
import com.fenroro.smilingwarrior.bean.DuanZiFrom;
import com.fenroro.smilingwarrior.image.ImageLoader;
import com.fenroro.smilingwarrior.manager.DuanZiManager;
import com.fenroro.smilingwarrior.okhttp.request.FabuRequest;
import com.fenroro.smilingwarrior.okhttp.request.PublishedCommentsRequest;
import com.fenroro.smilingwarrior.ui.activity.release.ReleaseActivity;
import com.fenroro.smilingwarrior.util.MediaFileHelper;
import com.fenroro.smilingwarrior.util.PreferenceHelper;
import com.guoxiaoxing.phoenix.picker.PreviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;
import stubserver.StubServer;

/** The feed: tabs, the three feeds, videos, pictures, a post's page and what a user does to posts and comments. */
@RunWith(RobolectricTestRunner.class)
public class FeedJobsTest {

    /**
     * The seeded posts' texts. The Recommended feed lists them newest first, from P8 down to P1.
     */
    private static final String P1 = "My printer only works when the boss is watching.", P2 = "The cat has claimed the keyboard again.",
            P3 = "Tried a new trick, it did not go to plan.", P4 = "Three photos of the same cloud.", P5 = "Monday meeting summary: coffee.",
            P6 = "The dog versus the vacuum cleaner.", P7 = "Slow motion pancake flip.", P8 = "Found my keys. They were in my hand.";

    @Test
    public void bottomBarTabsEachDoTheirPart() throws Exception {
        HomeActivity home = AppStart.launch();
        tap(home.findViewById(R.id.llt_my));
        AppStart.follow(home, MainActivity.class).finish(); // logged out, a tab asks for a login first
        AppStart.logIn(home, "alice", "alice123");

        tap(home.findViewById(R.id.llt_add));
        // The add tab opens a dialog, and choosing video there starts ReleaseActivity with
        // first_param 1.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.llt_video));
        Intent add = shadowOf(home).getNextStartedActivity();
        assertEquals(ReleaseActivity.class.getName(), add.getComponent().getClassName());
        assertEquals(1, add.getIntExtra("first_param", -1));

        tap(home.findViewById(R.id.llt_topic));
        // The topic tab's list shows the three seeded topics in this order.
        AppStart.waitUntil("the topics", () -> shownTexts(home, R.id.tv_name).equals(Arrays.asList("Daily fails", "Pets", "Office life")));
        tap(home.findViewById(R.id.llt_message));
        AppStart.waitUntil("the messages", () -> shownTexts(home, R.id.tv_name).containsAll(Arrays.asList("Carol followed you", "Community rules")));
        tap(home.findViewById(R.id.llt_my));
        // The My tab shows alice's name and only her own post, P5.
        AppStart.waitUntil("my page and my posts", () -> "Alice".contentEquals(((TextView) AppStart.shown(home, R.id.tvName)).getText())
                && shownTexts(home, R.id.tv_content).equals(Arrays.asList(P5)));
        tap(home.findViewById(R.id.llt_home));
        assertTrue(home.findViewById(R.id.llt_home).isSelected());
        // Back on home, the tab is selected and the feed still starts with P8.
        assertEquals(P8, texts(feed(home), R.id.tv_content).get(0));
    }

    @Test
    public void browseTheThreeFeedsSavedListFirstThenRefreshAndLoadMore() throws Exception {
        HomeActivity home = AppStart.launch();
        List<String> all = Arrays.asList(P8, P7, P6, P5, P4, P3, P2, P1);
        AppStart.waitUntil("the recommended feed", () -> texts(feed(home), R.id.tv_content).equals(all));
        tap(home.findViewById(R.id.tv_video));
        // The video tab lists only P7, P6 and P3. The picture-and-text tab lists the other five,
        // each newest first.
        AppStart.waitUntil("the video feed", () -> texts(feed(home), R.id.tv_content).equals(Arrays.asList(P7, P6, P3)));
        tap(home.findViewById(R.id.tv_img_text));
        AppStart.waitUntil("the latest feed", () -> texts(feed(home), R.id.tv_content).equals(Arrays.asList(P8, P5, P4, P2, P1)));

        // the next start, with the server out of reach, shows the saved list and the code's message
        ((StubServer) System.getProperties().get("smilingwarrior.stub")).stop();
        // A new HomeActivity built with the server stopped must show the list saved from the last
        // fetch before any reply. It must still show that list after the failure toast.
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(all, texts(feed(again), R.id.tv_content));
        AppStart.waitUntil("the network message", () -> again.getString(R.string.toast_net_anomaly).equals(AppStart.toast()));
        assertEquals(all, texts(feed(again), R.id.tv_content));

        // A fresh server on the same port with its seed state. bob logs in on it and posts ten
        // jokes by request.
        AppStart.server();
        AppStart.logIn(again, "bob", "bob123");
        for (int i = 1; i <= 10; i++) AppStart.sendOk(again, new FabuRequest("New joke " + i, "1", null, null, null));
        // Pulling down at the top refreshes, and the first page now holds 15 posts, the ten new
        // ones first.
        pull(feed(again), 300);
        AppStart.waitUntil("the refreshed feed", () -> texts(feed(again), R.id.tv_content).size() == 15);
        assertEquals(Arrays.asList("New joke 10", "New joke 9"), texts(feed(again), R.id.tv_content).subList(0, 2));
        pull(feed(again), -300);
        // Pulling up at the end loads the next page, adding the three oldest posts for 18 in all
        // (8 seeded plus 10 new).
        AppStart.waitUntil("the next page", () -> texts(feed(again), R.id.tv_content).size() == 18);
        assertEquals(Arrays.asList(P3, P2, P1), texts(feed(again), R.id.tv_content).subList(15, 18));
        // texts skips rows without tv_content, so DuanZiManager's count is one higher than the 18
        // texts.
        assertEquals(19, DuanZiManager.getInstance().getList(DuanZiFrom.RECOMMEND).size()); // with Bob's bonus row
    }

    @Test
    public void theFeedTabsKeepTheirFeedsWhenTheScreenIsRebuilt() throws Exception {
        HomeActivity home = AppStart.launch();
        AppStart.waitUntil("the recommended feed", () -> texts(feed(home), R.id.tv_content).size() == 8);
        // Robolectric's activity shadow holds the controller that built the activity, and recreate
        // runs the rebuild lifecycle.
        ActivityController<HomeActivity> life = ReflectionHelpers.getField(shadowOf(home), "controller");
        HomeActivity again = life.recreate().get(); // the phone turned: the pages come back as the system keeps them
        tap(again.findViewById(R.id.tv_video));
        // After the rebuild, switching tabs must still find each feed page through its fragment
        // tag.
        AppStart.waitUntil("the video feed", () -> texts(feed(again), R.id.tv_content).equals(Arrays.asList(P7, P6, P3)));
        tap(again.findViewById(R.id.tv_img_text));
        AppStart.waitUntil("the latest feed", () -> texts(feed(again), R.id.tv_content).equals(Arrays.asList(P8, P5, P4, P2, P1)));
    }

    @Test
    public void playVideoPostsThroughTheVideoCache() throws Exception {
        // Granted before launch, so the app holds them from its first start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        HomeActivity home = AppStart.launch();
        // A one-byte file with the second video's name in the cache folder makes that video count
        // as cached.
        File cached = new File(MediaFileHelper.getCachePath(home), "clip2.mp4");
        cached.getParentFile().mkdirs();
        Files.write(cached.toPath(), new byte[]{0});
        tap(home.findViewById(R.id.tv_video));
        AppStart.waitUntil("the video feed", () -> texts(feed(home), R.id.tv_content).equals(Arrays.asList(P7, P6, P3)));

        JzvdStd pancake = row(feed(home), 0).findViewById(R.id.video_player);
        // An uncached video plays from the server's files URL, built by files().
        assertEquals(files() + "clip1.mp4", pancake.jzDataSource.getCurrentUrl().toString());
        JzvdStd dog = row(feed(home), 1).findViewById(R.id.video_player);
        // The cached one plays from the local file's path instead.
        assertEquals(cached.getPath(), dog.jzDataSource.getCurrentUrl().toString());

        tap(dog.startButton); // the cached one plays at once
        assertEquals(dog, Jzvd.CURRENT_JZVD);
        tap(pancake.startButton); // off Wi-Fi the player asks first
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        // The prompt carries Jzvd's own not-on-Wi-Fi text.
        assertEquals(home.getString(cn.jzvd.R.string.tips_not_wifi), shadowOf(prompt).getMessage().toString());
        // Confirming makes the pancake video the current player.
        tap(prompt.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(pancake, Jzvd.CURRENT_JZVD);
        Jzvd.releaseAllVideos(); // as the feed does when it closes
        cached.delete();
    }

    @Test
    public void viewPicturesFullScreenAndSaveOne() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        HomeActivity home = AppStart.launch();
        AppStart.waitUntil("the recommended feed", () -> texts(feed(home), R.id.tv_content).size() == 8);
        // P8's single picture opens PreviewActivity with a one-element paths list.
        tap(rowWith(feed(home), P8).findViewById(R.id.img_pic));
        PreviewActivity keys = AppStart.follow(home, PreviewActivity.class);
        assertEquals(Arrays.asList(files() + "pic3.png"), keys.getIntent().getStringArrayListExtra("paths"));
        keys.finish();

        RecyclerView grid = rowWith(feed(home), P4).findViewById(R.id.rlv_pic_list);
        // Tapping the third image of P4's grid opens the preview at index 2.
        tap(row(grid, 2).findViewById(R.id.sdv_img));
        PreviewActivity cloud = AppStart.follow(home, PreviewActivity.class);
        ViewPager pager = (ViewPager) ((ViewGroup) cloud.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(2, pager.getCurrentItem());
        View shown = null;
        // The page on screen is the pager child whose left edge equals the pager's scroll offset.
        for (int i = 0; i < pager.getChildCount(); i++) if (pager.getChildAt(i).getLeft() == pager.getScrollX()) shown = pager.getChildAt(i);

        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera/pic4.png");
        // A long click saves the shown picture, pic4.png, under DCIM/Camera and confirms with a
        // toast.
        shown.performLongClick();
        AppStart.waitUntil("the picture in the gallery", () -> saved.length() > 0 && home.getString(R.string.txt_save_success).equals(AppStart.toast()));
        // Waits until no thread is still in ImageLoader's code, so the second save sees the first
        // one finished.
        AppStart.waitUntil("the saving thread done", () -> !AppStart.running(ImageLoader.class));
        shown.performLongClick();
        // Saving the same picture again only gives the already-downloaded message.
        AppStart.waitUntil("the code's message", () -> home.getString(R.string.toast_download_yet).equals(AppStart.toast()));
    }

    @Test
    public void openAPostWithItsCommentsAndLoadMore() throws Exception {
        HomeActivity home = AppStart.launch();
        AppStart.logIn(home, "carol", "carol123");
        // Fifteen comments are sent by request on post id "1", the post opened below as P1.
        for (int i = 1; i <= 15; i++) AppStart.sendOk(home, new PublishedCommentsRequest("Comment " + i, "1"));
        AppStart.waitUntil("the recommended feed", () -> texts(feed(home), R.id.tv_content).contains(P1));
        tap(rowWith(feed(home), P1));
        DetailsActivity page = AppStart.follow(home, DetailsActivity.class);
        // The post's page shows the post itself as the single row of its rlv.
        assertEquals(Arrays.asList(P1), texts(page.findViewById(R.id.rlv), R.id.tv_content));
        RecyclerView comments = page.findViewById(R.id.rlv_comments);
        AppStart.waitUntil("the first comments", () -> texts(comments, R.id.tv_content).size() == 15);
        // The first comment page holds 15 comments, newest first.
        assertEquals(Arrays.asList("Comment 15", "Comment 14"), texts(comments, R.id.tv_content).subList(0, 2));

        pull(page.findViewById(R.id.scroll), -300);
        // Pulling up at the end of the scroll view loads the two remaining seeded comments, 17 in
        // all.
        AppStart.waitUntil("more comments", () -> texts(comments, R.id.tv_content).size() == 17);
        assertEquals(Arrays.asList("Comment 1", "Ours too.", "Same here!"), texts(comments, R.id.tv_content).subList(14, 17));
        assertEquals(Arrays.asList("Carol", "Alice", "Carol"), texts(comments, R.id.tv_name).subList(14, 17));

        tap(page.findViewById(R.id.rlt_comments)); // a comment sent after a load-more shows on top
        page.<TextView>findViewById(R.id.et_cmmt).setText("Comment 16");
        tap(page.findViewById(R.id.btn_ok));
        AppStart.waitUntil("the new comment on top", () -> texts(comments, R.id.tv_content).subList(0, 2).equals(Arrays.asList("Comment 16", "Comment 15")));
    }

    @Test
    public void likePostsOnTheirPageAndInTheList() throws Exception {
        HomeActivity home = AppStart.launch();
        AppStart.waitUntil("the recommended feed", () -> texts(feed(home), R.id.tv_content).size() == 8);
        tap(rowWith(feed(home), P7).findViewById(R.id.llt_like));
        AppStart.follow(home, MainActivity.class).finish(); // logged out, a like asks for a login first
        assertEquals("3", likes(rowWith(feed(home), P7)));

        AppStart.logIn(home, "alice", "alice123");
        tap(rowWith(feed(home), P7).findViewById(R.id.llt_like));
        assertEquals("4", likes(rowWith(feed(home), P7)));
        assertFalse(rowWith(feed(home), P7).findViewById(R.id.llt_like).isEnabled());

        tap(rowWith(feed(home), P8));
        DetailsActivity page = AppStart.follow(home, DetailsActivity.class);
        View post = row(page.findViewById(R.id.rlv), 0);
        assertEquals("0", likes(post));
        tap(post.findViewById(R.id.llt_like));
        assertEquals("1", likes(row(page.findViewById(R.id.rlv), 0)));
        assertEquals("1", likes(rowWith(feed(home), P8)));
        assertEquals("4", likes(rowWith(feed(home), P7)));

        pull(feed(home), 300); // the server counted both
        AppStart.waitUntil("the refreshed feed", () -> feed(home).getAdapter().getItemCount() == 9 && texts(feed(home), R.id.tv_like).subList(0, 2).equals(Arrays.asList("1", "4"))
                && !rowWith(feed(home), P8).findViewById(R.id.llt_like).isEnabled());
    }

    @Test
    public void commentReplyLikeAndDeleteComments() throws Exception {
        HomeActivity home = AppStart.launch();
        AppStart.logIn(home, "alice", "alice123");
        AppStart.waitUntil("the recommended feed", () -> texts(feed(home), R.id.tv_content).contains(P1));
        tap(rowWith(feed(home), P1).findViewById(R.id.llt_comments));
        DetailsActivity page = AppStart.follow(home, DetailsActivity.class);
        RecyclerView comments = page.findViewById(R.id.rlv_comments);
        AppStart.waitUntil("the comments", () -> texts(comments, R.id.tv_content).equals(Arrays.asList("Ours too.", "Same here!")));

        tap(page.findViewById(R.id.rlt_comments));
        // Sending with an empty box only shows toast_input_content.
        tap(page.findViewById(R.id.btn_ok));
        assertEquals(page.getString(R.string.toast_input_content), AppStart.toast());
        page.<TextView>findViewById(R.id.et_cmmt).setText("Ha, same at ours.");
        tap(page.findViewById(R.id.btn_ok));
        AppStart.waitUntil("the new comment", () -> texts(comments, R.id.tv_content).equals(Arrays.asList("Ha, same at ours.", "Ours too.", "Same here!")));
        // The comment count rises to 3 both on the post's page and on the same post's row in the
        // home feed.
        assertEquals("3", texts(page.findViewById(R.id.rlv), R.id.tv_comments).get(0));
        assertEquals("3", rowWith(feed(home), P1).<TextView>findViewById(R.id.tv_comments).getText().toString());

        tap(rowWith(comments, "Same here!"));
        // Tapping another user's comment turns the box into a reply, with a hint naming that
        // author.
        assertEquals("Reply to Carol:", page.<TextView>findViewById(R.id.et_cmmt).getHint().toString());
        page.<TextView>findViewById(R.id.et_cmmt).setText("Me too!");
        tap(page.findViewById(R.id.btn_ok));
        // The reply shows on top with the hint text as its prefix.
        AppStart.waitUntil("the reply", () -> texts(comments, R.id.tv_content).get(0).equals("Reply to Carol:Me too!"));

        View carol = rowWith(comments, "Same here!");
        tap(carol.findViewById(R.id.llt_comments));
        // Liking Carol's comment, at index 3, sets its count to 1 and disables its like button.
        assertEquals("1", texts(comments, R.id.tv_comments).get(3));
        assertFalse(rowWith(comments, "Same here!").findViewById(R.id.llt_comments).isEnabled());

        rowWith(comments, "Ha, same at ours.").performLongClick();
        ListView menu = ShadowDialog.getLatestDialog().findViewById(R.id.list);
        assertEquals(page.getString(R.string.txt_delete), menu.getAdapter().getItem(0));
        // The delete entry then asks for confirmation in a popup.
        menu.performItemClick(null, 0, 0);
        tap(popup().findViewById(R.id.tv_sure));
        AppStart.waitUntil("the comment gone", () -> texts(comments, R.id.tv_content).equals(Arrays.asList("Reply to Carol:Me too!", "Ours too.", "Same here!")));

        page.finish(); // the server kept them
        tap(rowWith(feed(home), P1));
        RecyclerView again = AppStart.follow(home, DetailsActivity.class).findViewById(R.id.rlv_comments);
        // Reopening the post reads the comments back from the server, with like counts 0, 1 and 1.
        AppStart.waitUntil("the comments again", () -> texts(again, R.id.tv_content).equals(Arrays.asList("Reply to Carol:Me too!", "Ours too.", "Same here!"))
                && texts(again, R.id.tv_comments).equals(Arrays.asList("0", "1", "1")));
    }

    @Test
    public void reportAPostAndAComment() throws Exception {
        HomeActivity home = AppStart.launch();
        AppStart.logIn(home, "alice", "alice123");
        AppStart.waitUntil("the recommended feed", () -> texts(feed(home), R.id.tv_content).contains(P8));
        tap(rowWith(feed(home), P8).findViewById(R.id.img_down));
        // Item 2 of P8's menu starts the report screen.
        ShadowDialog.getLatestDialog().<ListView>findViewById(R.id.list).performItemClick(null, 2, 0);
        ReportActivity post = AppStart.follow(home, ReportActivity.class);
        RecyclerView reasons = post.findViewById(R.id.rlv);
        tap(row(reasons, 1).findViewById(R.id.tv));
        assertTrue(row(reasons, 1).findViewById(R.id.tv).isSelected());
        tap(post.findViewById(R.id.btn));
        AppStart.waitUntil("the post reported", post::isFinishing);

        tap(rowWith(feed(home), P1));
        DetailsActivity page = AppStart.follow(home, DetailsActivity.class);
        RecyclerView comments = page.findViewById(R.id.rlv_comments);
        AppStart.waitUntil("the comments", () -> texts(comments, R.id.tv_content).contains("Same here!"));
        rowWith(comments, "Same here!").performLongClick();
        ShadowDialog.getLatestDialog().<ListView>findViewById(R.id.list).performItemClick(null, 0, 0);
        ReportActivity comment = AppStart.follow(page, ReportActivity.class);
        reasons = comment.findViewById(R.id.rlv);
        tap(row(reasons, 3).findViewById(R.id.tv));
        // With reason 3 chosen, submitting an empty text gives toast_input_content. The post
        // report above, with reason 1, needed none.
        tap(comment.findViewById(R.id.btn));
        assertEquals(comment.getString(R.string.toast_input_content), AppStart.toast());
        comment.<TextView>findViewById(R.id.ed_content).setText("Spam link in it");
        tap(comment.findViewById(R.id.btn));
        AppStart.waitUntil("the comment reported", comment::isFinishing);

        // The stub server keeps each report as a map, in the order they arrived.
        List<? extends Map<String, Object>> reports = ((StubServer) System.getProperties().get("smilingwarrior.stub")).reports();
        // The fields are dzid, plid, content and reason. The post report has no plid, and its
        // reason is the chosen entry's text.
        assertEquals(Arrays.asList("8", null, P8, "Illegal content"), fields(reports.get(0)));
        assertEquals(Arrays.asList("1", "1", "Same here!", "Spam link in it"), fields(reports.get(1)));
    }

    @Test
    public void blockAnAuthorAndHideAPost() throws Exception {
        HomeActivity home = AppStart.launch();
        AppStart.logIn(home, "alice", "alice123");
        AppStart.waitUntil("the recommended feed", () -> texts(feed(home), R.id.tv_content).size() == 8);
        tap(rowWith(feed(home), P8).findViewById(R.id.img_down));
        ListView menu = ShadowDialog.getLatestDialog().findViewById(R.id.list);
        // The first menu entry names P8's author.
        assertEquals("Block Bob", menu.getAdapter().getItem(0));
        menu.performItemClick(null, 0, 0);
        tap(popup().findViewById(R.id.tv_cancel)); // cancelled, nothing happens
        assertEquals(8, texts(feed(home), R.id.tv_content).size());
        tap(rowWith(feed(home), P8).findViewById(R.id.img_down));
        ShadowDialog.getLatestDialog().<ListView>findViewById(R.id.list).performItemClick(null, 0, 0);
        tap(popup().findViewById(R.id.tv_sure));
        // Confirming removes every post by Bob from the feed: P8, P3 and P1.
        AppStart.waitUntil("Bob's posts gone", () -> texts(feed(home), R.id.tv_content).equals(Arrays.asList(P7, P6, P5, P4, P2)));

        tap(rowWith(feed(home), P7).findViewById(R.id.img_down));
        ShadowDialog.getLatestDialog().<ListView>findViewById(R.id.list).performItemClick(null, 1, 0);
        // Not idled, so the like below is tapped while the hide request still waits for its reply.
        popup().findViewById(R.id.tv_sure).performClick();
        rowWith(feed(home), P6).findViewById(R.id.llt_like).performClick(); // another row liked before the reply comes
        // Hiding P7 removes only that row, and the like on P6 does not disturb the removal.
        AppStart.waitUntil("the post gone", () -> texts(feed(home), R.id.tv_content).equals(Arrays.asList(P6, P5, P4, P2)));

        tap(home.findViewById(R.id.tv_video)); // the server leaves them out too
        pull(feed(home), 300);
        // After a refresh the video feed holds only P6, since the server also leaves out Bob's
        // posts and the hidden P7.
        AppStart.waitUntil("the refreshed video feed", () -> texts(feed(home), R.id.tv_content).equals(Arrays.asList(P6)));
    }

    @Test
    public void deleteOwnPostsFromTheMyList() throws Exception {
        HomeActivity home = AppStart.launch();
        AppStart.logIn(home, "bob", "bob123");
        tap(home.findViewById(R.id.llt_my));
        // Bob's own list holds P8 and P1.
        AppStart.waitUntil("my posts", () -> shownTexts(home, R.id.tv_content).equals(Arrays.asList(P8, P1)));
        RecyclerView mine = AppStart.shown(home, R.id.rlv);
        assertEquals(Arrays.asList("Published", "Published"), texts(mine, R.id.tv_audit));

        tap(rowWith(mine, P8).findViewById(R.id.img_delete));
        tap(popup().findViewById(R.id.tv_cancel)); // cancelled, nothing happens
        tap(rowWith(mine, P8).findViewById(R.id.img_delete));
        tap(popup().findViewById(R.id.tv_sure));
        AppStart.waitUntil("one post deleted", () -> texts(mine, R.id.tv_content).equals(Arrays.asList(P1)));
        tap(rowWith(mine, P1).findViewById(R.id.img_delete));
        tap(popup().findViewById(R.id.tv_sure));
        AppStart.waitUntil("both deleted", () -> texts(mine, R.id.tv_content).isEmpty());

        tap(home.findViewById(R.id.llt_home)); // and they left the feeds
        pull(feed(home), 300);
        // The refreshed feed no longer holds P8 or P1.
        AppStart.waitUntil("the refreshed feed", () -> texts(feed(home), R.id.tv_content).equals(Arrays.asList(P7, P6, P5, P4, P3, P2)));
    }

    @Test
    public void followAuthorsFromATopicPage() throws Exception {
        HomeActivity home = AppStart.launch();
        AppStart.logIn(home, "alice", "alice123");
        tap(home.findViewById(R.id.llt_topic));
        TopicDetailActivity pets = openTopic(home, "Pets");
        View dog = rowWith(pets.findViewById(R.id.rlv), P6);
        // Alice does not yet follow P6's author, Carol.
        assertEquals("Follow", dog.<TextView>findViewById(R.id.tv_attention).getText().toString());
        tap(dog.findViewById(R.id.tv_attention));
        AppStart.waitUntil("Carol followed", () -> "Following".contentEquals(rowWith(pets.findViewById(R.id.rlv), P6).<TextView>findViewById(R.id.tv_attention).getText()));
        pets.finish();

        TopicDetailActivity office = openTopic(home, "Office life");
        assertEquals(View.GONE, rowWith(office.findViewById(R.id.rlv), P5).findViewById(R.id.tv_attention).getVisibility()); // her own
        TextView bob = rowWith(office.findViewById(R.id.rlv), P1).findViewById(R.id.tv_attention);
        // Alice already follows Bob, the author of P1.
        assertEquals("Following", bob.getText().toString());
        tap(bob);
        AppStart.waitUntil("Bob unfollowed", () -> "Follow".contentEquals(rowWith(office.findViewById(R.id.rlv), P1).<TextView>findViewById(R.id.tv_attention).getText()));
        office.finish();

        TopicDetailActivity again = openTopic(home, "Pets"); // as the server has it now
        // Reopening Pets reads follow states back from the server, and P2's author shows as
        // followed.
        assertEquals("Following", rowWith(again.findViewById(R.id.rlv), P2).<TextView>findViewById(R.id.tv_attention).getText().toString());
    }

    @Test
    public void openTheBonusPageFromTheBonusRow() throws Exception {
        HomeActivity home = AppStart.launch();
        AppStart.logIn(home, "alice", "alice123");
        pull(feed(home), 300);
        // After a signed-in refresh the feed has nine rows, with the bonus row first.
        AppStart.waitUntil("the bonus row first", () -> feed(home).getAdapter().getItemCount() == 9);
        View bonus = row(feed(home), 0);
        assertNull(bonus.findViewById(R.id.tv_content));
        String token = (String) PreferenceHelper.getValue(home, "key_token", "");

        tap(bonus);
        BonusActivity page = AppStart.follow(home, BonusActivity.class);
        // The bonus page's URL carries the stored token and home=1.
        assertEquals("https://app.example/bouns?token=" + token + "&home=1", shadowOf(page.<WebView>findViewById(R.id.webView)).getLastLoadedUrl());
        // The row's rule link opens the same activity on the rule page's URL.
        tap(row(feed(home), 0).findViewById(R.id.tv_rule));
        page = AppStart.follow(home, BonusActivity.class);
        assertEquals("https://app.example/bounsRule", shadowOf(page.<WebView>findViewById(R.id.webView)).getLastLoadedUrl());
    }

    // ---- helpers ----

    /** A tap, after which the main looper runs as it does between a user's taps. */
    private static void tap(View view) {
        // Asserts that a click listener ran, then idles the main looper so posted work,
        // ButterKnife's re-enable included, runs before the next step.
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String likes(View row) {
        return row.<TextView>findViewById(R.id.tv_like).getText().toString();
    }

    /** The confirmation popup on screen. */
    private static View popup() {
        // Robolectric's application shadow returns the most recently shown PopupWindow, which is
        // the confirmation here.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private static String files() {
        // Replaces /api with /files/ in the API base URL, giving the prefix the media URLs use.
        return System.getProperty("smilingwarrior.api").replace("/api", "/files/");
    }

    private static List<Object> fields(Map<?, ?> report) {
        // A missing key gives null, as the post report's plid does.
        return Arrays.asList(report.get("dzid"), report.get("plid"), report.get("content"), report.get("reason"));
    }

    /** Taps a topic in the topic list on screen and waits for its page's posts. */
    private static TopicDetailActivity openTopic(HomeActivity home, String name) throws InterruptedException {
        // Waits for the name first, then the loop taps the matching row after scrolling it into
        // view.
        AppStart.waitUntil(name + " in the topics", () -> shownTexts(home, R.id.tv_name).contains(name));
        RecyclerView topics = AppStart.shown(home, R.id.rlv);
        for (int i = 0; i < topics.getAdapter().getItemCount(); i++) {
            if (name.equals(row(topics, i).<TextView>findViewById(R.id.tv_name).getText().toString().trim())) tap(row(topics, i));
        }
        TopicDetailActivity page = AppStart.follow(home, TopicDetailActivity.class);
        AppStart.waitUntil("the topic's posts", () -> page.<RecyclerView>findViewById(R.id.rlv).getAdapter().getItemCount() > 1);
        return page;
    }

    /** The list of the home feed page on screen, the page as the home tab's fragment manager keeps it. */
    private static RecyclerView feed(HomeActivity home) {
        ViewPager pager = AppStart.shown(home, R.id.viewPage);
        // The home tab's fragment is tagged home_home, and its child fragment manager holds the
        // ViewPager's pages.
        Fragment tab = home.getSupportFragmentManager().findFragmentByTag("home_home");
        // FragmentPagerAdapter tags each page android:switcher:<pager id>:<position>, so the
        // current item's fragment is found by that tag.
        return tab.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPage + ":" + pager.getCurrentItem()).requireView().findViewById(R.id.rlv);
    }

    /** The row at this position, scrolled into view as a user would. */
    private static View row(RecyclerView list, int position) {
        // scrollToPosition only requests a layout. Measuring and laying out the whole window at
        // its current size runs that layout, so the row's holder exists.
        list.scrollToPosition(position);
        View root = list.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(root.getLeft(), root.getTop(), root.getRight(), root.getBottom());
        // A position past the list's end has no holder, and this line then throws.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static View rowWith(RecyclerView list, String content) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            TextView text = row(list, i).findViewById(R.id.tv_content);
            // Rows are compared after trimming, and the method returns null when no row matches.
            if (text != null && content.equals(text.getText().toString().trim())) return row(list, i);
        }
        return null;
    }

    /** The texts of views with this id, row by row through the whole list (rows without one are left out). */
    private static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View view = row(list, i).findViewById(id);
            // Only visible TextViews count, so rows without one are left out rather than adding
            // empty strings.
            if (view instanceof TextView && view.getVisibility() == View.VISIBLE) texts.add(((TextView) view).getText().toString().trim());
        }
        // Scrolls back to the first row afterwards, so the list is left at its top.
        if (list.getAdapter().getItemCount() > 0) row(list, 0);
        return texts;
    }

    /** The texts of views with this id in the rows of the first list on screen. */
    private static List<String> shownTexts(Activity activity, int id) {
        RecyclerView list = AppStart.shown(activity, R.id.rlv);
        // Gives an empty list when no rlv is on screen.
        return list == null ? new ArrayList<>() : texts(list, id);
    }

    /** At the top of a list a finger pulls it down (dy > 0, refresh), at its end up (dy < 0, more), inside its MaterialRefreshLayout. */
    private static void pull(View list, float dy) {
        // Scrolls to the first row for a refresh or to the last for more. A scroll view instead
        // scrolls to its top or to its child's full height.
        if (list instanceof RecyclerView) row((RecyclerView) list, dy > 0 ? 0 : ((RecyclerView) list).getAdapter().getItemCount() - 1);
        else list.scrollTo(0, dy > 0 ? 0 : ((ViewGroup) list).getChildAt(0).getHeight());
        // The refresh layout is taken to be the list's direct parent.
        View refresh = (View) list.getParent();
        long t = SystemClock.uptimeMillis();
        // Starts 10 px inside the top or bottom edge, at mid-width. With dy = 300, the finger
        // moves from y 10 to 310.
        float x = refresh.getWidth() / 2f, y = dy > 0 ? 10 : refresh.getHeight() - 10;
        // A down, two moves to the same point and an up, timed 50 to 100 ms after the down, form
        // one drag gesture for the refresh layout.
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y + dy, 0));
    }
}
