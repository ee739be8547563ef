/*
 * Holds the two views of one list cell, a root layout and a text view, and gives the root to the
 * ViewBinding contract. It inflates nothing itself.
 */
package basebinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for dialog_rights_rv_item: one cell of the word list.
 */
public final class RightsItemBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final TextView tvContent;

    public RightsItemBinding(ConstraintLayout rootView, TextView tvContent) {
        this.rootView = rootView;
        this.tvContent = tvContent;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
