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
        executor.execute(work);
    }
}
