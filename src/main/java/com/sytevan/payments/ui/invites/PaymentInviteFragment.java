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
    /**
     * Final values, so subscriptions made on them stay tied to the same objects for the fragment's
     * life.
     */
    public static class FlowState {
        public final ObservableValue step = new ObservableValue();
        /** A contact's resolved handle (first) with the contact (second). */
        public final ObservableValue contactSync = new ObservableValue();
        /** A handle lookup's error (first) with the contact (second). */
        public final ObservableValue handleError = new ObservableValue();
        /** A contact's handle status (first) with the contact (second). */
        public final ObservableValue handleStatus = new ObservableValue();
    }

    public String inviteContext;
    public final FlowState flowState = new FlowState();
    public final InviteEventSink eventSink = new InviteEventSink();
    /**
     * Holds no type, so any object can be added; readers must cast.
     */
    public final List invitees = new ArrayList();
}
