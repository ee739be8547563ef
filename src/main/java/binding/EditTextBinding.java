package binding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a RelativeLayout root with an edit field and a text view; getRoot returns the root.
 */
public final class EditTextBinding implements ViewBinding {

    public final RelativeLayout root;

    public final EditText editText;

    public final TextView textView;

    public EditTextBinding(RelativeLayout root, EditText editText, TextView textView) {
        this.root = root;
        this.editText = editText;
        this.textView = textView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
