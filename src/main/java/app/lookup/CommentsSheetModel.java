package app.lookup;

import java.util.HashSet;
import java.util.Set;

import X.Dispatcher;

/**
 * The comments sheet: its state (at first for no sender), whether its sender may send, and the
 * muted senders.
 */
public class CommentsSheetModel extends ScopedModel {
    public final LiveValue uiState = new LiveValue();
    public final LiveValue canSend = new LiveValue();
    public final Set<UserId> mutedSenders = new HashSet<>();
    public final Dispatcher dispatcher;

    public CommentsSheetModel(Owner owner, ParticipantStore store, Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
        // Set before registering, so a dispatched event always finds a state.
        uiState.setValue(new CommentsState(null));
        store.register(owner, new MultiTargetCallbackDispatcher(this, 16));
    }
}
