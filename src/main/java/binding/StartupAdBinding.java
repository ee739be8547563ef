/*
 * Inflates the activity_ad_startup layout and binds a FrameLayout container and a status-bar
 * height view under a LinearLayout root. inflate looks up the frame first and then the status bar,
 * and throws naming the first ID it cannot find. Otherwise it builds the binding through the
 * constructor, whose final fields getRoot reads.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.brirefen.zbthz.R;
import com.sdx.statusbar.statusbar.StatusBarHeightView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class StartupAdBinding implements ViewBinding {

    public final LinearLayout root;

    public final FrameLayout frame;

    public final StatusBarHeightView statusBar;

    public StartupAdBinding(LinearLayout root, FrameLayout frame, StatusBarHeightView statusBar) {
        this.root = root;
        this.frame = frame;
        this.statusBar = statusBar;
    }

    public static StartupAdBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.activity_ad_startup, null, false);
        int id;
        missingId: {
            // Order matters for the error: if both fl and statusBar are missing, only fl is
            // reported.
            id = R.id.fl;
            FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (frame == null) {
                break missingId;
            }

            id = R.id.statusBar;
            StatusBarHeightView statusBar = (StatusBarHeightView) ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }

            // Casting the root requires the layout's top view to be a LinearLayout, or this throws
            // ClassCastException.
            return new StartupAdBinding((LinearLayout) rootView, frame, statusBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
