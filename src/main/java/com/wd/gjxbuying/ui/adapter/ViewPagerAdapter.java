/*
 * Supplies a ViewPager with a list of fragments and a parallel array of tab titles, where the
 * title at index i labels fragment i.
 */
package com.wd.gjxbuying.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class ViewPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private String[] mTitles;

    public ViewPagerAdapter(@NonNull FragmentManager fm, int behavior, List<Fragment> fragments, String[] mTitles) {
        super(fm, behavior);
        this.fragments = fragments;
        this.mTitles = mTitles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments != null ? fragments.size() : 0;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // mTitles must have at least as many entries as there are fragments, or this throws for
        // the later pages.
        return mTitles[position];
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Reporting every page as gone makes notifyDataSetChanged rebuild all pages instead of
        // keeping the current ones.
        return POSITION_NONE;
    }
}
