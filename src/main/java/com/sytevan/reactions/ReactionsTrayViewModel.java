package com.sytevan.reactions;

import app.lookup.LiveValue;

/**
 * The reactions tray: which of its pages is shown, whether too many messages were picked to
 * react to, and how many reactions it shows (0 closes it).
 */
public class ReactionsTrayViewModel {
    /**
     * -1 until a page is picked; the index is stored without a range check.
     */
    public int selectedIndex = -1;
    public final LiveValue tooMany = new LiveValue();
    public final LiveValue shown = new LiveValue();

    public void selectIndex(int index) {
        selectedIndex = index;
    }
}
