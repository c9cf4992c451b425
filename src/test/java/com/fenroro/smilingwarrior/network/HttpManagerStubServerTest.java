/*
 * Sends HttpManager's real requests to the stub server, with no screen involved. A wrong password
 * is refused, and the right one returns alice with a token, which is kept under key_token as the
 * app keeps it. Liking a post from the first page then shows in the next fetch of that page: the
 * post is marked liked and its count has grown by one.
 */
package com.fenroro.smilingwarrior.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.fenroro.smilingwarrior.AppStart;
import com.fenroro.smilingwarrior.okhttp.request.ApiUrls;
import com.fenroro.smilingwarrior.okhttp.request.JokesListRequest;
import com.fenroro.smilingwarrior.okhttp.request.LikeRequest;
import com.fenroro.smilingwarrior.okhttp.request.LoginRequest;
import com.fenroro.smilingwarrior.okhttp.response.CommonResponse;
import com.fenroro.smilingwarrior.okhttp.response.JokesListResponse;
import com.fenroro.smilingwarrior.okhttp.response.LoginOrRegisterResponse;
import com.fenroro.smilingwarrior.util.PreferenceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class HttpManagerStubServerTest {

    @Test
    public void loginThenLikeShowsInTheFeed() throws Exception {
        StubServer server = AppStart.server();
        // Confirms that ApiUrls points at this server, so the requests below reach it.
        assertEquals(server.baseUrl(), ApiUrls.baseUrl);
        // A plain Activity serves as the context the requests are sent from.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        LoginOrRegisterResponse login = AppStart.send(activity, new LoginRequest("alice", "wrong"), new LoginOrRegisterResponse());
        assertNotEquals(200, login.getCode());
        login = AppStart.send(activity, new LoginRequest("alice", "alice123"), new LoginOrRegisterResponse());
        assertEquals(200, login.getCode());
        assertEquals("alice", login.getData().getBase_info().getUser_name());
        PreferenceHelper.putValue(activity, "key_token", login.getData().getToken());

        // a signed-in user's first page starts with the bonus row, which is no post
        JokesListResponse.DataBean.ListBean post = AppStart.send(activity, new JokesListRequest("15", "0", null, null, 0), new JokesListResponse()).getData().getList().get(1);
        // is_like and like come back as strings. The chosen post starts unliked.
        assertEquals("0", post.getIs_like());
        assertEquals(200, AppStart.send(activity, new LikeRequest(post.getId()), new CommonResponse()).getCode());

        JokesListResponse.DataBean.ListBean liked = null;
        // Fetches the same page again and finds the post by id rather than by position.
        for (JokesListResponse.DataBean.ListBean item : AppStart.send(activity, new JokesListRequest("15", "0", null, null, 0), new JokesListResponse()).getData().getList()) {
            if (post.getId().equals(item.getId())) liked = item;
        }
        assertNotNull(liked);
        assertEquals("1", liked.getIs_like());
        // The count must rise by exactly one, so a "5" before becomes "6".
        assertEquals(Integer.parseInt(post.getLike()) + 1, Integer.parseInt(liked.getLike()));
    }
}
