/*
 * A one-step block that, when run, sets the view model's canSend to whether the given user is
 * absent from mutedSenders. copy rebinds the same view model and user to a new completion handle.
 */
package com.sytevan.conversation.viewmodel;

import app.lookup.OneStepBlock;
import app.lookup.CommentsSheetModel;
import app.lookup.UserId;

import X.ContinuationHandle;

/**
 * Works out again whether the sheet's sender may comment: not while muted.
 */
public final class CommentsBottomSheetViewModel$refreshSendPermission$1$1 extends OneStepBlock {
    public final CommentsSheetModel viewModel;
    public final UserId user;

    public CommentsBottomSheetViewModel$refreshSendPermission$1$1(CommentsSheetModel viewModel, UserId user, ContinuationHandle completion) {
        super(completion);
        this.viewModel = viewModel;
        this.user = user;
    }

    @Override
    protected void run() {
        // For a user who is in mutedSenders this sets false; for any other user it sets true.
        viewModel.canSend.setValue(!viewModel.mutedSenders.contains(user));
    }

    @Override
    protected OneStepBlock copy(ContinuationHandle completion) {
        return new CommentsBottomSheetViewModel$refreshSendPermission$1$1(viewModel, user, completion);
    }
}
