package app.ui;

import android.view.View;

import androidx.recyclerview.widget.d1_2;

import viewbinding.BindingBase;

public final class BindingViewHolder extends d1_2 {
    /**
     * Assigned by the adapter right after construction, and null until then.
     */
    public BindingBase binding;

    public BindingViewHolder(View view) {
        super(view);
    }
}
