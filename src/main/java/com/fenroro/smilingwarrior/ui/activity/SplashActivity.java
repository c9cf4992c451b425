/*
 * Opens HomeActivity, then LaunchActivity on top of it, and finishes itself so it is not left in
 * the back stack.
 */
package com.fenroro.smilingwarrior.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, HomeActivity.class));
        startActivity(new Intent(this, LaunchActivity.class));
        finish();
    }
}
