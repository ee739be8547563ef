/*
 * Turns a click on a list row into an onItemSelected call with the row's current adapter position.
 */
package app.ui;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final BaseBindingAdapter adapter;
    public final BindingViewHolder holder;

    public ItemClickListener(BaseBindingAdapter adapter, BindingViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        BaseBindingAdapter adapter = this.adapter;
        BindingViewHolder holder = this.holder;
        // -1 is RecyclerView.NO_POSITION, returned when the row has no adapter position, such as
        // after removal; such clicks are dropped.
        if (holder.getAdapterPosition() != -1) {
            adapter.itemClickListener.onItemSelected(holder.getAdapterPosition());
        }
    }
}
