/*
 * Groups the views of a layout whose LinearLayout root holds seven FrameLayout slots and a text
 * view. Every field is final, so the set of views is fixed once built, and getRoot returns the
 * same root object the constructor received.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ExtendedGridBinding implements ViewBinding {

    public final LinearLayout root;

    public final FrameLayout frame1;

    public final FrameLayout frame2;

    public final FrameLayout frame3;

    public final FrameLayout frame4;

    public final FrameLayout frame5;

    public final FrameLayout frame6;

    public final FrameLayout frame7;

    public final TextView textView;

    /**
     * Stores each view exactly as passed, with no lookup or null check, so a null argument stays
     * null in its field.
     */
    public ExtendedGridBinding(LinearLayout root, FrameLayout frame1, FrameLayout frame2, FrameLayout frame3, FrameLayout frame4, FrameLayout frame5, FrameLayout frame6, FrameLayout frame7, TextView textView) {
        this.root = root;
        this.frame1 = frame1;
        this.frame2 = frame2;
        this.frame3 = frame3;
        this.frame4 = frame4;
        this.frame5 = frame5;
        this.frame6 = frame6;
        this.frame7 = frame7;
        this.textView = textView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
