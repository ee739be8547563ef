package androidx.appcompat.app;

import android.app.Activity;

import com.brirefen.api.dao.ErrorThrowable;

/**
 * Base presenter: a holds the screen it works for, b the subscriptions it keeps (created on first
 * use), and g receives a failed request.
 */
public abstract class c0 {
    public Activity a;
    public Object b;

    public c0(Activity view) {
        this.a = view;
    }

    public void g(ErrorThrowable error) {
    }
}
