/*
 * A coroutine body with no suspension: invokeSuspend checks the incoming result, runs the
 * subclass's run() and returns UnitResult.UNIT.
 */
package app.lookup;

import X.BinaryFunction;
import X.ContinuationHandle;
import X.ResultChecks;
import X.SuspendBlock;
import X.UnitResult;

/**
 * A coroutine block that does its work in one step, without suspending.
 */
public abstract class OneStepBlock extends SuspendBlock implements BinaryFunction {
    protected OneStepBlock(ContinuationHandle completion) {
        super(completion, 2);
    }

    protected abstract void run();

    protected abstract OneStepBlock copy(ContinuationHandle completion);

    @Override
    public Object invokeSuspend(Object value) {
        ResultChecks.throwOnFailure(value);
        run();
        return UnitResult.UNIT;
    }

    @Override
    public ContinuationHandle create(Object value, ContinuationHandle completion) {
        // Ignores value and returns a copy bound to the new completion, so each start gets its own
        // block.
        return copy(completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Ignores scope and resumes a fresh copy with Unit.
        return UnitResult.resumeWithUnit(copy((ContinuationHandle) completion));
    }
}
