package app.lookup;

/**
 * Something that happened in a group, by type.
 */
public class GroupEvent {
    public final int type;

    public GroupEvent(int type) {
        // Events are told apart by type alone, and no group is carried here.
        this.type = type;
    }
}
