/*
 * Moves the drawable between two tab views for an animation fraction from 0 to 1, in one of two
 * styles picked at construction: style 0 stretches the edges, and any other value fades across.
 * Both styles keep the drawable's top and bottom and set only its horizontal bounds, from the
 * RectF that a_2.a gives for a tab.
 */
package app.tabs;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import animation.AnimationMath;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.a_2;

public final class TabIndicatorUpdater extends a_2 {
    public final int style;

    public TabIndicatorUpdater(int i) {
        super();
        this.style = i;
    }

    @Override
    public final void b(TabLayout tabLayout, View startView, View endView, float fraction, Drawable drawable) {
        RectF startBounds;
        switch (this.style) {
            case 0:
                // The leading edge of the indicator moves ahead of the trailing edge.
                startBounds = a_2.a(tabLayout, startView);
                RectF endBounds = a_2.a(tabLayout, endView);
                float leftFraction;
                float rightFraction;
                // When moving right, the left edge uses 1 - cos(πf/2) and the right edge uses
                // sin(πf/2); at f = 0.5 these are about 0.29 and 0.71, so the right edge runs
                // ahead and the bar stretches. Moving left swaps the two.
                if (startBounds.left < endBounds.left) {
                    leftFraction = (float) (1.0d - Math.cos((fraction * 3.141592653589793d) / 2.0d));
                    rightFraction = (float) Math.sin((fraction * 3.141592653589793d) / 2.0d);
                } else {
                    leftFraction = (float) Math.sin((fraction * 3.141592653589793d) / 2.0d);
                    rightFraction = (float) (1.0d - Math.cos((fraction * 3.141592653589793d) / 2.0d));
                }
                drawable.setBounds(AnimationMath.lerp((int) startBounds.left, leftFraction, (int) endBounds.left), drawable.getBounds().top, AnimationMath.lerp((int) startBounds.right, rightFraction, (int) endBounds.right), drawable.getBounds().bottom);
                return;
            default:
                // Fades out over the old tab during the first half, then in over the new tab.
                startBounds = a_2.a(tabLayout, fraction < 0.5f ? startView : endView);
                float alpha = fraction < 0.5f ? AnimationMath.lerpOverRange(1.0f, 0.0f, 0.0f, 0.5f, fraction) : AnimationMath.lerpOverRange(0.0f, 1.0f, 0.5f, 1.0f, fraction);
                drawable.setBounds((int) startBounds.left, drawable.getBounds().top, (int) startBounds.right, drawable.getBounds().bottom);
                // Alpha in the range 0 to 1 is scaled to the 0–255 range that setAlpha takes.
                drawable.setAlpha((int) (alpha * 255.0f));
                return;
        }
    }
}
