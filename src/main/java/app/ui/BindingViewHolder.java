/*
 * Holds the binding that BaseBindingAdapter attaches right after construction; it is null until
 * then.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public ViewBinding binding;

    public BindingViewHolder(View view) {
        super(view);
    }
}
