/*
 * Stand-in for com.android.huangl.permission, an in-house runtime-permission helper that no registry
 * serves: asks Android for the permissions through the activity's result registry (answered at once when
 * all are already granted) and answers PermissionResult with the request code.
 */
package com.android.huangl.permission;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import java.util.Map;

public class Permission implements ActivityResultCallback<Map<String, Boolean>> {

    private final ComponentActivity activity;
    private int requestCode;
    private String[] permissions;
    private PermissionResult result;
    private ActivityResultLauncher<String[]> launcher;

    private Permission(ComponentActivity activity) {
        this.activity = activity;
    }

    public static Permission with(Activity activity) {
        return new Permission((ComponentActivity) activity);
    }

    public static Permission with(Fragment fragment) {
        return new Permission(fragment.requireActivity());
    }

    public Permission addRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public Permission addPermissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public Permission addInterface(PermissionResult result) {
        this.result = result;
        return this;
    }

    public void submit() {
        launcher = activity.getActivityResultRegistry().register("permission" + requestCode,
                new ActivityResultContracts.RequestMultiplePermissions(), this);
        launcher.launch(permissions);
    }

    @Override
    public void onActivityResult(Map<String, Boolean> granted) {
        launcher.unregister();
        if (granted.size() < permissions.length || granted.containsValue(false)) {
            result.faild(requestCode);
        } else {
            result.result(requestCode);
        }
    }
}
