package com.sytevan.jid;

import java.util.Objects;

/**
 * A chat address: a user or a group, written as its raw string (null when none was given).
 */
public class Jid {
    public final String rawString;

    public Jid(String rawString) {
        this.rawString = rawString;
    }

    @Override
    public boolean equals(Object other) {
        // Equal when the raw strings are equal, both null included. A UserJid can equal a plain
        // Jid with the same string.
        return other instanceof Jid && Objects.equals(((Jid) other).rawString, rawString);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(rawString);
    }

    @Override
    public String toString() {
        // Returns null when no string was given.
        return rawString;
    }
}
