package com.talnonor.gold;

/**
 * Names the preference key of a numbered colour setting; the number alone picks the key.
 */
public class ColorKey {
    final Object owner;
    final int index;

    public ColorKey(Object owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    public String getKey() {
        // The owner is ignored, so index 51 gives "gold_color_51".
        return "gold_color_" + index;
    }
}
