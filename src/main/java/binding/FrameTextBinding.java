package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a FrameLayout root and two text views; getRoot returns the root, and nothing here looks them up.
 */
public final class FrameTextBinding implements ViewBinding {

    public final FrameLayout root;

    public final TextView textView1;

    public final TextView textView2;

    public FrameTextBinding(FrameLayout root, TextView textView1, TextView textView2) {
        this.root = root;
        this.textView1 = textView1;
        this.textView2 = textView2;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
