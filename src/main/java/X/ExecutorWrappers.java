/*
 * Adapts a WorkerExecutor to a plain Executor by forwarding each task to its execute method.
 */
package X;

import java.util.concurrent.Executor;

public class ExecutorWrappers {
    public static Executor wrap(WorkerExecutor workerExecutor) {
        return workerExecutor::execute;
    }
}
