/*
 * Holds a view and a click listener for each of three slots: left, centre and right. The setters
 * only store listeners; ClickDispatcher reads these fields on every click, so replacing one needs
 * no re-attaching.
 */
package app.ui;

import android.view.View;

public final class ThreeSlotBar {
    public View leftView;
    public View.OnClickListener leftClickListener;
    public View centerView;
    public View.OnClickListener centerClickListener;
    public View rightView;
    public View.OnClickListener rightClickListener;

    public final void setOnCenterClickListener(View.OnClickListener onClickListener) {
        this.centerClickListener = onClickListener;
    }

    public final void setOnLeftClickListener(View.OnClickListener onClickListener) {
        this.leftClickListener = onClickListener;
    }

    public final void setOnRightClickListener(View.OnClickListener onClickListener) {
        this.rightClickListener = onClickListener;
    }
}
