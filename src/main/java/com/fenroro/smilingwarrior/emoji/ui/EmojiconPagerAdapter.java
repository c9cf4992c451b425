/*
 * Serves fragment pages straight from a list shared with its caller. The page count and each page
 * are whatever that list holds when asked, so adding a fragment to the list and calling
 * notifyDataSetChanged makes a new page.
 */
package com.fenroro.smilingwarrior.emoji.ui;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class EmojiconPagerAdapter extends FragmentPagerAdapter {

    private ArrayList<Fragment> fragments;

    public EmojiconPagerAdapter(FragmentManager fm,ArrayList<Fragment> fragments) {
        super(fm);
        this.fragments=fragments;
    }


    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public void destroyItem(ViewGroup collection, int position, Object view) {

    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The index is zero-based: position 2 gives "Sezione 2".
        return "Sezione "+position;
    }

}
