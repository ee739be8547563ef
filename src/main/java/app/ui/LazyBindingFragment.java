package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import binding.MineFragmentBinding;

import com.brirefen.zbthz.ui.main.MineFragment;
import com.trello.rxlifecycle.android.FragmentEvent;

import fragment.LifecycleFragment;

import java.util.concurrent.TimeUnit;

import lifecycle.LifecycleBinder;

import rx.Observable;

import viewbinding.BindingBase;

/**
 * Fragment base that inflates through a binding and calls onFirstShow once, on the first w() call.
 */
public abstract class LazyBindingFragment<V extends BindingBase> extends LifecycleFragment implements BaseView {
    public BindingBase binding;
    public Context context;
    public boolean pendingFirstShow = true;

    public abstract BindingBase createBinding(LayoutInflater inflater, ViewGroup container);

    public void onFirstShow() {
    }

    @Override
    public final void A(View view, Bundle bundle) {
        super.A(view, bundle);
        Context hostContext = h();
        this.context = hostContext;
        // When h() returns null, listener setup is skipped.
        if (hostContext == null) {
            return;
        }
        ((MineFragment) this).initListeners();
    }

    public final Observable throttledClicks(View target) {
        // Passes only the first click in each 500 ms window and stops emitting on the fragment's
        // DESTROY event.
        return com.bumptech.glide.c_2.k(target).throttleFirst(500L, TimeUnit.MILLISECONDS).compose(LifecycleBinder.bindUntilEvent(lifecycleSubject, FragmentEvent.DESTROY));
    }

    @Override
    public final View q(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        BindingBase createBinding = createBinding(inflater, container);
        this.binding = createBinding;
        return ((MineFragmentBinding) createBinding).rootView;
    }

    @Override
    public final void r() {
        super.r();
        if (this.context != null) {
            // Drops the context reference in r().
            this.context = null;
        }
    }

    @Override
    public final void w() {
        super.w();
        // Only the first resume triggers onFirstShow.
        if (this.pendingFirstShow) {
            onFirstShow();
            // The flag is cleared after the callback, so if onFirstShow throws, it stays pending
            // for the next w().
            this.pendingFirstShow = false;
        }
    }
}
