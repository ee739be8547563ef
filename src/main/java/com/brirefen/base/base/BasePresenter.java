/*
 * Holds the screen a presenter serves and a slot for its subscriptions. onFailure does nothing
 * here, so a failed request goes unhandled unless a subclass overrides it.
 */
package com.brirefen.base.base;

import android.app.Activity;

import com.brirefen.api.dao.ErrorThrowable;

/**
 * Base presenter: view holds the screen it works for, disposables the subscriptions it keeps
 * (created on first use), and onFailure receives a failed request.
 */
public abstract class BasePresenter {
    public Activity view;
    public Object disposables;

    public BasePresenter(Activity view) {
        this.view = view;
    }

    public void onFailure(ErrorThrowable error) {
    }
}
