package com.sytevan.jid;

import X.ContactKey;

/**
 * The address of a user.
 */
public class UserJid extends Jid implements ContactKey {
    /**
     * Uses the same equality as Jid, which compares only the raw string.
     */
    public UserJid(String rawString) {
        super(rawString);
    }
}
