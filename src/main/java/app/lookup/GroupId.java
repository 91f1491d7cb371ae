/*
 * A group's address as a GroupJid that also counts as a ChatId.
 */
package app.lookup;

import X.GroupJid;

/**
 * Names a group.
 */
public class GroupId extends GroupJid implements ChatId {
    public GroupId(String rawString) {
        super(rawString);
    }
}
