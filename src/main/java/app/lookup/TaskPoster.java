package app.lookup;

import java.util.concurrent.Executor;

public class TaskPoster {
    /** Runs a numbered task on the executor; 18 shows a call's participants again. */
    public static void post(Executor executor, Object target, int kind) {
        // target must be a CallScreenModel; a wrong type throws here, before execute is reached.
        executor.execute(((CallScreenModel) target)::refreshParticipants);
    }
}
