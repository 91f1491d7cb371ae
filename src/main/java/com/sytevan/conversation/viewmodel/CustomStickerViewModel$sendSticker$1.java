/*
 * A suspend block of arity 2. invoke creates a fresh block for the given scope and completion and
 * resumes it with the unit value. invokeSuspend rethrows a failed incoming result; otherwise it
 * sends the sticker through the view model and then clears sending. create ignores its value
 * argument and keeps the same view model and sticker.
 */
package com.sytevan.conversation.viewmodel;

import app.lookup.StickerId;

import X.BinaryFunction;
import X.ContinuationHandle;
import X.ResultChecks;
import X.StickerViewModel;
import X.SuspendBlock;
import X.UnitResult;

/**
 * The sticker view model's send: it hands the sticker to the view model's sender and ends the
 * sending state.
 */
public final class CustomStickerViewModel$sendSticker$1 extends SuspendBlock implements BinaryFunction {
    public final StickerViewModel viewModel;
    public final StickerId stickerId;

    public CustomStickerViewModel$sendSticker$1(StickerViewModel viewModel, StickerId stickerId, ContinuationHandle completion) {
        super(completion, 2);
        this.viewModel = viewModel;
        this.stickerId = stickerId;
    }

    @Override
    public Object invokeSuspend(Object value) {
        // Checked first, so a failed result never sends and leaves sending as it was.
        ResultChecks.throwOnFailure(value);
        viewModel.sendSticker(stickerId);
        // Cleared only after sendSticker returns; if sendSticker throws, sending stays set.
        viewModel.sending = false;
        return UnitResult.UNIT;
    }

    @Override
    public ContinuationHandle create(Object value, ContinuationHandle completion) {
        return new CustomStickerViewModel$sendSticker$1(viewModel, stickerId, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Each invoke builds a new block through create, so one instance can start several
        // independent runs.
        return UnitResult.resumeWithUnit((SuspendBlock) create(scope, (ContinuationHandle) completion));
    }
}
