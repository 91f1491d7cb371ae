package com.talnonor.gold;

/**
 * One version of a message: its text and the time of the edit, 0 for the original.
 */
public class ConversationEntry {
    public final String text;
    /**
     * 0 marks the original text rather than a point in time.
     */
    public final long editTime;

    public ConversationEntry(String text, long editTime) {
        this.text = text;
        this.editTime = editTime;
    }
}
