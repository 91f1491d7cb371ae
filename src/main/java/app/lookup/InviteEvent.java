package app.lookup;

import java.util.List;

/**
 * A step of the payment invite flow (2: the invitees can be paid) with its invitees.
 */
public class InviteEvent {
    public final int type;
    public final List invitees;

    public InviteEvent(int type, List invitees) {
        this.type = type;
        // The invitee list is kept as given, not copied.
        this.invitees = invitees;
    }
}
