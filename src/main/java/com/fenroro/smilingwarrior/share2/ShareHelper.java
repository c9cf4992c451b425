/*
 * Runs the share flow for one joke. Once storage and camera permissions are granted it opens the
 * share sheet; on an icon click it prepares a local file, either the joke's video or a long
 * picture drawn from its text and images, and hands that file to the chosen target. Prepared files
 * are looked up by joke id in the app cache before any download or drawing. A loading dialog
 * covers the asynchronous steps, and toasts that may come from another thread are posted to the
 * main looper.
 */
package com.fenroro.smilingwarrior.share2;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.fenroro.smilingwarrior.R;
import com.fenroro.smilingwarrior.bean.DuanZiFrom;
import com.fenroro.smilingwarrior.long_picture.DrawLongPictureUtil;
import com.fenroro.smilingwarrior.long_picture.ImageBean;
import com.fenroro.smilingwarrior.long_picture.Info;
import com.fenroro.smilingwarrior.long_picture.LongPictureUtils;
import com.fenroro.smilingwarrior.manager.JokeActionManager;
import com.fenroro.smilingwarrior.manager.PermissionManager;
import com.fenroro.smilingwarrior.okhttp.response.JokesListResponse;
import com.fenroro.smilingwarrior.h.line.LineLoginHelper;
import com.fenroro.smilingwarrior.share.MessengerSharer;
import com.fenroro.smilingwarrior.util.AnalyticsHelper;
import com.fenroro.smilingwarrior.util.CommonUtils;
import com.fenroro.smilingwarrior.util.MediaFileHelper;
import com.fenroro.smilingwarrior.util.ToastHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ShareHelper {
    public static ShareHelper instance;
    /**
     * Image beans loaded for the most recent long-picture share; cleared and refilled before each
     * drawing.
     */
    private List<ImageBean> imageList = new ArrayList<>();

    public static ShareHelper getInstance() {
        if (instance == null) {
            synchronized (ShareHelper.class) {
                if (instance == null) {
                    instance = new ShareHelper();
                }
            }
        }
        return instance;
    }


    /**
     * Denied permissions only show a toast; the share sheet opens from the success callback.
     */
    public void share(final Activity activity, final DuanZiFrom from, final JokesListResponse.DataBean.ListBean jokesBean, final MessageCallback callback, final JokeActionManager actionManager) {
        PermissionManager.getInstance().requestPermissions(activity, new PermissionManager.PermissionCallback() {
            @Override
            public void faild(int reqCode) {
                ToastHelper.showToast(R.string.toast_permissions_wr_camera);
            }

            @Override
            public void result(int reqCode) {
                shareJoke(activity, from, jokesBean, callback, actionManager);
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    private void shareJoke(final Activity activity, final DuanZiFrom from, final JokesListResponse.DataBean.ListBean jokesBean, final MessageCallback callback, final JokeActionManager actionManager) {
        ShareDialog2.getInstance().show(activity, v -> {
            // Type "2" takes the video path, a cached mp4 named by joke id; every other type is
            // shared as a long picture.
            if ("2".equals(jokesBean.getType())) {
                String path;
                // The path is assigned inside the condition so the else branch reuses the existing
                // file; a missing file is downloaded first.
                if (!FileUtils.isFileExists(path = MediaFileHelper.getCachePath(activity) + File.separator + jokesBean.getId() + ".mp4")) {
                    LoadingDialog.showLoading(activity);
                    MediaFileHelper.downloadVideoAsync(activity, jokesBean.getV_url(), jokesBean.getId(), file -> {
                        LoadingDialog.dismissLoading();
                        // A null file ends the flow once the loading dialog is closed, with no
                        // toast.
                        if (file != null) {
                            // Results from the asynchronous callbacks pass offMainThread as true,
                            // so any toast is posted to the main looper.
                            handleShareClick(activity, from, v, file.getAbsolutePath(), jokesBean.getType(), callback, actionManager, true);
                        }
                    });
                } else {
                    handleShareClick(activity, from, v, path, jokesBean.getType(), callback, actionManager, false);
                }
            } else {
                String path;
                if (!FileUtils.isFileExists(path = MediaFileHelper.getCachePath(activity) + File.separator + "long_" + jokesBean.getId() + ".jpeg")) {
                    LoadingDialog.showLoading(activity);
                    LongPictureUtils.loadImageBeansAsync(activity, jokesBean.getImgs(), list -> {
                        // A bean count different from the URL count abandons the share with a
                        // network toast; a joke with no images gives two empty lists and goes on.
                        if (jokesBean.getImgs().size() != list.size()) {
                            LoadingDialog.dismissLoading();
                            showToast(true, R.string.toast_net_anomaly);
                            return;
                        }
                        imageList.clear();
                        imageList.addAll(list);
                        shareLongPicture(activity, from, jokesBean, v, callback, actionManager);
                    });
                } else {
                    handleShareClick(activity, from, v, path, jokesBean.getType(), callback, actionManager, false);
                }
            }
        });
    }

    private void shareLongPicture(final Activity activity, final DuanZiFrom from, final JokesListResponse.DataBean.ListBean jokesBean, final View view, final MessageCallback callback, final JokeActionManager actionManager) {
        // A new drawer is built for each share; its listener receives the path of the drawn
        // picture.
        DrawLongPictureUtil drawLongPictureUtil = new DrawLongPictureUtil(activity);
        drawLongPictureUtil.setListener(new DrawLongPictureUtil.OnLongPictureListener() {
            @Override
            public void onSuccess(String path) {
                // Success hands the path on and then closes the loading dialog; an error only
                // closes it, with no message to the user.
                handleShareClick(activity, from, view, path, jokesBean.getType(), callback, actionManager, true);
                LoadingDialog.dismissLoading();
            }

            @Override
            public void onError() {
                LoadingDialog.dismissLoading();
            }
        });
        // Info carries the text and loaded images plus the id, nickname and avatar used for the
        // footer.
        Info info = new Info();
        //---------------内容------------------
        info.setContent(jokesBean.getContent());
        //---------------图片------------------
        info.setImageList(imageList);
        //---------------底部------------------
        info.setId(jokesBean.getId());
        info.setName(jokesBean.getNick_name());
        info.setHeadImage(jokesBean.getUser_picture());
        drawLongPictureUtil.setData(info);
        drawLongPictureUtil.startDraw();
    }

    private void handleShareClick(Activity activity, DuanZiFrom duanZiFrom, View view, String path, String type, MessageCallback callback, JokeActionManager actionManager, boolean offMainThread) {
        // A missing or finishing activity ends the share here with no further action.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Every branch first closes the share sheet; an installed-app check then chooses between
        // sharing and a not-installed toast that also closes any loading dialog.
        switch (view.getId()) {
            case R.id.img_fb:
                //分享到fb
                ShareDialog2.getInstance().dismiss();
                if (CommonUtils.isPackageInstalled(activity, "com.facebook.katana")) {
                    AnalyticsHelper.logFeedShare(activity, duanZiFrom);
                    // The file is not shared here: a message with what=2002 carrying the path and
                    // joke type under "first_param" and "second_param" goes to the caller's
                    // callback to act on.
                    Bundle bundle = new Bundle();
                    bundle.putString("first_param", path);
                    bundle.putString("second_param", type);
                    Message message = new Message();
                    message.what = 2002;
                    message.obj = bundle;

                    callback.onMessage(message);
                } else {
                    LoadingDialog.dismissLoading();
                    showToast(offMainThread, R.string.toast_no_fb);
                }
                break;
            // This icon only closes the sheet; no share follows.
            case R.id.img_gg:
                //分享到gg
                ShareDialog2.getInstance().dismiss();
                break;
            case R.id.img_li:
                //分享到line
                ShareDialog2.getInstance().dismiss();
                // The two remaining targets log the share, then pass the file path and the joke
                // action manager to their sharer.
                if (AppUtils.isAppInstalled("jp.naver.line.android")) {
                    AnalyticsHelper.logFeedShare(activity, duanZiFrom);
                    LineLoginHelper.getInstance().shareImageWithStats(activity, path, actionManager);
                } else {
                    LoadingDialog.dismissLoading();
                    showToast(offMainThread,R.string.toast_no_line);
                }
                break;
            case R.id.img_msg:
                //分享到messenger
                ShareDialog2.getInstance().dismiss();
                if (AppUtils.isAppInstalled("com.facebook.orca")) {
                    AnalyticsHelper.logFeedShare(activity, duanZiFrom);
                    MessengerSharer.getInstance().shareImageToMessenger(activity, path, actionManager);
                } else {
                    LoadingDialog.dismissLoading();
                    showToast(offMainThread,R.string.toast_no_messenger);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Toasts from callback threads are posted to the main looper; on the main thread they show
     * directly.
     */
    private void showToast(boolean offMainThread, int id) {
        if (offMainThread) {
            new Handler(Looper.getMainLooper()).post(() -> ToastHelper.showToast(id));
        } else {
            ToastHelper.showToast(id);
        }
    }

    /**
     * Receives the 2002 message carrying the file path and joke type for the img_fb target.
     */
    public interface MessageCallback {
        void onMessage(Message message);
    }
}
