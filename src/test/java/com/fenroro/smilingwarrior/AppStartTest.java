/*
 * Starts the app through AppStart.launch against the stub server and waits until the Recommended
 * feed shows its newest post. It then checks that the feed holds eight rows and writes a PNG of
 * the home screen.
 */
package com.fenroro.smilingwarrior;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenroro.smilingwarrior.ui.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The start (README): the launcher up to the home screen's Recommended feed, and a PNG of it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen
public class AppStartTest {

    @Test
    public void startShowsTheRecommendedFeedFromTheServer() throws Exception {
        HomeActivity home = AppStart.launch();
        // Polls because the server's reply arrives on another thread. The first shown tv_content
        // must be the newest seeded post.
        AppStart.waitUntil("recommended posts from the server", () -> {
            TextView first = AppStart.shown(home, R.id.tv_content);
            return first != null && first.getText().toString().trim().equals("Found my keys. They were in my hand.");
        });
        RecyclerView feed = AppStart.shown(home, R.id.rlv);
        assertEquals(8, feed.getAdapter().getItemCount());
        // Prints the PNG's absolute path so the picture can be found after the run.
        System.out.println("screen: " + AppStart.screen(home, "home").getAbsolutePath());
    }
}
