/*
 * Four static getters that each return a download URL for the current GoldInfo.developer value
 * and, under devfour, the package name; Goldob passes their results to Gold.getSharedString. Each
 * checks developer tags in the order devone, devtwo, devthree, devfour, but within every method
 * all branches return one literal, so the result does not vary with developer or package.
 */
package com.talnonor.gold;

public class GoldInfoob {
    public static String Download_LINK1() {
        if (GoldInfo.developer.contains("devone")) {
            return "https://www.links.example/";
        }
        if (GoldInfo.developer.contains("devtwo")) {
            return "https://www.links.example/";
        }
        if (GoldInfo.developer.contains("devthree")) {
            return "https://www.links.example/";
        }
        if (GoldInfo.developer.contains("devfour")) {
            // contains() matches com.gbwhatsapp anywhere in the package name, so com.gbwhatsapp3
            // also matches; both outcomes are the same literal.
            if (Gold.GBWA1().contains("com.gbwhatsapp")) {
                return "https://www.links.example/";
            } else {
                return "https://www.links.example/";
            }
        }
        return "https://www.links.example/";
    }
    /**
     * Returns the same URL as GoldInfo.Download_LINK(); GoldInfo.downloadMsg reaches it through
     * Goldob.oblink2.
     */
    public static String Download_LINK2() {
        if (GoldInfo.developer.contains("devone")) {
            return "https://downloads.example/SA2";
        }
        if (GoldInfo.developer.contains("devtwo")) {
            return "https://downloads.example/SA2";
        }
        if (GoldInfo.developer.contains("devthree")) {
            return "https://downloads.example/SA2";
        }
        if (GoldInfo.developer.contains("devfour")) {
            if (Gold.GBWA1().contains("com.gbwhatsapp")) {
                return "https://downloads.example/SA2";
            } else {
                return "https://downloads.example/SA2";
            }
        }
        return "https://downloads.example/SA2";
    }

    /**
     * Used by four of the six Goldob readers, the others using LINK1 and LINK2.
     */
    public static String Download_LINK3() {
        if (GoldInfo.developer.contains("devone")) {
            return "https://www.links.example/";
        }
        if (GoldInfo.developer.contains("devtwo")) {
            return "https://www.links.example/";
        }
        if (GoldInfo.developer.contains("devthree")) {
            return "https://www.links.example/";
        }
        if (GoldInfo.developer.contains("devfour")) {
            if (Gold.GBWA1().contains("com.gbwhatsapp")) {
                return "https://www.links.example/";
            } else {
                return "https://www.links.example/";
            }
        }
        return "https://www.links.example/";
    }

    public static String Download_LINK4() {
        if (GoldInfo.developer.contains("devone")) {
            return "https://www.links.example/";
        }
        if (GoldInfo.developer.contains("devtwo")) {
            return "https://www.links.example/";
        }
        if (GoldInfo.developer.contains("devthree")) {
            return "https://www.links.example/";
        }
        if (GoldInfo.developer.contains("devfour")) {
            if (Gold.GBWA1().contains("com.gbwhatsapp")) {
                return "https://www.links.example/";
            } else {
                return "https://www.links.example/";
            }
        }
        return "https://www.links.example/";
    }
}
