/*
 * Static lookup helpers that pick storage paths, preference files, resource identifiers, display
 * names and outbound links from two inputs: the mutable `developer` string and the package name
 * returned by Gold.GBWA1(). Most methods test `developer` with contains() and then match package
 * suffixes, returning the first hit, so the order of the tests decides the result. Path helpers
 * build on one another: getWAFolderPath and getOldBackupDataPath call waFolder, which delegates to
 * insideMedia, while getThemesFolderPath joins DownloadFolder with themesFolderName. Methods that
 * open preferences or resources go through Gold.getContext(), so that context must be available
 * before they are called.
 */
package com.talnonor.gold;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Environment;

import java.io.File;

public class GoldInfo {

    //Developer
    public static String developer = "devone";
    public static String GoldThemesUrl = "https://themes.example/mthemeN.xml";
    public static String GoldThemes_XML = "https://themes.example/xml/";
    public static String GoldThemes_Wall = "https://themes.example/walls/";
    public static String GoldThemes_Preview = "https://themes.example/screens/";
    public static String Saved_VideoNotes = "Saved_VideoNotes";
    public static String AppName = "WhatsApp";
    /**
     * Resolved once when the class initializes, so later storage changes are not seen; it is the
     * base for both the themes and the fonts folder paths.
     */
    public static String DownloadFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();

    /**
     * Opens a private preferences file named after the app package plus a fixed suffix; each call
     * asks the Context again instead of caching the handle.
     */
    public static SharedPreferences stockPrefsLight() {
        return Gold.getContext().getSharedPreferences(Gold.getContext().getPackageName() + "_preferences_light", Context.MODE_PRIVATE);
    }

    public static String getWAFolderPath() {
        File extStore = Environment.getExternalStorageDirectory();
        // From API 30 the folder sits under Android/media/<package>/, e.g. package com.hdwhatsapp
        // with developer devone gives <storage>/Android/media/com.hdwhatsapp/HDWhatsApp; on older
        // releases the same folder name sits directly under the storage root.
        if (Build.VERSION.SDK_INT>=30) {
            return extStore.getAbsolutePath() + "/Android/media/"+Gold.GBWA1()+"/" + GoldInfo.waFolder();
        }else{
        return extStore.getAbsolutePath() + "/" + GoldInfo.waFolder();
        }
    }

    public static String getThemesFolderPath() {
        return GoldInfo.DownloadFolder + "/" + GoldInfo.themesFolderName() + "/";
    }

    public static String getFontsFolderPath() {
        return GoldInfo.DownloadFolder + "/.Fonts/";
    }

    public static String getOldBackupDataPath() {
        // Unlike getWAFolderPath this ignores the API level and always starts at the storage root,
        // e.g. <storage>/HDWhatsApp/OBBackup/com.hdwhatsapp for a devone build of com.hdwhatsapp.
        return Environment.getExternalStorageDirectory() + "/" + waFolder() + "/" + GoldInfo.backupFolder() + "/" + Gold.GBWA1();
    }

    /**
     * Returns an icon index as a string. Developer groups are tried in the order devone, devtwo,
     * devfive; a devone package matching none of its suffixes falls through to the later groups
     * and finally to the initial value 76.
     */
    public static String defaultIcon() {
        String icon = "76";
        // GBWA ends up as the full base package name, used below for an exact equals() test rather
        // than a suffix match.
        String GBWA = "com.";
        GBWA += "wh";
        GBWA += "atsapp";
        if (developer.contains("devone")) {
            if (Gold.GBWA1().endsWith(".hdwhatsapp")) {
                return "76";
            } else if (Gold.GBWA1().endsWith(".hd2whatsapp")) {
                return "77";
            } else if (Gold.GBWA1().endsWith(".sawhatsapp")) {
                return "78";
            } else if (Gold.GBWA1().endsWith(".sytevan")) {
                return "79";
            }
        }
        // The else branch returns for any package, so when developer contains devtwo the devfive
        // block is never reached.
        if (developer.contains("devtwo")) {
            if (Gold.GBWA1().endsWith(".gbwhatsapp3")) {
                return "0";
            } else if (Gold.GBWA1().endsWith(".whatsapp")) {
                return "1";
            }else if (Gold.GBWA1().endsWith(".yowhatsapp")) {
                return "9";
            }else if (Gold.GBWA1().endsWith(".fmwhatsapp")) {
                return "15";
            } else if (Gold.GBWA1().endsWith(".nowhatsapp2")) {
                return "12";
            } else if (Gold.GBWA1().endsWith(".nowhatsapp3")) {
                return "21";
            } else if (Gold.GBWA1().endsWith(".nowhatsapp")) {
                return "24";
            } else {
                return "76";
            }
        }
        if (developer.contains("devfive")) {
            if (Gold.GBWA1().endsWith(".WhatsApp2Plus")) {
                icon = "77";
            } else if (Gold.GBWA1().endsWith(".WhatsApp3Plus")) {
                icon = "78";
            } else if (Gold.GBWA1().endsWith(".WhatsApp4Plus")) {
                icon = "79";
            } else if (Gold.GBWA1().endsWith(".WhatsApp5Plus")) {
                icon = "80";
            } else if (Gold.GBWA1().equals(GBWA)) {
                icon = "76";
            } else {
                icon = "76";
            }
        }
        return icon;
    }

    /**
     * Resolves a notification drawable resource id. A stored preference of -1 means none was
     * chosen, so a default name is derived from developer and package; otherwise the stored number
     * is appended to a name prefix. getIdentifier returns 0 when no drawable has the name, and
     * that 0 is returned unchanged.
     */
    public static int getNIcon() {
        int nIcon = Gold.GetPrefsIcon(Gold.getContext());
        String icon = "yo_notifybar_0";
        String GBWA = "com.";
        GBWA += "wh";
        GBWA += "atsapp";
        if (nIcon == -1) {
            if (developer.contains("devone")) {
                if (Gold.GBWA1().endsWith(".hdwhatsapp")) {
                    icon = "yo_notifybar0";
                } else if (Gold.GBWA1().endsWith(".hd2whatsapp")) {
                    icon = "yo_notifybar1";
                } else if (Gold.GBWA1().endsWith(".sawhatsapp")) {
                    icon = "yo_notifybar2";
                } else if (Gold.GBWA1().endsWith(".sytevan")) {
                    icon = "yo_notifybar3";
                }
            }
            if (developer.contains("devfive")) {
                if (Gold.GBWA1().endsWith(".WhatsApp2Plus")) {
                    icon = "yo_notifybar1";
                } else if (Gold.GBWA1().endsWith(".WhatsApp3Plus")) {
                    icon = "yo_notifybar3";
                } else if (Gold.GBWA1().endsWith(".WhatsApp4Plus")) {
                    icon = "yo_notifybar4";
                } else if (Gold.GBWA1().endsWith(".WhatsApp5Plus")) {
                    icon = "yo_notifybar5";
                } else if (Gold.GBWA1().equals(GBWA)) {
                    icon = "yo_notifybar0";
                }
            }
            // Tested last, so for devtwo it overwrites anything the devone or devfive blocks
            // assigned.
            if (developer.contains("devtwo")) {
                icon = "yo_notifybar_0";
            }
            return Gold.getContext().getResources().getIdentifier(icon, "drawable", Gold.getContext().getPackageName());
        } else {
            if (developer.contains("devone")) {
                // For devone, stored values up to 11 map to ag_notifybar_<n> and higher ones to
                // yo_notifybar_<n>: 5 gives ag_notifybar_5, 12 gives yo_notifybar_12. Negative
                // values other than -1 also take the ag prefix.
                if (nIcon <= 11) {
                    icon = "ag_notifybar_";
                } else {
                    icon = "yo_notifybar_";
                }
                // nIcon is reused to hold the resolved resource id, replacing the preference value
                // it held.
                nIcon = Gold.getContext().getResources().getIdentifier(icon + nIcon, "drawable", Gold.getContext().getPackageName());
            } else {
                nIcon = Gold.getContext().getResources().getIdentifier("yo_notifybar_" + nIcon, "drawable", Gold.getContext().getPackageName());
            }
            return nIcon;
        }
    }

    /**
     * The folder name is exactly insideMedia(); waSharedPrefs reuses the same string as a
     * preferences file name.
     */
    public static String waFolder() {
        return insideMedia();
    }

    public static String waSharedPrefs() {
        return waFolder();
    }

    public static String waSharedPrivacyPrefs() {
        return "WhatsAppriv";
    }

    public static String waSharedServerPrefs() {
        return "server_prop_preferences";
    }

    public static String waSharedServerSPrefs() {
        return "ab-props";
    }

    public static SharedPreferences startup_prefs() {
        return Gold.getContext().getSharedPreferences("startup_prefs", Context.MODE_PRIVATE);
    }

    /**
     * Every branch returns OBThemes, so the developer value does not change the result.
     */
    public static String themesFolderName() {
        if (developer.contains("devone")) {
            return "OBThemes";
        }
        if (developer.contains("devtwo")) {
            return "OBThemes";
        }
        if (developer.contains("devfour") || developer.contains("devthree")) {
            return "OBThemes";
        }
        return "OBThemes";
    }

    /**
     * Package suffix checks run before any developer test, so the four Plus suffixes and the exact
     * base package get localized strings whatever developer holds.
     */
    public static String AppNameSettings() {
        String AppNames = "com.";
        AppNames += "wh";
        AppNames += "atsapp";
        if (Gold.GBWA1().endsWith(".WhatsApp2Plus")) {
            return Gold.getString("wa_gold");
        } else if (Gold.GBWA1().endsWith(".WhatsApp3Plus")) {
            return Gold.getString("wa_red");
        } else if (Gold.GBWA1().endsWith(".WhatsApp4Plus")) {
            return Gold.getString("wa_plus");
        } else if (Gold.GBWA1().endsWith(".WhatsApp5Plus")) {
            return Gold.getString("wa_black");
        }else if (Gold.GBWA1().equals(AppNames)) {
            return Gold.getString("wa");
        }
        if (developer.contains("devone")) {
            if (Gold.GBWA1().endsWith(".hdwhatsapp") || Gold.GBWA1().endsWith(".hd2whatsapp")) {
                // Splits on literal dots and upper-cases the first three letters of the second
                // segment, then replaces app with App: com.hdwhatsapp gives HDWhatsApp,
                // com.hd2whatsapp gives HD2whatsApp. The second segment must have at least three
                // characters or charAt throws.
                String[] Wa = Gold.GBWA1().split("\\.");
                return String.valueOf(Wa[1].charAt(0)).toUpperCase() + String.valueOf(Wa[1].charAt(1)).toUpperCase() + String.valueOf(Wa[1].charAt(2)).toUpperCase() + Wa[1].substring(3).replace("app","App");
            } else if (Gold.GBWA1().endsWith(".sawhatsapp") || Gold.GBWA1().endsWith(".sytevan")) {
                // Same scheme with four upper-cased letters: com.sawhatsapp gives SAWHatsApp and
                // com.sytevan gives SYTEvan; the second segment needs four or more characters.
                String[] Wa = Gold.GBWA1().split("\\.");
                return String.valueOf(Wa[1].charAt(0)).toUpperCase() + String.valueOf(Wa[1].charAt(1)).toUpperCase() + String.valueOf(Wa[1].charAt(2)).toUpperCase() + String.valueOf(Wa[1].charAt(3)).toUpperCase() + Wa[1].substring(4).replace("app","App");
            }
        }
        return "WhatsApp";
    }

    /**
     * Gold.getLanguage() true picks the first literal, false the second; every branch returns the
     * same pair.
     */
    public static String modBy() {
        if (developer.contains("devone")) {
            return Gold.getLanguage() ? "ديفتو" : "Devtwo";
        }
        if (developer.contains("devtwo")) {
            return Gold.getLanguage() ? "ديفتو" : "Devtwo";
        }
        if (developer.contains("devthree")) {
            return Gold.getLanguage() ? "ديفتو" : "Devtwo";
        }
        return Gold.getLanguage() ? "ديفتو" : "Devtwo";
    }

    /**
     * Every path returns OBBackup; developer is compared here with equals(), not contains().
     */
    public static String backupFolder() {
        if (developer.equals("devfour")) {
            return "OBBackup";
        }
        if (developer.equals("devtwo")) {
            return "OBBackup";
        }

        if (Gold.GBWA1().endsWith(".WhatsApp2Plus")) {
            return "OBBackup";
        } else if (Gold.GBWA1().endsWith(".WhatsApp3Plus")) {
            return "OBBackup";
        } else if (Gold.GBWA1().endsWith(".WhatsApp4Plus")) {
            return "OBBackup";
        } else if (Gold.GBWA1().endsWith(".WhatsApp5Plus")) {
            return "OBBackup";
        } else if (Gold.GBWA1().endsWith(".hdwhatsapp")) {
            return "OBBackup";
        } else if (Gold.GBWA1().endsWith(".hd2whatsapp")) {
            return "OBBackup";
        } else if (Gold.GBWA1().endsWith(".sawhatsapp")) {
            return "OBBackup";
        } else if (Gold.GBWA1().endsWith(".sytevan")) {
            return "OBBackup";
        }

        if (developer.contains("devone")) {
            return "OBBackup";
        }
        return "OBBackup";
    }

    /**
     * Each branch, including both devfour sub-branches, returns the same URL.
     */
    public static String Download_LINK() {
        if (developer.contains("devone")) {
            return "https://downloads.example/SA2";
        }
        if (developer.contains("devtwo")) {
                return "https://downloads.example/SA2";
        }
        if (developer.contains("devthree")) {
            return "https://downloads.example/SA2";
        }
        if (developer.contains("devfour")) {
            if (Gold.GBWA1().contains("com.gbwhatsapp")) {
                return "https://downloads.example/SA2";
            } else {
                return "https://downloads.example/SA2";
            }
        }
        return "https://downloads.example/SA2";
    }
    /**
     * All branches return one literal, independent of developer.
     */
    public static String Insta() {
        if (developer.contains("devone")) {
            return "https://t.me/example_channel";
        }
        if (developer.contains("devtwo")) {
            return "https://t.me/example_channel";
        }
        if (developer.contains("devthree")) {
            return "https://t.me/example_channel";
        }
        if (developer.contains("devfour")) {
            return "https://t.me/example_channel";
        }
        return "https://t.me/example_channel";
    }
    /**
     * The devfour sub-branches compare the package with equals(), unlike Download_LINK's
     * contains(), yet both return the same URL.
     */
    public static String Telegram() {
        if (developer.contains("devone")) {
            return "https://t.me/example_channel";
        }
        if (developer.contains("devtwo")) {
            return "https://t.me/example_channel";
        }
        if (developer.contains("devthree")) {
            return "https://t.me/example_channel";
        }
        if (developer.contains("devfour")) {
            if (Gold.GBWA1().equals("com.gbwhatsapp")) {
                return "https://t.me/example_channel";
            } else {
                return "https://t.me/example_channel";
            }
        }
        return "https://t.me/example_channel";
    }

    public static String Tweet() {
        if (developer.contains("devone")) {
            return "https://x.com/example_account";
        }
        if (developer.contains("devtwo")) {
            return "https://x.com/example_account";
        }
        if (developer.contains("devthree")) {
            return "https://x.com/example_account";
        }
        if (developer.contains("devfour")) {
            return "https://x.com/example_account";
        }
        return "https://x.com/example_account";
    }

    /**
     * The same version string is returned for every developer value.
     */
    public static String Version() {
        if (developer.contains("devone")) {
            return "V45.5";
        }
        if (developer.contains("devtwo")) {
            return "V45.5";
        }
        if (developer.contains("devthree")) {
            return "V45.5";
        }
        if (developer.contains("devfour")) {
            return "V45.5";
        }
        return "V45.5";
    }

    /**
     * Constant 5, independent of developer and package.
     */
    public static int update_code() {
        return 5;
    }

    public static String checkUpdate() {
        if (developer.contains("devone")) {
            return "https://updates.example/45/SA2WA.txt";
        }
        if (developer.contains("devtwo")) {
            return "https://updates.example/45/SA2WA.txt";
        }
        if (developer.contains("devthree")) {
            return "https://updates.example/45/SA2WA.txt";
        }
        if (developer.contains("devfour")) {
            return "https://updates.example/45/SA2WA.txt";
        }
        return "https://updates.example/45/SA2WA.txt";
    }

    /**
     * Maps package suffix to an icon_<n> drawable, with icon_76 when nothing matches; unlike
     * defaultIcon it ignores developer. If the looked-up id names no resource,
     * Resources.getDrawable throws Resources.NotFoundException.
     */
    public static Drawable settingsIcon() {
        if (Gold.GBWA1().endsWith(".WhatsApp2Plus")) {
            return Gold.getContext().getResources().getDrawable(Gold.getdrawable("icon_77", Gold.getContext()));
        } else if (Gold.GBWA1().endsWith(".WhatsApp3Plus")) {
            return Gold.getContext().getResources().getDrawable(Gold.getdrawable("icon_78", Gold.getContext()));
        } else if (Gold.GBWA1().endsWith(".WhatsApp4Plus")) {
            return Gold.getContext().getResources().getDrawable(Gold.getdrawable("icon_79", Gold.getContext()));
        } else if (Gold.GBWA1().endsWith(".WhatsApp5Plus")) {
            return Gold.getContext().getResources().getDrawable(Gold.getdrawable("icon_80", Gold.getContext()));
        } else if (Gold.GBWA1().endsWith(".hdwhatsapp")) {
            return Gold.getContext().getResources().getDrawable(Gold.getdrawable("icon_76", Gold.getContext()));
        } else if (Gold.GBWA1().endsWith(".hd2whatsapp")) {
            return Gold.getContext().getResources().getDrawable(Gold.getdrawable("icon_77", Gold.getContext()));
        } else if (Gold.GBWA1().endsWith(".sawhatsapp")) {
            return Gold.getContext().getResources().getDrawable(Gold.getdrawable("icon_78", Gold.getContext()));
        } else if (Gold.GBWA1().endsWith(".sytevan")) {
            return Gold.getContext().getResources().getDrawable(Gold.getdrawable("icon_79", Gold.getContext()));
        }
        return Gold.getContext().getResources().getDrawable(Gold.getdrawable("icon_76", Gold.getContext()));
    }

    public static String[] iconArray() {
        // Returns the label strings; iconArrayI returns the resource id of the companion array
        // instead of its contents.
        return Gold.getContext().getResources().getStringArray(Gold.getID("gb_iconss", "array", Gold.getContext()));
    }

    public static int iconArrayI() {
        // Exact equals(), so only a developer value of exactly devone selects the ag_ array.
        if (developer.equals("devone")) {
            return Gold.getID("ag_iconsi", "array", Gold.getContext());
        }
        return Gold.getID("gb_iconsi", "array", Gold.getContext());
    }
    public static String[] notificationArray() {
        return Gold.getContext().getResources().getStringArray(Gold.getID("gb_niconss", "array", Gold.getContext()));
    }

    public static int notificationArrayI() {
        // Same equals() rule as iconArrayI, choosing between the ag_ and gb_ notification arrays.
        if (developer.equals("devone")) {
            return Gold.getID("ag_niconsi", "array", Gold.getContext());
        }
        return Gold.getID("gb_niconsi", "array", Gold.getContext());
    }

    public static String[] notificationArrayV() {
        return Gold.getContext().getResources().getStringArray(Gold.getID("gb_niconsv", "array", Gold.getContext()));
    }

    public static String fe(String name) {
        // Returns the characters in reverse order, e.g. abc gives cba; a null name is appended as
        // the text null and comes back as llun.
        return new StringBuilder().append(name).reverse().toString();
    }

    public static String downloadMsg() {
        // Joins two localized strings, the link read by Goldob.oblink2 and the Telegram() URL,
        // separated by blank lines.
        return   Gold.getString("Devone_Frinds") + Goldob.oblink2(Gold.getContext()) + "\n\n" + Gold.getString("follow_telegram") + "\n\n" + Telegram();
    }

    /**
     * Chooses a folder name from developer and package suffix. The devfour/devthree and devone
     * blocks fall through when no suffix matches, but the devtwo block always returns, using its
     * own fallback; any remaining case returns the base name.
     */
    public static String insideMedia() {
        String GBWA = "com.";
        GBWA += "wh";
        GBWA += "atsapp";
        // contains() lets a single developer value enter several blocks; this one is checked
        // first, so its matches win.
        if (developer.contains("devfour") || developer.contains("devthree")) {
            if (Gold.GBWA1().endsWith(".gowhatsapp")) {
                return "GOWhatsApp";
            } else if (Gold.GBWA1().endsWith(".gbwhatsapp")) {
                return "GBWhatsApp";
            } else if (Gold.GBWA1().endsWith(".WhatsApp2Plus")) {
                return "WhatsApp2Plus";
            } else if (Gold.GBWA1().endsWith(".WhatsApp3Plus")) {
                return "WhatsApp3Plus";
            } else if (Gold.GBWA1().endsWith(".WhatsApp4Plus")) {
                return "WhatsApp4Plus";
            } else if (Gold.GBWA1().endsWith(".WhatsApp5Plus")) {
                return "WhatsApp5Plus";
            }else if (Gold.GBWA1().equals(GBWA)) {
                return "WhatsApp";
            }
        }
        if (developer.contains("devone")) {
            if (Gold.GBWA1().endsWith(".hdwhatsapp")) {
                return "HDWhatsApp";
            } else if (Gold.GBWA1().endsWith(".hd2whatsapp")) {
                return "HD2WhatsApp";
            } else if (Gold.GBWA1().endsWith(".sawhatsapp")) {
                return "SAWhatsApp";
            } else if (Gold.GBWA1().endsWith(".sytevan")) {
                return "SyteVan";
            }
        }
        if (developer.contains("devtwo")) {
            if (Gold.GBWA1().endsWith(".gbwhatsapp3")) {
                return "GBWhatsApp3";
            } else if (Gold.GBWA1().endsWith(".whatsapp")) {
                return "WhatsApp";
            }else if (Gold.GBWA1().endsWith(".yowhatsapp")) {
                return "YOWhatsApp";
            }else if (Gold.GBWA1().endsWith(".fmwhatsapp")) {
                return "FMWhatsApp";
            } else if (Gold.GBWA1().endsWith(".nowhatsapp2")) {
                return "NOWhatsApp2";
            } else if (Gold.GBWA1().endsWith(".nowhatsapp3")) {
                return "NOWhatsApp3";
            } else if (Gold.GBWA1().endsWith(".nowhatsapp")) {
                return "NOWhatsApp";
            }
            return "GBWhatsApp";
        }
        return "WhatsApp";
    }
}
