/*
 * Inflates activity_user_guide and looks up its three required children, failing at once if one is
 * absent. inflate is the factory that does the lookups; the constructor only stores views. getRoot
 * returns the FrameLayout root that holds the content and error views.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brirefen.zbthz.R;

/**
 * Binding for activity_user_guide: the launch content, the loading line under it, and the network-error view.
 */
public final class UserGuideBinding implements ViewBinding {

    public final FrameLayout rootView;

    public final View errorView;

    public final LinearLayout contentView;

    public final TextView bottomView;

    public UserGuideBinding(FrameLayout rootView, View errorView, LinearLayout contentView, TextView bottomView) {
        this.rootView = rootView;
        this.errorView = errorView;
        this.contentView = contentView;
        this.bottomView = bottomView;
    }

    /**
     * The layout is inflated with no parent and is not attached, so the caller must add the root,
     * for example with setContentView. Each lookup stores its id in id before the check, so after
     * a break the message names the first child that is absent.
     */
    public static UserGuideBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.activity_user_guide, null, false);
        int id;
        missingId: {
            id = R.id.error_view;
            View errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            id = R.id.content_view;
            LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.bottom_view;
            TextView bottomView = ViewBindings.findChildViewById(rootView, id);
            if (bottomView == null) {
                break missingId;
            }

            // The root is cast to FrameLayout, so the layout's root element must be one.
            return new UserGuideBinding((FrameLayout) rootView, errorView, contentView, bottomView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
