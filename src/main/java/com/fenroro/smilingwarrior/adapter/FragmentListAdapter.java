/*
 * Serves a caller-supplied list of fragments to a pager by index, and the page count is the list
 * size.
 */
package com.fenroro.smilingwarrior.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class FragmentListAdapter extends FragmentPagerAdapter {
    /**
     * The constructor replaces this initial list with the caller's list itself, without copying
     * it, so later changes to that list show up in getCount and getItem.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    public FragmentListAdapter(@NonNull FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm);

        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    @NonNull
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }
}
