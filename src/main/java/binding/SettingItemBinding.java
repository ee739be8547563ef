/*
 * View holder for one settings row; it stores the four views it is given and looks nothing up.
 * Whoever binds a row fills tvName and tvDes and shows or hides imgSelected. getRoot returns the
 * row's ConstraintLayout.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for activity_setting_rv_item: a selectable row with a name, a description and a tick.
 */
public final class SettingItemBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final ImageView imgSelected;

    public final TextView tvDes;

    public final TextView tvName;

    public SettingItemBinding(ConstraintLayout rootView, ImageView imgSelected, TextView tvDes, TextView tvName) {
        this.rootView = rootView;
        this.imgSelected = imgSelected;
        this.tvDes = tvDes;
        this.tvName = tvName;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
