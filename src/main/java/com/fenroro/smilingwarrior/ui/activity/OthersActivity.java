/*
 * Hosts a single MyFragment built from two intent extras, an int under first_param (0 when absent)
 * and a string under second_param. The fragment goes into the fr_other container under the tag
 * "other" after the layout is set and its views are bound.
 */
package com.fenroro.smilingwarrior.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenroro.smilingwarrior.R;
import com.fenroro.smilingwarrior.base.BaseMultiStateActivity;
import com.fenroro.smilingwarrior.ui.fragment.MyFragment;

public class OthersActivity extends BaseMultiStateActivity {

    @BindView(R.id.fr_other)
    FrameLayout fr;

    @Override
    protected void initView() {
        // Tints the status bar to the title background color.
        setStatusBarColor(R.color.c_title_bg, true);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_others);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        MyFragment fragment = MyFragment.newInstance(intent.getIntExtra("first_param",0),intent.getStringExtra("second_param"));
        switchFragment(fragment, "other", R.id.fr_other);
    }
}
