package com.fenroro.smilingwarrior;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.fenroro.smilingwarrior.ui.activity.HomeActivity;
import com.fenroro.smilingwarrior.ui.activity.LaunchActivity;
import com.fenroro.smilingwarrior.ui.activity.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;
import java.time.Duration;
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
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
        ActivityController<LaunchActivity> launch = Robolectric.buildActivity(LaunchActivity.class, shadowOf(splash).getNextStartedActivity());
        home.pause();
        launch.setup();
        home.stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(launch.get().isFinishing());
        launch.pause();
        home.restart().start().resume();
        launch.stop().destroy();
        return home.get();
    }

    /** Starts the activity that {@code from} asked for last, as Android would. */
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("no " + type.getSimpleName() + " started", intent != null && type.getName().equals(intent.getComponent().getClassName()));
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the main looper until the condition holds; replies from the server come in on other threads. */
    public static void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(what, condition.getAsBoolean());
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
