package app.lookup;

import X.BinaryFunction;
import X.Coroutines;
import X.Dispatcher;

public class CoroutineLauncher {
    /** Launches the block in the scope, on the dispatcher's thread. */
    public static void launchOn(Dispatcher dispatcher, BinaryFunction block, TaskScope scope) {
        // The launch itself runs on the dispatcher's thread, not on the caller's.
        dispatcher.dispatch(() -> Coroutines.launch(null, block, scope, null, 0));
    }
}
