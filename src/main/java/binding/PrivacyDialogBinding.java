/*
 * Inflates the dialog_agreement_privacy layout and binds its agree, content, exit and title text
 * views under a FrameLayout root. The static inflate method checks five child IDs in order and
 * throws, naming the first one that is missing; the constructor only stores views that were
 * already found. A ConstraintLayout with ID con must exist for inflate to succeed, but the binding
 * keeps no field for it.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brirefen.zbthz.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class PrivacyDialogBinding implements ViewBinding {

    public final FrameLayout root;

    public final TextView tvAgree;

    public final TextView tvContent;

    public final TextView tvExit;

    public final TextView tvTitle;

    public PrivacyDialogBinding(FrameLayout root, TextView tvAgree, TextView tvContent, TextView tvExit, TextView tvTitle) {
        this.root = root;
        this.tvAgree = tvAgree;
        this.tvContent = tvContent;
        this.tvExit = tvExit;
        this.tvTitle = tvTitle;
    }

    public static PrivacyDialogBinding inflate(LayoutInflater inflater) {
        // A null parent with attach set to false leaves the returned root detached until the
        // caller adds it somewhere.
        View rootView = inflater.inflate(R.layout.dialog_agreement_privacy, null, false);
        int id;
        missingId: {
            // Checked first, so a layout lacking con fails here before any text view is looked up.
            id = R.id.con;
            ConstraintLayout con = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (con == null) {
                break missingId;
            }

            id = R.id.tv_agree;
            TextView tvAgree = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAgree == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_exit;
            TextView tvExit = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvExit == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all five lookups found a view; the root cast requires a
            // FrameLayout as the layout's top view.
            return new PrivacyDialogBinding((FrameLayout) rootView, tvAgree, tvContent, tvExit, tvTitle);
        }
        // id still holds the ID whose lookup returned null, which gives the message its resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
