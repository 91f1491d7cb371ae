package com.talnonor.gold;

/**
 * One downloaded font file in the fonts list.
 */
public class FontsOb {
    /**
     * Null until set. FontsAd sorts and labels its rows by this name.
     */
    public String fontName;
}
