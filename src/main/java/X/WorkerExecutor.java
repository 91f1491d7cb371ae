package X;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's background thread for work off the main thread.
 */
public class WorkerExecutor implements Executor {
    /**
     * A single thread, so tasks run one at a time, in the order they were given.
     */
    private final ExecutorService service = Executors.newSingleThreadExecutor();

    @Override
    public void execute(Runnable work) {
        service.execute(work);
    }
}
