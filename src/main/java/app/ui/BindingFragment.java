/*
 * Android calls onCreateView first, which stores the subclass's binding, then onViewCreated, which
 * caches the host context and runs the BaseView hooks, so initData and initListeners can already
 * use binding and context. onDestroyView calls release before super.onDestroyView and then clears
 * the cached context.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.trello.rxlifecycle.android.FragmentEvent;

import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.components.support.RxFragment;

import java.util.concurrent.TimeUnit;

import rx.Observable;

import androidx.viewbinding.ViewBinding;

/**
 * Fragment base that inflates through a binding and runs initData, then initListeners, in onViewCreated.
 */
public abstract class BindingFragment<V extends ViewBinding> extends RxFragment implements BaseView {
    public V binding;
    public Context context;

    public abstract ViewBinding createBinding(LayoutInflater inflater, ViewGroup container);
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Context hostContext = getContext();
        this.context = hostContext;
        // When getContext() returns null, both init calls are skipped.
        if (hostContext == null) {
            return;
        }
        initData();
        initListeners();
    }

    public final Observable throttledClicks(View target) {
        // Only the first click in each 500 ms window passes, and the stream stops once the
        // fragment reaches DESTROY, so callers need not unsubscribe themselves.
        return com.jakewharton.rxbinding.view.RxView.clicks(target).throttleFirst(500L, TimeUnit.MILLISECONDS).compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.DESTROY));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        ViewBinding createBinding = createBinding(inflater, container);
        // Unchecked cast: createBinding must return the type given as V, or later typed uses of
        // binding throw ClassCastException.
        this.binding = (V) createBinding;
        return createBinding.getRoot();
    }

    /**
     * Frees what the page holds when its view goes away.
     */
    public void release() {
    }

    @Override
    public void onDestroyView() {
        // release runs before super.onDestroyView, while binding and context are still set.
        release();
        super.onDestroyView();
        if (this.context != null) {
            this.context = null;
        }
    }
}
