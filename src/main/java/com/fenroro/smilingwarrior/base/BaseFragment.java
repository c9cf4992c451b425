/*
 * Abstract fragment base that builds each screen inside a reusable LinearLayout root. onCreate
 * makes the root and match-parent params. onCreateView clears the root, calls initViews (which is
 * expected to call inflateContent to inflate the layout, bind ButterKnife fields and optionally
 * tint the status bar) and adds contentView. onActivityCreated then runs initData and
 * bindListeners, in that order. switchFragment keeps one child fragment visible per call,
 * remembering its tag in currentTag, and onDestroy unbinds the views and drops pending messages on
 * handler.
 */
package com.fenroro.smilingwarrior.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenroro.smilingwarrior.util.Logger;

import com.fenroro.smilingwarrior.R;
import com.gyf.barlibrary.ImmersionBar;
import com.gyf.barlibrary.SimpleImmersionFragment;

/**
 * Description: Fragment基类
 */

public abstract class BaseFragment extends SimpleImmersionFragment {

    /**
     * Read only by inflateContent and immersionBarEnabled(), so set it through setImmersive before inflateContent
     * runs or the status bar is left unchanged.
     */
    public boolean immersive = false;
    /**
     * Set only by inflateContent; findView and onCreateView read it, so it is null until initViews
     * has inflated a layout.
     */
    public View contentView;
    private Unbinder unbinder;
    public Context context;
    /**
     * Tag of the fragment last shown by switchFragment; null before the first call, so nothing is
     * hidden then.
     */
    private String currentTag;
    /**
     * Never created here; a subclass assigns it, and onDestroy removes whatever it still has
     * queued.
     */
    public Handler handler;
    /**
     * Created once in onCreate and reused each time the view is rebuilt.
     */
    public LinearLayout rootLayout;
    public LinearLayout.LayoutParams rootParams;

    /**
     * 设置状态栏
     */
    protected void setStatusBar(int color, boolean darkFont) {
        // color is a color resource id, as inflateContent passes with R.color.c_EF484C.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(color)
                .statusBarDarkFont(darkFont)
                .init();
    }

    protected abstract void initViews();

    protected abstract void initData();

    /**
     * 绑定事件监听
     */
    protected abstract void bindListeners();

    /**
     * The generic return is cast to the caller's variable type, so a mismatched view type fails
     * with ClassCastException at the call site.
     */
    public <E extends View> E findView(int id) {
        return contentView.findViewById(id);
    }

    public void inflateContent(int layoutId) {
        // Inflated with no parent, so it gets no layout params from its XML root; onCreateView
        // supplies rootParams when adding it.
        contentView = View.inflate(getActivity(), layoutId, null);
        unbinder = ButterKnife.bind(this, contentView);
        // immersive is read here, so setImmersive must run before this call.
        if (immersive) {
            setStatusBar(R.color.c_EF484C, false);
        }
    }

    /**
     * 是否需要沉浸式，默认关闭，true为开启
     */
    protected void setImmersive(boolean immersive) {
        this.immersive = immersive;
    }

    /**
     * Example: ("home") with no currentTag adds fragment a tagged "home"; ("mine") hides "home"
     * and adds b; ("home") again hides "mine" and shows the existing a, ignoring the fragment
     * argument.
     */
    public void switchFragment(Fragment fragment, String name, int contId) {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // 隐藏当前展示的Fragment
        if (currentTag != null) {
            Fragment currentFragment = fm.findFragmentByTag(currentTag);
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
        }
        // 查找是否已经有要显示的Fragment
        Fragment showFragment = fm.findFragmentByTag(name);
        if (showFragment != null) {
            // Reusing the fragment already under this tag keeps repeated calls from adding
            // duplicates.
            fragment = showFragment;
        }
        // 如果有要显示的Fragment就显示，没有就添加并显示
        if (fragment != null && fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(contId, fragment, name);
        }
        // Commits even after the activity's state has been saved, accepting that the change may be
        // lost on restore.
        transaction.commitAllowingStateLoss();
        currentTag = name;
    }

    public void openActivity(Class<?> clazz) {
        // There is no activity once detached. The exception goes to Logger.error and no activity is
        // started.
        if (getActivity() == null) {
            Logger.error(new RuntimeException("Context not be null!!!"));
            return;
        }
        Intent intent = new Intent(getActivity(), clazz);
        getActivity().startActivity(intent);
    }

    @Override
    public boolean immersionBarEnabled() {
        if (immersive){
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so views bound in inflateContent already exist here.
        initData();
        bindListeners();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        rootLayout = new LinearLayout(context);
        rootParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initViews must set contentView (via inflateContent) before it is added below. A view
        // rebuilt for the same fragment starts from an empty root, not on top of the old content.
        rootLayout.removeAllViews();
        initViews();
        rootLayout.addView(contentView,rootParams);
        return rootLayout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when inflateContent never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (handler != null) {
            // A null token removes every callback and message queued on this handler.
            handler.removeCallbacksAndMessages(null);
        }
    }
}
