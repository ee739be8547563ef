/*
 * Groups a LinearLayout root with six FrameLayout slots and a text view, all held in final fields
 * set once by the constructor; getRoot returns the stored root unchanged.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class GridBinding implements ViewBinding {

    public final LinearLayout root;

    public final FrameLayout frame1;

    public final FrameLayout frame2;

    public final FrameLayout frame3;

    public final FrameLayout frame4;

    public final FrameLayout frame5;

    public final FrameLayout frame6;

    public final TextView textView;

    /**
     * Arguments follow the field order, frame1 through frame6 and then the text view, and each is
     * stored without any check.
     */
    public GridBinding(LinearLayout root, FrameLayout frame1, FrameLayout frame2,
            FrameLayout frame3, FrameLayout frame4, FrameLayout frame5, FrameLayout frame6,
            TextView textView) {
        this.root = root;
        this.frame1 = frame1;
        this.frame2 = frame2;
        this.frame3 = frame3;
        this.frame4 = frame4;
        this.frame5 = frame5;
        this.frame6 = frame6;
        this.textView = textView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
