package app.lookup;

import java.util.concurrent.Executor;

public class TaskRunner {
    /** Runs a task of the dispatcher's group list (16: reload it) on the executor. */
    public static void post(Executor executor, MultiTargetCallbackDispatcher dispatcher, int kind) {
        // dispatcher.target must be a GroupListModel; the cast fails on this thread, not on the
        // executor.
        executor.execute(((GroupListModel) dispatcher.target)::reload);
    }
}
