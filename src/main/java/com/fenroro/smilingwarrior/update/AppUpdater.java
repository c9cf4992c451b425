/*
 * Compares a server version with the installed one and, when the server's is newer, offers the
 * update, downloads the package under a progress popup and starts the system installer.
 * checkVersion sets apkPath and downloadUrl; confirming the offer opens the popup and starts a
 * worker running downloadApk, which writes a temporary cache file and reports through handler
 * messages. MSG_DOWNLOAD_FINISHED closes the popup and calls installApk. The cancelled flag, the
 * progress value and the popup are shared between the worker and the handler.
 */
package com.fenroro.smilingwarrior.update;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;

import com.zyyoona7.popup.EasyPopup;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.fenroro.smilingwarrior.R;
import com.fenroro.smilingwarrior.base.DemoApplication;
import com.fenroro.smilingwarrior.okhttp.response.VersionResponse;
import com.fenroro.smilingwarrior.util.MediaFileHelper;
import com.fenroro.smilingwarrior.util.PopupDialogManager;
import com.fenroro.smilingwarrior.util.ToastHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

/**
 * @Description: App版本更新工具类
 */
public class AppUpdater {


    private Context context;
    private View view;
    private EasyPopup dialog;
    private String TAG = AppUpdater.class.getSimpleName();
    private ProgressBar progressBar;
    private final static int MSG_PROGRESS = 0x01;
    private final static int MSG_DOWNLOAD_FINISHED = 0x02;
    /**
     * Percentage written by the download thread and read by the handler when a progress message
     * arrives.
     */
    int progress;
    private String downloadUrl;
    /**
     * Set by the popup's cancel action and checked after each chunk; the download loop resets it
     * once it stops.
     */
    private boolean cancelled = false;
    /**
     * Final package location, named by version so that an already downloaded version is installed
     * without another download.
     */
    private String apkPath;

    public AppUpdater(Context context, View view) {
        this.context = context;
        this.view = view;
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds this object, so an
     * AppUpdater must be created on the main thread for the progress bar and popup to be touched
     * there.
     */
    public Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_PROGRESS:
                    // progressBar and dialog are set by showProgressDialog before it starts the
                    // worker.
                    progressBar.setProgress(progress);
                    break;
                case MSG_DOWNLOAD_FINISHED:
                    dialog.dismiss();
                    installApk();
                    break;
            }
        }
    };

    /**
     * 下载apk
     */
    public void downloadApk() {
        try {
            URL url = new URL(downloadUrl);
            HttpURLConnection con = (HttpURLConnection) url.openConnection();
            con.connect();// 连接
            int length = con.getContentLength();// 获取文件大小
            InputStream is = con.getInputStream();// 输入流
            // Data goes to a timestamped temporary file and is copied to apkPath only after the
            // stream ends, so a cancelled download or a read failure leaves no file at apkPath for
            // checkVersion to install.
            String cachePath = MediaFileHelper.getCachePath(context) + File.separator + System.currentTimeMillis() + ".H";
            File apkFile = new File(cachePath);
            FileOutputStream fos = new FileOutputStream(apkFile);// 输出流
            int count = 0;// 已下载文件的大小
            byte[] buffer = new byte[1024];// 缓冲区
            int read;
            while (true) {
                read = is.read(buffer);// 读取缓冲区
                count += read;
                // e.g. 500,000 of 2,000,000 bytes gives (500000 / 2000000) * 100 = 25; a progress
                // message is sent for every chunk read.
                progress = (int) (((float) count / length) * 100);
                // 更新进度
                handler.sendEmptyMessage(MSG_PROGRESS);
                // A read of zero or less is taken as the end of the stream: the temp file is
                // copied to apkPath and the finish message installs it.
                if (read > 0) {
                    fos.write(buffer, 0, read);// 写入到文件
                } else {
                    FileUtils.copy(cachePath, apkPath);
                    handler.sendEmptyMessage(MSG_DOWNLOAD_FINISHED);// 下载完成
                    break;
                }
                // Cancelling stops after the current chunk is written; nothing is copied or
                // installed.
                if (cancelled) {
                    break;
                }
            }
            fos.close();// 关闭流
            is.close();// 关闭流
            cancelled = false;
        } catch (MalformedURLException e) {
            System.exit(0);
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
            // The download failed: its progress popup closes and the user is told.
            handler.post(() -> {
                // The popup is closed on the handler's thread, where it was created.
                dialog.dismiss();
                ToastHelper.showToast(R.string.toast_net_anomaly);
            });
        }
    }

    /**
     * Each startDownloadThread call wraps this task in a new thread.
     */
    private Runnable downloadTask = () -> downloadApk();
    private Thread downloadThread;

    /**
     *
     * 展示更新版本窗口
     *
     * @param dataBean
     */
    private void showUpdateDialog(VersionResponse.DataBean dataBean) {

        // The popup text fills the server version into txt_new_version; confirming it opens the
        // progress popup on the same anchor view.
        PopupDialogManager.getInstance().showActionDialogWithLayout(context,
                String.format(context.getResources().getString(R.string.txt_new_version), dataBean.getVersion()),
                () -> showProgressDialog(view),
                R.layout.version,
                view);
    }


    /**
     * 展示下载版本的进度条
     */
    protected void showProgressDialog(View rLayout) {

        // The popup's cancel action only sets the flag; the worker sees it after its current
        // chunk.
        dialog = PopupDialogManager.getInstance().showUpdateDialog(context,
                () -> cancelled = true, rLayout);

        progressBar = dialog.findViewById(R.id.updateversion_progress);
        // progressBar is looked up before the worker starts, so the first progress message finds
        // it set.
        startDownloadThread();
    }

    /**
     *
     * 检查更新版本
     *
     * @param dataBean
     */
    public void checkVersion(VersionResponse.DataBean dataBean) {
        // A null response or an empty version string skips the check with no message.
        if (dataBean == null || TextUtils.isEmpty(dataBean.getVersion())) {
            return;
        }
        // e.g. installed "1.2.9" against server "1.2.10" gives a negative result and the update
        // path runs; equal versions fall to the latest-version toast.
        if (compareVersions(AppUtils.getAppVersionName(), dataBean.getVersion()) < 0) {//检测到新的版本需要更新
            apkPath = MediaFileHelper.getCachePath(context) + File.separator + "smilingwarrior" + "_" + dataBean.getVersion() + ".apk";
            // A file already at apkPath for this version is installed straight away without
            // asking.
            if (!FileUtils.isFile(apkPath)) { //本地不存在文件
                downloadUrl = dataBean.getUrl();
                showUpdateDialog(dataBean);
            } else {
                installApk();
            }
        } else {
            ToastHelper.showToast(R.string.toast_latest_version);
        }

    }


    /**
     * Compares dotted versions part by part, a longer number being the larger, so 1.1.10 is newer
     * than 1.1.9; where one version is the other with more parts, the longer is newer.
     */
    private static int compareVersions(String a, String b) {
        // Parts of equal length compare as strings, which follows digit order; e.g. "1.25" against
        // "1.19" compares "25" with "19" and returns a positive result.
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.min(x.length, y.length); i++) {
            if (!x[i].equals(y[i])) {
                return x[i].length() != y[i].length() ? x[i].length() - y[i].length() : x[i].compareTo(y[i]);
            }
        }
        return x.length - y.length;
    }

    /**
     * 关闭所有activity
     */
    public void closeActivities() {
        try {
            // Each activity on the app's stack is asked to finish in list order; if the
            // application is not a DemoApplication, the cast throws, the trace is printed and
            // nothing is finished.
            List<Activity> activityList = ((DemoApplication) context.getApplicationContext()).getActivityStack();
            if (activityList != null) {
                for (int i = 0; i < activityList.size(); i++) {
                    activityList.get(i).finish();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 开始下载
     */
    public void startDownloadThread() {
        downloadThread = new Thread(downloadTask);
        downloadThread.start();
    }

    /**
     * 安装新版本
     */
    public void installApk() {
        if (apkPath == null) {
            return;
        }
        try {
            Intent install = new Intent(Intent.ACTION_VIEW);
            File apkFile = new File(apkPath);
            // From Android 7.0 the package is exposed through the FileProvider authority "<package
            // name>.fileProvider" with read permission granted to the installer; older versions
            // use a plain file URI.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // setFlags replaces all flags, so on this path the intent carries only the read
                // grant.
                install.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Uri apkUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", apkFile);
                install.setDataAndType(apkUri, "application/vnd.android.package-archive");

                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    //安卓 8.0 及以上必须先允许安装未知应用，才可以安装
                    boolean installAllowed = context.getPackageManager().canRequestPackageInstalls();
                    if (!installAllowed) {
                        // Without the permission the settings screen opens and this call ends;
                        // installing then needs another installApk call, for example through
                        // checkVersion finding the saved file.
                        openInstallPermissionSettings();
                        return; //没有授予权限，直接退出
                    }
                }
            } else {
                install.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
                // FLAG_ACTIVITY_NEW_TASK lets startActivity launch from a context that is not an
                // activity.
                install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            // The intent is started only if some activity can handle it; otherwise nothing
            // happens, and any exception along the way is printed and not rethrown.
            if (context.getPackageManager()
                    .queryIntentActivities(install, 0).size() > 0) {
                context.startActivity(install);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开安装应用的权限设置页面（在安卓8.0+）
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void openInstallPermissionSettings() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        // As on the pre-7.0 install path, the new-task flag lets this launch from any context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
