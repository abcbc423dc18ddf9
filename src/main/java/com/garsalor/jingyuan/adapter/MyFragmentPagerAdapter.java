/*
 * Gives a ViewPager a replaceable list of BaseFragment pages. setData swaps both lists and tells
 * the pager to refresh. A title comes back as null when there are no titles or when the titles
 * list is shorter than the pages.
 */
package com.garsalor.jingyuan.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.garsalor.jingyuan.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the main screen: one BaseFragment per tab, with optional titles.
 */
public class MyFragmentPagerAdapter extends FragmentPagerAdapter {

    /**
     * Starts empty, so getCount is 0 before setData. setData replaces this reference directly, so
     * a null list there would fail in getCount.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    private List<String> titles;

    public MyFragmentPagerAdapter(FragmentManager fm) {
        // BEHAVIOR_SET_USER_VISIBLE_HINT makes the pager report page visibility through
        // setUserVisibleHint.
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
    }

    /**
     * @param titles 页面标题，可为 null
     */
    public void setData(List<BaseFragment> fragments, List<String> titles) {
        this.fragments = fragments;
        this.titles = titles;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // For example, with 3 pages and 2 titles, position 2 gets null instead of an index error.
        return titles != null && position < titles.size() ? titles.get(position) : null;
    }
}
