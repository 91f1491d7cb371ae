package X;

import java.util.concurrent.Executor;

/**
 * Runs work on the executor it was made with.
 */
public class Dispatcher {
    private final Executor executor;

    public Dispatcher(Executor executor) {
        this.executor = executor;
    }

    public void dispatch(Runnable work) {
        // Whether work runs now or later depends on the executor. The subcomponent's executor
        // posts it to the main thread.
        executor.execute(work);
    }

    /** Hands a value to the observer that target is. */
    public static void dispatch(Object target, Object value) {
        ((ValueObserver) target).accept(value);
    }
}
