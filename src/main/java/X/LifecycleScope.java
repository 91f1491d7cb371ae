package X;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment's lifecycle and the coroutines launched in it: listeners hear each state change, and
 * moving to DESTROYED then cancels every job of the scope that is still running.
 */
public class LifecycleScope {
    public LifecycleState state = LifecycleState.CREATED;
    private final List<Runnable> listeners = new ArrayList<>();
    private final List<Job> jobs = new ArrayList<>();

    public void moveTo(LifecycleState newState) {
        // The state is set first, so listeners read the new one.
        state = newState;
        // A copy is iterated, so listeners can remove themselves.
        for (Runnable listener : new ArrayList<>(listeners)) {
            listener.run();
        }
        if (newState == LifecycleState.DESTROYED) {
            // Jobs are cancelled after listeners have seen DESTROYED.
            for (Job job : new ArrayList<>(jobs)) {
                job.cancel();
            }
        }
    }

    public void addListener(Runnable listener) {
        listeners.add(listener);
    }

    public void removeListener(Runnable listener) {
        listeners.remove(listener);
    }

    public Job newJob() {
        Job job = new Job(null);
        jobs.add(job);
        // A job made after destruction is returned already cancelled.
        if (state == LifecycleState.DESTROYED) {
            job.cancel();
        }
        return job;
    }
}
