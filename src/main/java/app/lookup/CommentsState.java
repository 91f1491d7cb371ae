package app.lookup;

/**
 * What the comments sheet shows: the sender it is for, if any.
 */
public class CommentsState {
    /**
     * Null when the sheet is for no sender, as it is at first.
     */
    public final UserId senderId;

    public CommentsState(UserId senderId) {
        this.senderId = senderId;
    }
}
