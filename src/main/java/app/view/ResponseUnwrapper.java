/*
 * Has the shape of an RxJava flatMap mapper: it takes a Response and hands on its data by
 * delegating to an ErrorFallback of kind 1.
 */
package app.view;

import com.brirefen.api.dao.Response;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import net.ellazo.ErrorFallback;

/** Gives a response's data, as ErrorFallback kind 1 does. */
public final class ResponseUnwrapper implements Function<Response<?>, ObservableSource<Object>> {
    /**
     * One shared instance is enough, since the class keeps no per-call state.
     */
    public static final ResponseUnwrapper INSTANCE = new ResponseUnwrapper();

    private final ErrorFallback<Object> unwrap = new ErrorFallback<>(1);

    @Override
    public ObservableSource<Object> apply(Response<?> response) {
        return unwrap.apply(response);
    }
}
