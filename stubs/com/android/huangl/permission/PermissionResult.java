/*
 * Stand-in for com.android.huangl.permission, an in-house runtime-permission helper that no registry
 * serves: the answer to one request, carrying its request code.
 */
package com.android.huangl.permission;

public interface PermissionResult {

    void faild(int requestCode);

    void result(int requestCode);
}
