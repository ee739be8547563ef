/*
 * Creates the row view once per holder, from a layout resource or, when getLayoutId returns 0,
 * from createView. It then registers the holder for attach events and calls onViewCreated, and
 * bind passes each item on to bindItem.
 */
package adapter;

import android.content.Context;
import android.view.View;

public abstract class ItemHolder implements View.OnAttachStateChangeListener {

    public final View view;

    public ItemHolder(Context context) {
        // This runs inside the superclass constructor, so subclass field initializers have not run
        // yet inside getLayoutId, createView or onViewCreated.
        if (getLayoutId() != 0) {
            view = View.inflate(context, getLayoutId(), null);
        } else {
            view = createView(context);
        }
        view.addOnAttachStateChangeListener(this);
        onViewCreated();
    }

    public abstract int getLayoutId();

    /**
     * Must be overridden to return a view when getLayoutId returns 0, since a listener is added to
     * the result right away.
     */
    public View createView(Context context) {
        return null;
    }

    public abstract void onViewCreated();

    public abstract void bindItem(Context context, Object object);

    public void bind(Context context, Object object) {
        bindItem(context, object);
    }

    public void onAppear() {
    }

    public void onDisappear() {
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
    }

}
