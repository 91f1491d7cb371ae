package X;

import com.sytevan.base.WaDialogFragment;

public class LifecycleRepeat {
    /**
     * Runs the block in a child job each time the owner reaches the state, and cancels that job
     * when the owner drops below it. Suspends until the owner is destroyed, then resumes the
     * caller; cancelling the caller's job ends it too.
     */
    public static Object repeatOnLifecycle(LifecycleState state, WaDialogFragment owner, ContinuationHandle continuation, BinaryFunction block) {
        LifecycleScope scope = OwnerShortcuts.getLifecycleScope(owner);
        // An owner that is already destroyed never runs the block, and the caller goes on at once.
        if (scope.state == LifecycleState.DESTROYED) {
            return UnitResult.UNIT;
        }
        Job parent = continuation.getContext();
        // A one-slot array lets the listener replace the running child job.
        Job[] running = new Job[1];
        Runnable follow = new Runnable() {
            @Override
            public void run() {
                // Enum order is DESTROYED, CREATED, STARTED: at the state or above, the block
                // starts once; below it, the child is cancelled.
                if (scope.state.compareTo(state) >= 0) {
                    if (running[0] == null) {
                        running[0] = new Job(parent);
                        block.invoke(scope, running[0]);
                    }
                } else if (running[0] != null) {
                    running[0].cancel();
                    running[0] = null;
                }
                if (scope.state == LifecycleState.DESTROYED) {
                    // The listener removes itself before resuming, so the caller is resumed only
                    // once.
                    scope.removeListener(this);
                    continuation.resumeWith(UnitResult.UNIT);
                }
            }
        };
        scope.addListener(follow);
        // Cancelling the caller stops the follow, and child jobs end through their parent.
        parent.invokeOnCancel(() -> scope.removeListener(follow));
        // Runs once now, so an owner already at the state starts at once.
        follow.run();
        return CoroutineMarkers.COROUTINE_SUSPENDED;
    }
}
