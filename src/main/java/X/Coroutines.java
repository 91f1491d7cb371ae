package X;

public class Coroutines {
    /** Starts the block in a new job of the scope; it runs until it completes or first suspends. */
    public static Job launch(Object context, BinaryFunction block, LifecycleScope scope, Object start, int flags) {
        Job job = scope.newJob();
        // An inactive job is returned without running the block.
        if (job.active) {
            Object result = block.invoke(scope, job);
            // A suspended block delivers its result through the job later, so only a direct result
            // is passed on here.
            if (result != CoroutineMarkers.COROUTINE_SUSPENDED) {
                job.resumeWith(result);
            }
        }
        return job;
    }
}
