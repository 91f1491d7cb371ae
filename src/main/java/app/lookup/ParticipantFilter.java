package app.lookup;

import java.util.Objects;

/**
 * A participant query: 3 keeps only the user's own entry, anything else keeps everyone.
 */
public class ParticipantFilter {
    public final ParticipantIndex index;
    public final int type;

    public ParticipantFilter(ParticipantIndex index, int type) {
        this.index = index;
        this.type = type;
    }

    boolean keeps(Object participant) {
        // With type 3 and no own entry set, only a null participant is kept.
        return type != 3 || Objects.equals(participant, index.store.me);
    }
}
