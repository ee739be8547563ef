/*
 * Used as a flatMap step: each Response either passes on unchanged or becomes an error signal, so
 * downstream onNext only ever sees successful responses.
 */
package net.ellazo;

import com.brirefen.api.dao.ErrorThrowable;
import com.brirefen.api.dao.Response;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * Lets a successful response through and turns any other into an ErrorThrowable with the server's
 * code and message.
 */
public final class ConfigMapper<T> implements Function<Response<T>, ObservableSource<Response<T>>> {
    @Override
    public ObservableSource<Response<T>> apply(Response<T> response) {
        if (response.isSuccess()) {
            return Observable.just(response);
        }
        // A missing code becomes -1, the value ErrorFallback also uses. E.g. code null and msg "x"
        // give ErrorThrowable(-1, "x").
        Integer code = response.code;
        return Observable.error(new ErrorThrowable(code == null ? -1 : code, response.msg));
    }
}
