/*
 * Lays out the given TabLayout's tab views in a row and draws the drawable tabLayout.w beneath
 * them, keeping its left and right edges on a tab. Layout either snaps the drawable to the index
 * stored in tabLayout.a or retargets a running ValueAnimator. animateIndicatorTo starts or
 * retargets that animator, and updateIndicatorOffset moves the edges for a scroll offset through
 * tabLayout.Q. draw keeps whatever horizontal edges those paths set and picks only the vertical
 * band, while left and right of -1 mark the bounds as unset so snapIndicatorTo may place them
 * again.
 */
package app.tabs;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.view.f1_2;

import com.google.android.material.internal.g_2;
import com.google.android.material.internal.h0_2;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.a_2;

import java.util.WeakHashMap;

public final class TabIndicatorLayout extends LinearLayout {
    public static final int defaultPosition;
    public ValueAnimator animator;
    public final TabLayout tabLayout;

    static {
        defaultPosition = 0;
    }

    public TabIndicatorLayout(TabLayout tabLayout, Context context) {
        super(context);
        this.tabLayout = tabLayout;
        // A LinearLayout skips draw by default; clearing that flag lets draw paint the drawable.
        setWillNotDraw(false);
    }

    public final void snapIndicatorTo(int position) {
        TabLayout tabLayout = this.tabLayout;
        // Snaps only when tabLayout.f0_3 is 0 (TabPageChangeListener stores the pager scroll state
        // there) or when the bounds carry the -1/-1 marker from updateIndicatorOffset; otherwise
        // the call does nothing.
        if (tabLayout.f0_3 == 0 || (tabLayout.getTabSelectedIndicator().getBounds().left == -1 && tabLayout.getTabSelectedIndicator().getBounds().right == -1)) {
            View tabViewAt = getChildAt(position);
            Drawable drawable = tabLayout.w;
            RectF bounds = a_2.a(tabLayout, tabViewAt);
            // Only left and right change; top and bottom are set later by draw.
            drawable.setBounds((int) bounds.left, drawable.getBounds().top, (int) bounds.right, drawable.getBounds().bottom);
            // Recording the index lets animateIndicatorTo skip a move to the tab already shown.
            tabLayout.a = position;
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        TabLayout tabLayout = this.tabLayout;
        int height = tabLayout.w.getBounds().height();
        // A negative bounds height falls back to the drawable's intrinsic height.
        if (height < 0) {
            height = tabLayout.w.getIntrinsicHeight();
        }
        int gravity = tabLayout.J;
        int top;
        int bottom;
        // tabLayout.J picks the vertical band: 0 hugs the bottom, 1 centres, 2 sits at the top, 3
        // fills the whole height, and any other value gives a zero-height band. For a 48-pixel
        // strip and a 4-pixel drawable, 1 gives top 22 and bottom 26.
        if (gravity != 0) {
            if (gravity != 1) {
                top = 0;
                if (gravity == 2) {
                    bottom = height;
                } else if (gravity == 3) {
                    bottom = getHeight();
                } else {
                    bottom = 0;
                }
            } else {
                top = (getHeight() - height) / 2;
                bottom = (getHeight() + height) / 2;
            }
        } else {
            top = getHeight() - height;
            bottom = getHeight();
        }
        // Zero or negative width, including the -1/-1 marker, skips drawing; the drawable is
        // painted before the children so the tabs draw over it.
        if (tabLayout.w.getBounds().width() > 0) {
            Rect bounds = tabLayout.w.getBounds();
            tabLayout.w.setBounds(bounds.left, top, bounds.right, bottom);
            tabLayout.w.draw(canvas);
        }
        super.draw(canvas);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        ValueAnimator valueAnimator = this.animator;
        TabLayout tabLayout = this.tabLayout;
        // With no running animation the drawable snaps to tabLayout.a, first filled from the
        // selected tab while it still holds -1; otherwise the running animation is pointed at the
        // selected tab using the new child positions.
        if (valueAnimator == null || !valueAnimator.isRunning()) {
            if (tabLayout.a == -1) {
                tabLayout.a = tabLayout.getSelectedTabPosition();
            }
            snapIndicatorTo(tabLayout.a);
        } else {
            // Passing false reuses this.animator, which the check above shows is running, so the
            // -1 duration is not used.
            animateIndicatorTo(false, tabLayout.getSelectedTabPosition(), -1);
        }
    }

    @Override
    public final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        // Only an exact width (MeasureSpec.EXACTLY) is adjusted; other modes keep the plain
        // LinearLayout measurement.
        if (View.MeasureSpec.getMode(i) != 1073741824) {
            return;
        }
        TabLayout tabLayout = this.tabLayout;
        int gravity = tabLayout.H;
        boolean remeasure = true;
        if (gravity == 1 || tabLayout.K == 2) {
            int childCount = getChildCount();
            int largestTabWidth = 0;
            for (int index = 0; index < childCount; index++) {
                View childAt = getChildAt(index);
                // Only visible children count toward the widest width.
                if (childAt.getVisibility() == 0) {
                    largestTabWidth = Math.max(largestTabWidth, childAt.getMeasuredWidth());
                }
            }
            if (largestTabWidth <= 0) {
                return;
            }
            int gutter = (int) h0_2.d(getContext(), 16);
            // Example: three tabs with the widest at 100, a measured width of 400, and h0_2.d
            // returning 16: 300 <= 368, so each tab gets width 100 and weight 0.
            if (largestTabWidth * childCount <= getMeasuredWidth() - (gutter * 2)) {
                // All tabs fit: give each the width of the widest one.
                remeasure = false;
                for (int index = 0; index < childCount; index++) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getChildAt(index).getLayoutParams();
                    // remeasure stays false when every child already has that width and zero
                    // weight, which saves a second measure pass.
                    if (layoutParams.width != largestTabWidth || layoutParams.weight != 0.0f) {
                        layoutParams.width = largestTabWidth;
                        layoutParams.weight = 0.0f;
                        remeasure = true;
                    }
                }
            } else {
                // When the tabs do not fit, tabLayout.H is set to 0 and tabLayout.m(false) runs;
                // the second measure below still follows.
                tabLayout.H = 0;
                tabLayout.m(false);
            }
            if (remeasure) {
                super.onMeasure(i, i2);
            }
        }
    }

    public final void setIndicatorHeight(int height) {
        TabLayout tabLayout = this.tabLayout;
        Rect bounds = tabLayout.w.getBounds();
        tabLayout.w.setBounds(bounds.left, 0, bounds.right, height);
        // draw reads this height back from the bounds and repositions the band, so only the height
        // set here matters.
        requestLayout();
    }

    public final void updateIndicatorOffset(View selectedTitle, View nextTitle, float positionOffset) {
        TabLayout tabLayout = this.tabLayout;
        // A missing or unmeasured title marks the bounds -1/-1, which makes draw skip the drawable
        // and lets snapIndicatorTo place it again.
        if (selectedTitle == null || selectedTitle.getWidth() <= 0) {
            Drawable drawable = tabLayout.w;
            drawable.setBounds(-1, drawable.getBounds().top, -1, tabLayout.w.getBounds().bottom);
        } else {
            tabLayout.Q.b(tabLayout, selectedTitle, nextTitle, positionOffset, tabLayout.w);
        }
        WeakHashMap weakHashMap = f1_2.a;
        // Schedules a redraw on the next animation frame so the new edges show.
        postInvalidateOnAnimation();
    }

    public final void animateIndicatorTo(boolean doInterp, int position, int duration) {
        TabLayout tabLayout = this.tabLayout;
        // A move to the index already recorded does nothing, so repeated calls do not restart the
        // animation.
        if (tabLayout.a == position) {
            return;
        }
        View currentView = getChildAt(tabLayout.getSelectedTabPosition());
        View targetView = getChildAt(position);
        if (targetView == null) {
            // With no child at the target index, the drawable snaps to the selected tab instead,
            // and tabLayout.a is left to snapIndicatorTo, which may keep it unchanged.
            snapIndicatorTo(tabLayout.getSelectedTabPosition());
            return;
        }
        tabLayout.a = position;
        g_2 updateListener = new g_2(this, currentView, targetView);
        // true builds a fresh 0-to-1 animator; false needs this.animator to exist already, as
        // onLayout ensures.
        if (doInterp) {
            ValueAnimator valueAnimator = new ValueAnimator();
            this.animator = valueAnimator;
            valueAnimator.setInterpolator(tabLayout.R_2);
            valueAnimator.setDuration(duration);
            valueAnimator.setFloatValues(0.0f, 1.0f);
            valueAnimator.addUpdateListener(updateListener);
            valueAnimator.start();
        } else {
            // Retarget the running animation without restarting it.
            this.animator.removeAllUpdateListeners();
            this.animator.addUpdateListener(updateListener);
        }
    }
}
