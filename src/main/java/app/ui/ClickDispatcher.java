/*
 * Routes one view's clicks to whichever ThreeSlotBar listener matches its slot index.
 */
package app.ui;

import android.view.View;

public final class ClickDispatcher implements View.OnClickListener {
    public final int slot;
    public final ThreeSlotBar holder;

    public ClickDispatcher(ThreeSlotBar threeSlotBar, int i) {
        this.slot = i;
        this.holder = threeSlotBar;
    }

    @Override
    public final void onClick(View view) {
        // Slot 0 maps to the left listener, 1 to the centre, and every other value, such as 2 or
        // -1, to the right. The listener is read at click time, so a setter called after this
        // dispatcher is attached still takes effect, and a null listener drops the click.
        switch (this.slot) {
            case 0:
                View.OnClickListener onClickListener = this.holder.leftClickListener;
                if (onClickListener == null) {
                    return;
                }
                onClickListener.onClick(view);
                return;
            case 1:
                View.OnClickListener onClickListener2 = this.holder.centerClickListener;
                if (onClickListener2 == null) {
                    return;
                }
                onClickListener2.onClick(view);
                return;
            default:
                View.OnClickListener onClickListener3 = this.holder.rightClickListener;
                if (onClickListener3 == null) {
                    return;
                }
                onClickListener3.onClick(view);
                return;
        }
    }
}
