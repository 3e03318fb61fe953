/*
 * Serves a fixed list of fragments to a view pager, with titles matched to pages by position from
 * an optional second list.
 */
package com.quaviren.wsc.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of fragments with optional tab titles; a page without a title gets none.
 */
public class FragPagerAdap extends FragmentPagerAdapter {
    private final List<Fragment> pages;
    private final List<String> titles;

    public FragPagerAdap(FragmentManager fm, List<Fragment> pages, List<String> titles) {
        // With this behaviour only the visible page is resumed and the others stay started, so a
        // page's onResume runs when it is selected.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.pages = pages;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return pages.get(position);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A null or shorter title list gives null: with three pages and two titles, page 2 has no
        // title.
        return titles != null && position < titles.size() ? titles.get(position) : null;
    }
}
