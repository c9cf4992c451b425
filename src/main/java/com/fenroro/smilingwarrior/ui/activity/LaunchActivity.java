/*
 * Shows the launch layout, deletes expired files from the media cache folder and closes itself
 * after three seconds.
 */
package com.fenroro.smilingwarrior.ui.activity;

import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.Nullable;

import com.fenroro.smilingwarrior.R;
import com.fenroro.smilingwarrior.base.BaseActivity;
import com.fenroro.smilingwarrior.util.MediaFileHelper;

import java.io.File;

/**
 * 欢迎界面
 */
public class LaunchActivity extends BaseActivity {

    @Override
    protected void initView() {
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch);
        //清理缓存
        MediaFileHelper.deleteExpiredFiles(new File(MediaFileHelper.getCachePath(this)));
        // The Handler posts to the main thread that created it; finish runs after 3000 ms, and
        // nothing else is started here.
        new Handler().postDelayed(() -> finish(), 3000);
    }


}
