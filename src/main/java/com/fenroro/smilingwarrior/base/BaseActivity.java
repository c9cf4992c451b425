/*
 * Base for the app's activities. Each one joins DemoApplication's activity list in onCreate and
 * leaves it in onDestroy. A layout passed to either setContentView form is bound with ButterKnife,
 * gets the red status bar unless immersion was switched off, and then goes through the four init
 * hooks. The activity can also switch fragments in a container by tag, remembering the last tag
 * shown in currentTag, and can find or start activities by class.
 */
package com.fenroro.smilingwarrior.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.fenroro.smilingwarrior.R;
import com.fenroro.smilingwarrior.util.CommonUtils;
import com.fenroro.smilingwarrior.util.StatusBarHelper;

/**
 * Description: Activity基类
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Context context;
    protected Handler handler;
    /**
     * The page's own layout, as inflated by setContentView(int).
     */
    protected View contentView;
    private boolean immersionEnabled = true;
    /**
     * Tag of the fragment that switchFragment showed last; it stays null until the first switch.
     */
    private String currentTag;

    /**
     * Called from setContentView(View) after ButterKnife.bind, so bound view fields can already be
     * used here.
     */
    protected abstract void initView();

    protected abstract void initListener();

    protected abstract void initParams();

    protected abstract void initData();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        ((DemoApplication) getApplication()).getActivityStack().add(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflating against the content frame without attaching gives the root that frame's layout
        // params. The View form below attaches it, and contentView keeps the page's own root, even
        // when a subclass wraps it.
        contentView = getLayoutInflater().inflate(layoutResID, (ViewGroup) findViewById(android.R.id.content), false);
        setContentView(contentView);
    }

    /**
     * Binds the views, then runs the init hooks in the order view, listener, params, data.
     */
    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        // Binding needs the views to be in the window, so it comes after super.setContentView and
        // before the hooks that use the bound views.
        ButterKnife.bind(this);
        if (immersionEnabled) {
            // Red status bar with light font text; a subclass that calls
            // setImmersionEnabled(false) first skips this and can set its own color.
            setStatusBarColor(R.color.c_EF484C, false);
        }
        initView();
        initListener();
        initParams();
        initData();
    }

    /**
     * 是否需要沉浸式，默认开启；须在setContentView之前调用
     */
    protected void setImmersionEnabled(boolean immersionEnabled) {
        this.immersionEnabled = immersionEnabled;
    }

    protected void setStatusBarColor(int colorRes, boolean darkFont) {
        StatusBarHelper.setupStatusBar(this, colorRes, darkFont);
    }

    /**
     * Same as BaseFragment.switchFragment: shows the fragment already tagged name, or adds the
     * argument to contId under that tag, and hides the one shown before.
     */
    public void switchFragment(Fragment fragment, String name, int contId) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // On the first switch currentTag is null, so nothing is hidden.
        if (currentTag != null) {
            Fragment currentFragment = fm.findFragmentByTag(currentTag);
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
        }
        // A fragment already registered under name takes the argument's place, so switching to the
        // same tag again reuses that instance instead of adding a second one.
        Fragment showFragment = fm.findFragmentByTag(name);
        if (showFragment != null) {
            fragment = showFragment;
        }
        if (fragment != null && fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            // Adding with the tag lets the next switch find this fragment by name.
            transaction.add(contId, fragment, name);
        }
        // commitAllowingStateLoss lets the switch run even after the activity state was saved;
        // such a change may be lost on restore.
        transaction.commitAllowingStateLoss();
        // If name equals the previous tag, the same fragment is hidden and shown in one
        // transaction.
        currentTag = name;
    }

    public void finishAllActivities() {
        CommonUtils.finishAllActivities(this);
    }

    /**
     * Whether an activity of this class is on the application's activity stack.
     */
    public boolean isActivityOpen(Class<?> clazz) {
        // Compares exact classes, so an activity whose class is a subclass of clazz does not
        // count.
        for (Activity activity : ((DemoApplication) getApplication()).getActivityStack()) {
            if (activity.getClass() == clazz) {
                return true;
            }
        }
        return false;
    }

    public void startActivityOf(Class<?> clazz) {
        startActivity(new Intent(this, clazz));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((DemoApplication) getApplication()).getActivityStack().remove(this);
    }
}
