/*
 * Inflates the activity_max_level layout and binds its two recycler views, title bar and two text
 * views to final fields. The static inflate method looks up each child by ID in a fixed order and
 * builds the binding only when all five are found, otherwise throwing. The constructor just stores
 * views the caller already has.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brirefen.zbthz.R;
import com.brirefen.zbthz.widget.TitleBarLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class MaxLevelBinding implements ViewBinding {

    public final LinearLayout root;

    public final RecyclerView recyclerView1;

    public final RecyclerView recyclerView2;

    public final TitleBarLayout titleBar;

    public final TextView textView1;

    public final TextView textView2;

    public MaxLevelBinding(LinearLayout root, RecyclerView recyclerView1,
            RecyclerView recyclerView2, TitleBarLayout titleBar, TextView textView1,
            TextView textView2) {
        this.root = root;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.titleBar = titleBar;
        this.textView1 = textView1;
        this.textView2 = textView2;
    }

    public static MaxLevelBinding inflate(LayoutInflater inflater) {
        // With a null parent and attach set to false, the root comes back detached, so the caller
        // has to add it to a window or container.
        View rootView = inflater.inflate(R.layout.activity_max_level, null, false);
        int id;
        // id always holds the ID currently being looked up, so after a break it names the first
        // missing view; lookups run rv_1, rv_2, tbl_title, tv_1, tv_2, so if both rv_1 and tv_2
        // are absent only rv_1 is reported.
        missingId: {
            id = R.id.rv_1;
            RecyclerView recyclerView1 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView1 == null) {
                break missingId;
            }

            id = R.id.rv_2;
            RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView2 == null) {
                break missingId;
            }

            id = R.id.tbl_title;
            TitleBarLayout titleBar = (TitleBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_1;
            TextView textView1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.tv_2;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            // The cast requires the layout's top view to be a LinearLayout; any other root type
            // throws ClassCastException here.
            return new MaxLevelBinding((LinearLayout) rootView, recyclerView1, recyclerView2, titleBar, textView1, textView2);
        }
        // Converts the numeric ID to its resource name so the exception message shows a readable
        // name rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
