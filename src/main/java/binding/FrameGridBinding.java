/*
 * Groups a LinearLayout root, five FrameLayout slots and a text view for one layout. The fields
 * are final and filled only by the constructor, and getRoot hands back that same root.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class FrameGridBinding implements ViewBinding {

    public final LinearLayout root;

    public final FrameLayout frame1;

    public final FrameLayout frame2;

    public final FrameLayout frame3;

    public final FrameLayout frame4;

    public final FrameLayout frame5;

    public final TextView textView;

    /**
     * Views arrive already found; nothing here checks them, so a null argument is kept as null.
     */
    public FrameGridBinding(LinearLayout root, FrameLayout frame1, FrameLayout frame2, FrameLayout frame3, FrameLayout frame4, FrameLayout frame5, TextView textView) {
        this.root = root;
        this.frame1 = frame1;
        this.frame2 = frame2;
        this.frame3 = frame3;
        this.frame4 = frame4;
        this.frame5 = frame5;
        this.textView = textView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
