package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a ConstraintLayout root with two image views, two linear layouts, two text views and a
 * ViewPager2. All fields are final and come from the constructor; getRoot returns the root.
 */
public final class ConstraintPagerBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final ImageView imageView1;

    public final ImageView imageView2;

    public final LinearLayout linearLayout1;

    public final LinearLayout linearLayout2;

    public final TextView textView1;

    public final TextView textView2;

    public final ViewPager2 viewPager;

    public ConstraintPagerBinding(ConstraintLayout root, ImageView imageView1, ImageView imageView2, LinearLayout linearLayout1, LinearLayout linearLayout2, TextView textView1, TextView textView2, ViewPager2 viewPager) {
        this.root = root;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.viewPager = viewPager;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
