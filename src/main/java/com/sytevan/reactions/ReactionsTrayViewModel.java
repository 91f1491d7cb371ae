package com.sytevan.reactions;

/**
 * The reactions tray: which of its pages is shown.
 */
public class ReactionsTrayViewModel {
    public int selectedIndex = -1;

    public void selectIndex(int index) {
        selectedIndex = index;
    }
}
