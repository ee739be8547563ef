/*
 * Relays pager events to a TabLayout held only through a WeakReference, so the listener does not
 * keep it reachable; each callback does nothing once the reference is cleared. Scroll states are
 * kept as a pair, current and previous, and the other two callbacks use that pair to choose their
 * flags for the TabLayout.
 */
package app.tabs;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.b_2;

import java.lang.ref.WeakReference;

import pager.PageChangeListener;

public final class TabPageChangeListener implements PageChangeListener {
    public int previousScrollState;
    public int scrollState;
    public final WeakReference tabLayoutRef;

    public TabPageChangeListener(TabLayout tabLayout) {
        this.tabLayoutRef = new WeakReference(tabLayout);
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
        // Keeping the prior state lets the other callbacks tell state 2 reached from 0 apart from
        // state 2 reached from 1.
        this.previousScrollState = this.scrollState;
        this.scrollState = i;
        TabLayout tabLayout = (TabLayout) this.tabLayoutRef.get();
        if (tabLayout != null) {
            tabLayout.f0_3 = this.scrollState;
        }
    }

    @Override
    public final void onPageSelected(int i) {
        TabLayout tabLayout = (TabLayout) this.tabLayoutRef.get();
        if (tabLayout != null && tabLayout.getSelectedTabPosition() != i && i < tabLayout.getTabCount()) {
            int currentState = this.scrollState;
            boolean updateIndicator = true;
            // The indicator is updated only when the state is 0, or 2 straight after 0; every
            // other pair sets the flag to false.
            if (currentState != 0 && (currentState != 2 || this.previousScrollState != 0)) {
                updateIndicator = false;
            }
            // A negative index passes null as the tab.
            tabLayout.i(i >= 0 && i < tabLayout.getTabCount() ? (b_2) tabLayout.b_3.get(i) : null, updateIndicator);
        }
    }

    @Override
    public final void onPageScrolled(int i, float f) {
        TabLayout tabLayout = (TabLayout) this.tabLayoutRef.get();
        if (tabLayout != null) {
            int currentState = this.scrollState;
            // The third flag is false only for state 2 after a state other than 1; the fourth is
            // false only for state 2 after 0.
            tabLayout.k(i, f, currentState != 2 || this.previousScrollState == 1, (currentState == 2 && this.previousScrollState == 0) ? false : true, false);
        }
    }
}
