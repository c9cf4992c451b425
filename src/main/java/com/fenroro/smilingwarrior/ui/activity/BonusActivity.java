/*
 * Sets the title, then passes this activity, the layout's webView and the first_param URL to
 * WebViewManager.webConfiguration.
 */
package com.fenroro.smilingwarrior.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.fenroro.smilingwarrior.R;
import com.fenroro.smilingwarrior.base.TitleBarActivity;
import com.fenroro.smilingwarrior.manager.WebViewManager;

/**
 * Shows the bonus page whose URL comes in the "first_param" extra.
 */
public class BonusActivity extends TitleBarActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bonus);
    }

    @Override
    protected void initParams() {
        super.initParams();
        getTitleView().setText(R.string.txt_bonus);
        // getStringExtra returns null when the starter set no first_param, and that null is what
        // webConfiguration receives. WebViewManager is reached through its Kotlin companion
        // object.
        WebViewManager.Companion.getInstance().webConfiguration(this, findViewById(R.id.webView), getIntent().getStringExtra("first_param"));
    }
}
