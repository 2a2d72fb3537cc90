// Stand-in for the tab layout: its child views (from the layout) are the tabs; tapping one selects it.
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends LinearLayout; the library's TabLayout is a HorizontalScrollView whose tabs are Tab
 * objects, not child views.
 */
public class TabLayout extends LinearLayout {
    // Tab-selected listener.
    public interface OnTabSelectedListener {
        /**
         * Takes a position; the library's listener gets a Tab and also has onTabUnselected and
         * onTabReselected.
         */
        void onTabSelected(int position);
    }

    // Page listener that selects the tab of the shown page.
    public static class TabLayoutOnPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
        public final TabLayout tabs;

        public TabLayoutOnPageChangeListener(TabLayout tabs) {
            this.tabs = tabs;
        }

        @Override
        public void onPageSelected(int position) {
            tabs.select(position);
        }
    }

    // Tab listener that moves the pager to the selected tab's page.
    public static class ViewPagerOnTabSelectedListener implements OnTabSelectedListener {
        public final ViewPager pager;

        public ViewPagerOnTabSelectedListener(ViewPager pager) {
            this.pager = pager;
        }

        @Override
        public void onTabSelected(int position) {
            pager.setCurrentItem(position);
        }
    }

    public int selected;
    public final List<OnTabSelectedListener> listeners = new ArrayList<>();

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.add(listener);
    }

    public void select(int position) {
        if (position == selected) {
            return;
        }
        selected = position;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
        for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
            listener.onTabSelected(position);
        }
    }

    @Override
    public void onViewAdded(View tab) {
        super.onViewAdded(tab);
        tab.setSelected(indexOfChild(tab) == selected);
        tab.setOnClickListener(v -> select(indexOfChild(v)));
    }
}
