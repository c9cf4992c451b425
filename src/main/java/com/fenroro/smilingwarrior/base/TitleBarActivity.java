/*
 * Wraps every page layout in a shared title-bar layout whose back icon finishes the activity.
 * BaseActivity's int form of setContentView calls the View form, so both forms pass through this
 * override.
 */
package com.fenroro.smilingwarrior.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenroro.smilingwarrior.R;

/**
 * Description: 带标题栏的Activity基类，页面布局放在标题栏下方
 */
public abstract class TitleBarActivity extends BaseMultiStateActivity implements View.OnClickListener {

    protected View titleBarLayout;
    protected ImageView leftIcon;
    private TextView titleView;

    /**
     * Wraps the page's layout under the title bar. The title views are set, and initTitleBarView
     * has run, before the init hooks.
     */
    @Override
    public void setContentView(View view) {
        // The page layout goes into title_bar_content and the wrapper goes to the base class, so
        // contentView (set by the int form) still refers to the page layout.
        View root = getLayoutInflater().inflate(R.layout.layout_title_bar_activity, (ViewGroup) findViewById(android.R.id.content), false);
        ((ViewGroup) root.findViewById(R.id.title_bar_content)).addView(view);
        titleBarLayout = root.findViewById(R.id.title_bar);
        leftIcon = root.findViewById(R.id.he_le);
        leftIcon.setOnClickListener(this);
        titleView = root.findViewById(R.id.tv_title);
        // Runs before super.setContentView starts the init hooks, so a subclass can set the title
        // text here and the hooks already see it.
        initTitleBarView();
        super.setContentView(root);
    }

    protected void initTitleBarView() {
    }

    public TextView getTitleView() {
        return titleView;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.he_le) {
            finish();
        }
    }
}
