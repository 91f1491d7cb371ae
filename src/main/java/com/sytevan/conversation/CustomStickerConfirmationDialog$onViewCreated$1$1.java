/*
 * Runs the collecting half of the dialog's event handling: it reads the view model's event flow
 * and collects it into an EventCollector bound to the dialog. It works as a two-state machine on
 * label, where 0 starts the collection and 1 is a resume after the collection suspended. The outer
 * onViewCreated block creates it with a null completion and passes it to repeatOnLifecycle with
 * STARTED.
 */
package com.sytevan.conversation;

import X.BinaryFunction;
import X.CommonShortcuts;
import X.ContinuationHandle;
import X.CoroutineMarkers;
import X.EventCollector;
import X.EventFlow;
import X.NothingValueException;
import X.ResultChecks;
import X.StickerConfirmationViewModel;
import X.SuspendBlock;
import X.UnitResult;

public final class CustomStickerConfirmationDialog$onViewCreated$1$1 extends SuspendBlock implements BinaryFunction {
    /**
     * Resume point of the state machine: 0 before the first run, 1 once collect has been called.
     */
    public int label;
    public final CustomStickerConfirmationDialog owner;

    public CustomStickerConfirmationDialog$onViewCreated$1$1(CustomStickerConfirmationDialog customStickerConfirmationDialog, ContinuationHandle completion) {
        // Arity 2 matches BinaryFunction's two arguments, scope and completion.
        super(completion, 2);
        this.owner = customStickerConfirmationDialog;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Object suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
        // Only 0 and 1 are ever stored in label, so any other value is a resume the block cannot
        // handle.
        if (this.label != 0) {
            if (this.label == 1) {
                // A failed result is rethrown here; a successful resume means collect returned,
                // which this block does not allow.
                ResultChecks.throwOnFailure(value);
                throw new NothingValueException();
            }
            throw CommonShortcuts.illegalResumeState();
        }
        ResultChecks.throwOnFailure(value);
        EventFlow events = ((StickerConfirmationViewModel) this.owner.viewModel.getValue()).events;
        EventCollector collector = new EventCollector(this.owner, 8);
        // Set before collect so that, if collect suspends, the next invokeSuspend enters the
        // label-1 branch.
        this.label = 1;
        if (events.collect(this, collector) == suspended) {
            return suspended;
        }
        // The collection never completes normally
        throw new NothingValueException();
    }

    @Override
    public final ContinuationHandle create(Object value, ContinuationHandle completion) {
        return new CustomStickerConfirmationDialog$onViewCreated$1$1(this.owner, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Each invocation builds a fresh instance, so label starts at 0, and starts it with Unit.
        return UnitResult.resumeWithUnit(new CustomStickerConfirmationDialog$onViewCreated$1$1(this.owner, (ContinuationHandle) completion));
    }
}
