package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import binding.MineFragmentBinding;

import com.brirefen.zbthz.ui.main.MineFragment;
import com.trello.rxlifecycle.android.FragmentEvent;

import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.components.support.RxFragment;

import java.util.concurrent.TimeUnit;

import rx.Observable;

import androidx.viewbinding.ViewBinding;

/**
 * Fragment base that inflates through a binding and calls onFirstShow once, on the first onResume call.
 */
public abstract class LazyBindingFragment<V extends ViewBinding> extends RxFragment implements BaseView {
    public V binding;
    public Context context;
    public boolean pendingFirstShow = true;

    public abstract ViewBinding createBinding(LayoutInflater inflater, ViewGroup container);

    public void onFirstShow() {
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Context hostContext = getContext();
        this.context = hostContext;
        // When getContext() returns null, listener setup is skipped.
        if (hostContext == null) {
            return;
        }
        ((MineFragment) this).initListeners();
    }

    public final Observable throttledClicks(View target) {
        // Passes only the first click in each 500 ms window and stops emitting on the fragment's
        // DESTROY event.
        return com.jakewharton.rxbinding.view.RxView.clicks(target).throttleFirst(500L, TimeUnit.MILLISECONDS).compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.DESTROY));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewBinding createBinding = createBinding(inflater, container);
        this.binding = (V) createBinding;
        return ((MineFragmentBinding) createBinding).rootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (this.context != null) {
            // Drops the context reference in onDestroyView.
            this.context = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Only the first resume triggers onFirstShow.
        if (this.pendingFirstShow) {
            onFirstShow();
            // The flag is cleared after the callback, so if onFirstShow throws, it stays pending
            // for the next onResume.
            this.pendingFirstShow = false;
        }
    }
}
