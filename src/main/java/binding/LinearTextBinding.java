package binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a LinearLayout root and its text view; getRoot returns the root.
 */
public final class LinearTextBinding implements ViewBinding {

    public final LinearLayout root;

    public final TextView text;

    public LinearTextBinding(LinearLayout root, TextView text) {
        this.root = root;
        this.text = text;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
