/*
 * An Rx function whose behaviour depends on kind: 0 turns a Throwable into an error signal, and
 * any other kind unwraps a Response's data. toError can also be called on its own to normalise a
 * failure.
 */
package net.ellazo;

import com.brirefen.api.dao.ErrorThrowable;
import com.brirefen.api.dao.Response;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * Kind 0: any failure becomes an ErrorThrowable (a request that got no answer has code -1).
 * Kind 1: a response gives its data; a response without data is an error.
 */
public final class ErrorFallback<T> implements Function<Object, ObservableSource<T>> {
    public final int kind;

    public ErrorFallback(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public ObservableSource<T> apply(Object value) {
        if (kind == 0) {
            // For kind 0, value must be a Throwable; anything else throws ClassCastException.
            return Observable.error(toError((Throwable) value));
        }
        Response<T> response = (Response<T>) value;
        // Rx streams cannot carry null items, so a Response without data becomes an error with
        // code -1 and the server's message.
        if (response.data == null) {
            return Observable.error(new ErrorThrowable(-1, response.msg));
        }
        return Observable.just(response.data);
    }

    public static ErrorThrowable toError(Throwable error) {
        if (error instanceof ErrorThrowable) {
            return (ErrorThrowable) error;
        }
        // Example: an IOException with no message gives its toString(), "java.io.IOException", so
        // the message is never null.
        String msg = error.getMessage();
        return new ErrorThrowable(-1, msg == null ? error.toString() : msg);
    }
}
