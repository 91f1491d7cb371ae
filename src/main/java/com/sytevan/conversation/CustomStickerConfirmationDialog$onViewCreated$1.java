/*
 * Starts the dialog's event handling once its view exists: it calls repeatOnLifecycle with
 * STARTED, the dialog as lifecycle owner and a new inner collecting block, then completes with
 * Unit when that call returns. The label field records whether repeatOnLifecycle has already been
 * called (0 before, 1 after), so a resume goes straight to the final Unit.
 */
package com.sytevan.conversation;

import X.BinaryFunction;
import X.CommonShortcuts;
import X.ContinuationHandle;
import X.CoroutineMarkers;
import X.LifecycleRepeat;
import X.LifecycleState;
import X.ResultChecks;
import X.SuspendBlock;
import X.UnitResult;

public final class CustomStickerConfirmationDialog$onViewCreated$1 extends SuspendBlock implements BinaryFunction {
    public int label;
    public final CustomStickerConfirmationDialog owner;

    public CustomStickerConfirmationDialog$onViewCreated$1(CustomStickerConfirmationDialog customStickerConfirmationDialog, ContinuationHandle completion) {
        super(completion, 2);
        this.owner = customStickerConfirmationDialog;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Object suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
        if (this.label == 0) {
            ResultChecks.throwOnFailure(value);
            // Built with a null completion; its own invoke and create make new instances that
            // carry a real completion.
            CustomStickerConfirmationDialog$onViewCreated$1$1 collectBlock = new CustomStickerConfirmationDialog$onViewCreated$1$1(this.owner, null);
            // Set before the call so a suspension resumes into the label-1 branch.
            this.label = 1;
            if (LifecycleRepeat.repeatOnLifecycle(LifecycleState.STARTED, this.owner, this, collectBlock) == suspended) {
                return suspended;
            }
        } else if (this.label != 1) {
            throw CommonShortcuts.illegalResumeState();
        } else {
            // Resume after repeatOnLifecycle ended: a failure is rethrown, otherwise control falls
            // through to return Unit.
            ResultChecks.throwOnFailure(value);
        }
        // Reached both when repeatOnLifecycle returns without suspending and after a successful
        // resume.
        return UnitResult.UNIT;
    }

    @Override
    public final ContinuationHandle create(Object value, ContinuationHandle completion) {
        return new CustomStickerConfirmationDialog$onViewCreated$1(this.owner, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return UnitResult.resumeWithUnit(new CustomStickerConfirmationDialog$onViewCreated$1(this.owner, (ContinuationHandle) completion));
    }
}
