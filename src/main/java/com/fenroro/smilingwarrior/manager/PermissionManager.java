/*
 * Wraps a permission library for runtime permission requests from an activity or a fragment, and
 * checks whether permissions are already held. Requests without an explicit code use request code
 * 100. Each library result is passed unchanged to the caller's PermissionCallback.
 */
package com.fenroro.smilingwarrior.manager;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.android.huangl.permission.Permission;
import com.android.huangl.permission.PermissionResult;

public class PermissionManager {

    public static PermissionManager instance;

    /**
     * Creates the shared instance on the first call; the lock is only taken while instance is
     * still null.
     */
    public static PermissionManager getInstance() {
        if (null == instance) {
            synchronized (PermissionManager.class) {
                if (null == instance) {
                    instance = new PermissionManager();
                }
            }
        }
        return instance;
    }

    //判断是否有权限
    private static boolean hasPermission(Context context, String str) {
        // Any result other than PERMISSION_DENIED counts as granted.
        return ContextCompat.checkSelfPermission(context, str) != PackageManager.PERMISSION_DENIED;
    }

    /**
     * Builds the library request with the code and permissions and submits it; the anonymous
     * PermissionResult only passes each int on to the matching callback method.
     */
    public void requestPermissions(Activity activity, int requestId, PermissionCallback callback, String... permissions) {
        Permission.with(activity).addRequestCode(requestId).addPermissions(permissions).addInterface(new PermissionResult() {
            @Override
            public void faild(int i) {
                callback.faild(i);
            }

            @Override
            public void result(int requestCode) {
                callback.result(requestCode);
            }
        }).submit();
    }

    /**
     * Uses the default request code 100, the same as the fragment overload.
     */
    public void requestPermissions(Activity activity, PermissionCallback callback, String... permissions) {
        requestPermissions(activity, 100, callback, permissions);
    }

    /**
     * Same flow as the activity version, but the request is built from the fragment.
     */
    public void requestPermissions(Fragment fragment, int requestId, PermissionCallback callback, String... permissions) {
        Permission.with(fragment).addRequestCode(requestId).addPermissions(permissions).addInterface(new PermissionResult() {
            @Override
            public void faild(int i) {
                callback.faild(i);
            }

            @Override
            public void result(int requestCode) {
                callback.result(requestCode);
            }
        }).submit();
    }

    public void requestPermissions(Fragment fragment, PermissionCallback callback, String... permissions) {
        requestPermissions(fragment, 100, callback, permissions);
    }


    /**
     * Returns false at the first permission not held; an empty array returns true.
     */
    public boolean hasPermissions(Context context, String[] permissions) {
        for (String s : permissions) {
            if (!hasPermission(context, s)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Caller-side counterpart of the library's PermissionResult, with the same two methods and
     * spelling.
     */
    public interface PermissionCallback {

        void result(int requestCode);

        void faild(int requestCode);

    }
}
