/*
 * Holds a fixed ViewPager reference behind the ViewPagerCallback type.
 */
package app.tabs;

import androidx.viewpager.widget.ViewPager;

public final class ViewPagerRef implements ViewPagerCallback {
    public final ViewPager viewPager;

    public ViewPagerRef(ViewPager viewPager) {
        this.viewPager = viewPager;
    }
}
