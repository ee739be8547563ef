/*
 * Holds handler slots as volatile static fields, set once by the static block. reportError hands a
 * throwable to the error handler and, when that handler is missing or throws, to the current
 * thread's uncaught-exception handler. convertError passes a throwable through the error
 * converter.
 */
package compat;

import com.google.android.material.internal.z_2;

public abstract class RxHooks {

    public static volatile CompatHandler onErrorHandler;
    public static volatile CompatHandler onObservableLift;
    public static volatile CompatHandler onSingleCreate;

    public static volatile CompatHandler onErrorConverter;
    public static volatile CompatHandler onSubscribeConverter;

    static {
        onErrorHandler = new CompatHandler(0);
        onObservableLift = new CompatHandler(1);
        onSingleCreate = new CompatHandler(2);
        onScheduleHandler = new CompatHandler(3);
        onFutureHandler = new CompatHandler(4);

        onErrorConverter = new CompatHandler(5);
        onSubscribeConverter = new CompatHandler(6);

        logHandler = new z_2(26);
        trimHandler = new z_2(27);
        clearHandler = new z_2(28);
        resetHandler = new z_2(29);
    }

    // 交给错误处理器处理, 之后再交给当前线程的未捕获异常处理器
    public static void reportError(Throwable e) {
        CompatHandler f = onErrorHandler;
        if (f != null) {
            // The kind 0 handler returns normally, so the error ends here. If the handler throws,
            // its own exception and then e both reach the uncaught-exception handler.
            try {
                f.call(e);
                return;
            } catch (Throwable handlerError) {
                System.err.println("The onError handler threw an Exception. It shouldn't. => " + handlerError.getMessage());
                handlerError.printStackTrace();
                Thread t = Thread.currentThread();
                t.getUncaughtExceptionHandler().uncaughtException(t, handlerError);
            }
        }
        Thread t1 = Thread.currentThread();
        t1.getUncaughtExceptionHandler().uncaughtException(t1, e);
    }

    public static volatile CompatHandler onScheduleHandler;
    public static volatile CompatHandler onFutureHandler;
    public static volatile z_2 logHandler;
    public static volatile z_2 trimHandler;
    public static volatile z_2 clearHandler;
    public static volatile z_2 resetHandler;

    public static Throwable convertError(Throwable thrownError) {
        // A null converter returns the input, and the kind 5 converter returns it unchanged too.
        CompatHandler f = onErrorConverter;
        return f != null ? (Throwable) f.apply(thrownError) : thrownError;
    }

}
