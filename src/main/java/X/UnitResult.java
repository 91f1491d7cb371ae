package X;

/**
 * The result of a block that returns nothing.
 */
public final class UnitResult {
    public static final UnitResult UNIT = new UnitResult();

    private UnitResult() {
    }

    /** Starts the block: runs it until it completes or first suspends. */
    public static Object resumeWithUnit(SuspendBlock block) {
        // Returns the result or COROUTINE_SUSPENDED; the block's completion is not resumed here.
        return block.invokeSuspend(UNIT);
    }
}
