/*
 * View holder for the result dialog, storing the views it is given.
 * PlayItem1FragmentAnswerListener sets the icon on imgTop, the message on tvResult and the button
 * text on tvSure for each of its three outcomes. It leaves tvTitle as it is.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for dialog_answer: the result icon, the result text, the action button and the title.
 */
public final class ResultDialogBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final ImageView imgTop;

    public final TextView tvResult;

    public final TextView tvSure;

    public final TextView tvTitle;

    public ResultDialogBinding(ConstraintLayout rootView, ImageView imgTop, TextView tvResult, TextView tvSure, TextView tvTitle) {
        this.rootView = rootView;
        this.imgTop = imgTop;
        this.tvResult = tvResult;
        this.tvSure = tvSure;
        this.tvTitle = tvTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
