package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.trello.rxlifecycle.android.FragmentEvent;

import fragment.LifecycleFragment;

import java.util.concurrent.TimeUnit;

import lifecycle.LifecycleBinder;

import rx.Observable;

import viewbinding.BindingBase;

/**
 * Fragment base that inflates through a binding and runs initData, then initListeners, in A.
 */
public abstract class BindingFragment<V extends BindingBase> extends LifecycleFragment implements BaseView {
    public BindingBase binding;
    public Context context;

    public abstract BindingBase createBinding(LayoutInflater inflater, ViewGroup container);
    @Override
    public final void A(View view, Bundle bundle) {
        super.A(view, bundle);
        Context hostContext = h();
        this.context = hostContext;
        // When h() returns null, both init calls are skipped.
        if (hostContext == null) {
            return;
        }
        initData();
        initListeners();
    }

    public final Observable throttledClicks(View target) {
        // Passes only the first click in each 500 ms window and stops emitting on DESTROY.
        return com.bumptech.glide.c_2.k(target).throttleFirst(500L, TimeUnit.MILLISECONDS).compose(LifecycleBinder.bindUntilEvent(lifecycleSubject, FragmentEvent.DESTROY));
    }

    @Override
    public final View q(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        BindingBase createBinding = createBinding(inflater, container);
        this.binding = createBinding;
        // The returned root becomes the fragment's view; the binding stays stored for later
        // access.
        return createBinding.getRoot();
    }

    @Override
    public void r() {
        super.r();
        if (this.context != null) {
            this.context = null;
        }
    }
}
