package com.sytevan.jid;

/**
 * A chat address: a user or a group, written as its raw string.
 */
public class Jid {
    public final String rawString;

    public Jid(String rawString) {
        this.rawString = rawString;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Jid && ((Jid) other).rawString.equals(rawString);
    }

    @Override
    public int hashCode() {
        return rawString.hashCode();
    }

    @Override
    public String toString() {
        return rawString;
    }
}
