/*
 * Passes a pager's new adapter to the TabLayout together with the autoRefresh flag, which is false
 * until set, but only when the pager reporting the change is the one stored in tabLayout.W.
 */
package app.tabs;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import pager.AdapterChangeListener;
import pager.PageAdapter;

public final class TabPagerAdapterListener implements AdapterChangeListener {
    public boolean autoRefresh;
    public final TabLayout tabLayout;

    public TabPagerAdapterListener(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public final void onAdapterChanged(ViewPager viewPager, PageAdapter oldAdapter, PageAdapter newAdapter) {
        TabLayout tabLayout = this.tabLayout;
        // Compares by identity, so events from any other pager are ignored.
        if (tabLayout.W == viewPager) {
            tabLayout.j(newAdapter, this.autoRefresh);
        }
    }
}
