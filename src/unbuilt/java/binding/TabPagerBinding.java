/*
 * Holds a RelativeLayout root, a custom tab layout and a ViewPager2, all final and set by the
 * constructor; b returns the root, and nothing here inflates or looks up views.
 */
package binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.brirefen.zbthz.widget.tablayout.CustomizeTabLayout;

import z0.a_2;

public final class TabPagerBinding implements a_2 {

    public final RelativeLayout root;

    public final CustomizeTabLayout tabLayout;

    public final ViewPager2 viewPager;

    public TabPagerBinding(RelativeLayout root, CustomizeTabLayout tabLayout,
            ViewPager2 viewPager) {
        this.root = root;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public View b() {
        return root;
    }
}
