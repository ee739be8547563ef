/*
 * Drives a RecyclerView from a raw item list through view bindings: a subclass inflates a binding
 * in createBinding and fills it in bindItem. onCreateViewHolder wraps the binding root in a
 * BindingViewHolder, and onBindViewHolder hands that binding back with the item at the position.
 * Row clicks reach itemClickListener through ItemClickListener, which reads the holder's current
 * adapter position.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import androidx.viewbinding.ViewBinding;

public abstract class BaseBindingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final List items;
    public OnItemSelectListener itemClickListener;

    public abstract void bindItem(ViewBinding binding, Object item, int position);

    public abstract ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup);

    public BaseBindingAdapter(Context context, ArrayList arrayList) {
        this.context = context;
        this.items = arrayList;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns BindingViewHolder instances.
        bindItem(((BindingViewHolder) holder).binding, this.items.get(position), position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ViewBinding createBinding = createBinding(LayoutInflater.from(this.context), viewGroup);
        View root = createBinding.getRoot();
        BindingViewHolder bindingViewHolder = new BindingViewHolder(root);
        bindingViewHolder.binding = createBinding;
        // The listener is checked as each holder is created, so holders made before it is set get
        // no click handler.
        if (this.itemClickListener != null) {
            root.setOnClickListener(new ItemClickListener(this, bindingViewHolder));
        }
        return bindingViewHolder;
    }

    @Override
    public final int getItemCount() {
        List list = this.items;
        // A null list counts as empty instead of failing.
        if (list == null) {
            return 0;
        }
        return list.size();
    }
}
