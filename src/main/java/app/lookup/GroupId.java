package app.lookup;

import X.GroupJid;

/**
 * Names a group.
 */
public class GroupId extends GroupJid {
    public GroupId(String rawString) {
        super(rawString);
    }
}
