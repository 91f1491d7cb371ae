package com.sytevan.payments.ui.invites;

import java.util.ArrayList;
import java.util.List;

import app.lookup.BaseFragment;
import app.lookup.InviteEventSink;

import X.ObservableValue;

/**
 * Invites contacts to payments: the invitees, the flow's step, and the events of the flow.
 */
public class PaymentInviteFragment extends BaseFragment {
    public static class FlowState {
        public final ObservableValue step = new ObservableValue();
    }

    public String inviteContext;
    public final FlowState flowState = new FlowState();
    public final InviteEventSink eventSink = new InviteEventSink();
    public final List invitees = new ArrayList();
}
