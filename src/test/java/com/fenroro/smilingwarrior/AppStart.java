package com.fenroro.smilingwarrior;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.huangl.myokhttp.BaseRequest;
import com.fenroro.smilingwarrior.network.HttpManager;
import com.fenroro.smilingwarrior.okhttp.request.LoginRequest;
import com.fenroro.smilingwarrior.okhttp.response.CommonResponse;
import com.fenroro.smilingwarrior.okhttp.response.LoginOrRegisterResponse;
import com.fenroro.smilingwarrior.ui.activity.HomeActivity;
import com.fenroro.smilingwarrior.ui.activity.LaunchActivity;
import com.fenroro.smilingwarrior.ui.activity.SplashActivity;
import com.fenroro.smilingwarrior.util.PreferenceHelper;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * The host's part of a start under Robolectric: the server stand-in on a loopback port, the app
 * pointed at it, the launcher started and each activity it starts followed as Android would.
 */
public final class AppStart {

    /** A server with its seed state; the port stays, since ApiUrls reads the setting once. */
    public static StubServer server() throws Exception {
        String base = System.getProperty("smilingwarrior.api");
        // each Robolectric sandbox loads its own classes, so the running server is kept JVM-wide
        Object running = System.getProperties().get("smilingwarrior.stub");
        if (running != null) running.getClass().getMethod("stop").invoke(running);
        StubServer server = StubServer.start(base == null ? 0 : URI.create(base).getPort());
        System.getProperties().put("smilingwarrior.stub", server);
        System.setProperty("smilingwarrior.api", server.baseUrl());
        return server;
    }

    /** SplashActivity starts HomeActivity and LaunchActivity above it; LaunchActivity closes after 3 s. */
    public static HomeActivity launch() throws Exception {
        server();
        // ButterKnife takes no tap until its posted re-enable runs; one posted as an earlier test ended was dropped with that test's looper queue
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // LoadingDialog keeps its dialog in a static; one left showing as an earlier test ended belongs to that test's window
        java.lang.reflect.Field loading = com.fenroro.smilingwarrior.share2.LoadingDialog.class.getDeclaredField("dialog");
        loading.setAccessible(true);
        loading.set(null, null);
        // the cache folder (MediaFileHelper) and FileProvider's roots are kept in statics, but each test has its own folders
        com.fenroro.smilingwarrior.util.MediaFileHelper.cacheDir = null;
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent homeIntent = shadowOf(splash).getNextStartedActivity();
        ActivityController<LaunchActivity> launch = Robolectric.buildActivity(LaunchActivity.class, shadowOf(splash).getNextStartedActivity());
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, homeIntent).setup();
        home.pause();
        launch.setup();
        home.stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(launch.get().isFinishing());
        launch.pause();
        home.restart().start().resume();
        launch.stop().destroy();
        shadowOf(home.get()).clearNextStartedActivities(); // HomeActivity's permission request
        return home.get();
    }

    /** Taps the view, then the phone turns (the activity is rebuilt as Android does) before the server answers what the tap asked. */
    public static HomeActivity tapAndTurn(HomeActivity home, int id) {
        ActivityController<HomeActivity> life = ReflectionHelpers.getField(shadowOf(home), "controller");
        synchronized (System.getProperties().get("smilingwarrior.stub")) { // the server answers while holding this lock, so it waits
            shown(home, id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            return life.recreate().get();
        }
    }

    /** Starts the activity that {@code from} asked for last, as Android would: its extras are copies, not the same objects. */
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("no " + type.getSimpleName() + " started", intent != null && type.getName().equals(intent.getComponent().getClassName()));
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return Robolectric.buildActivity(type, Intent.CREATOR.createFromParcel(parcel)).setup().get();
    }

    /** Logs in through the app's own request, as MainActivity does, and keeps the token and uid as it does. */
    public static void logIn(Activity activity, String user, String password) throws InterruptedException {
        LoginOrRegisterResponse reply = send(activity, new LoginRequest(user, password), new LoginOrRegisterResponse());
        assertEquals("logged in as " + user, 200, reply.getCode());
        PreferenceHelper.putValue(activity, "key_token", reply.getData().getToken());
        PreferenceHelper.putValue(activity, "key_uid", reply.getData().getBase_info().getUid());
    }

    /** Sends a request through HttpManager as the screens do and runs the main looper until the reply arrives. */
    @SuppressWarnings("unchecked")
    public static <T extends CommonResponse> T send(Activity activity, BaseRequest request, T response) throws InterruptedException {
        Object[] reply = new Object[1];
        HttpManager.getInstance().upload(activity, request, response, 1, false, "test",
                new Handler(Looper.getMainLooper(), msg -> (reply[0] = msg.obj) != null));
        waitUntil("a reply from " + request.fetchUrl(), () -> reply[0] != null);
        return (T) reply[0];
    }

    /** Sends a request and checks that the server took it. */
    public static void sendOk(Activity activity, BaseRequest request) throws InterruptedException {
        assertEquals(request.fetchUrl(), 200, send(activity, request, new CommonResponse()).getCode());
    }

    /** Runs the main looper until the condition holds; replies from the server come in on other threads. */
    public static void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(what, condition.getAsBoolean());
    }

    /** Whether a thread is still in this class's code, as one left waiting for ever would be. */
    public static boolean running(Class<?> type) {
        return Thread.getAllStackTraces().values().stream().flatMap(Arrays::stream).anyMatch(frame -> frame.getClassName().startsWith(type.getName()));
    }

    /** The latest toast's text: ToastHelper's toasts (blankj ToastUtils) and CustomToast carry it in their own views. */
    public static String toast() {
        if (ShadowToast.getLatestToast() == null) return null;
        View view = ShadowToast.getLatestToast().getView();
        TextView text = view == null ? null : view.findViewById(R.id.tv_toast);
        if (text == null && view != null) text = view.findViewById(android.R.id.message);
        return text != null ? text.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** The first shown view with this id under the activity's window. */
    public static <V extends View> V shown(Activity activity, int id) {
        return shown(activity.getWindow().getDecorView(), id);
    }

    @SuppressWarnings("unchecked")
    private static <V extends View> V shown(View view, int id) {
        if (!view.isShown()) return null;
        if (view.getId() == id) return (V) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = shown(((ViewGroup) view).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Writes what the activity's window shows to target/screens/NAME.png and returns the file. */
    public static File screen(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens", name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
