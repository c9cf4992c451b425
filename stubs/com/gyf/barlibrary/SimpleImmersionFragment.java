/*
 * Stand-in for com.gyf.barlibrary.SimpleImmersionFragment (ImmersionBar, not served by the registries
 * here): a Fragment that calls initImmersionBar() when its activity is created and whenever it becomes
 * visible, if immersionBarEnabled().
 */
package com.gyf.barlibrary;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public abstract class SimpleImmersionFragment extends Fragment implements SimpleImmersionOwner {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getUserVisibleHint()) {
            applyImmersionBar();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && getView() != null) {
            applyImmersionBar();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            applyImmersionBar();
        }
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    private void applyImmersionBar() {
        if (immersionBarEnabled()) {
            initImmersionBar();
        }
    }
}
