/*
 * Checks the folder paths, icon resources, notification icons, display names and links that
 * GoldInfo and Goldob return for this app's package. Several answers change with the static
 * GoldInfo.developer field, the stored notification_icon and json_update_link_check_key
 * preferences, and the default locale. The @After method puts the field and the locale back,
 * because both outlive a single test.
 */
package com.talnonor.gold;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.sytevan.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class GoldInfoTest {

    @After
    public void restore() {
        // A static field that the tests change. Resetting it keeps later tests on the default
        // developer's resources.
        GoldInfo.developer = "devone";
        // Locale.setDefault is JVM-wide, so the Arabic locale from nameFollowsTheDeviceLanguage
        // would otherwise leak into other tests.
        Locale.setDefault(Locale.US);
    }

    @Test
    public void namesFoldersAndIconsFollowTheAppsPackage() {
        assertEquals("com.sytevan", Gold.GBWA1());
        assertEquals("SyteVan", GoldInfo.waFolder());
        assertEquals("SYTEvan", GoldInfo.AppNameSettings());
        assertTrue(GoldInfo.getWAFolderPath().endsWith("/Android/media/com.sytevan/SyteVan"));
        assertTrue(GoldInfo.getThemesFolderPath().endsWith("/OBThemes/"));
        assertTrue(GoldInfo.getFontsFolderPath().endsWith("/.Fonts/"));
        assertTrue(GoldInfo.getOldBackupDataPath().endsWith("/SyteVan/OBBackup/com.sytevan"));
        assertEquals("79", GoldInfo.defaultIcon());
        assertEquals(R.drawable.icon_79, shadowOf(GoldInfo.settingsIcon()).getCreatedFromResId());
        // Icon and notification arrays are checked by length and, where shown, by value, such as
        // "14" at index 2.
        assertEquals(5, GoldInfo.iconArray().length);
        assertEquals(R.array.ag_iconsi, GoldInfo.iconArrayI());
        assertEquals(R.array.ag_niconsi, GoldInfo.notificationArrayI());
        assertEquals(3, GoldInfo.notificationArray().length);
        assertEquals("14", GoldInfo.notificationArrayV()[2]);
        assertEquals("Share the app with your friends:https://downloads.example/SA2\n\n"
                + "Follow our channel for news:\n\nhttps://t.me/example_channel", GoldInfo.downloadMsg());
    }

    @Test
    public void notificationIconFollowsTheStoredNumber() {
        // With no stored number the default icon is returned. Storing 5 then switches to the ag_
        // family and storing 14 to the yo_ family. After the developer changes, the same 5 maps to
        // the yo_ family.
        assertEquals(R.drawable.yo_notifybar3, GoldInfo.getNIcon());
        Gold.prefs(Gold.getContext()).edit().putInt("notification_icon", 5).commit();
        assertEquals(R.drawable.ag_notifybar_5, GoldInfo.getNIcon());
        Gold.prefs(Gold.getContext()).edit().putInt("notification_icon", 14).commit();
        assertEquals(R.drawable.yo_notifybar_14, GoldInfo.getNIcon());
        GoldInfo.developer = "devfive";
        Gold.prefs(Gold.getContext()).edit().putInt("notification_icon", 5).commit();
        assertEquals(R.drawable.yo_notifybar_5, GoldInfo.getNIcon());
    }

    @Test
    public void onlyTheExactDeveloperGetsItsOwnArrays() {
        // This value starts with the default developer's name but is not equal to it, so it falls
        // back to the gb_ arrays. The match is exact, not a prefix test, while defaultIcon stays
        // unchanged.
        GoldInfo.developer = "devone2";
        assertEquals("79", GoldInfo.defaultIcon());
        assertEquals(R.array.gb_iconsi, GoldInfo.iconArrayI());
        assertEquals(R.array.gb_niconsi, GoldInfo.notificationArrayI());
    }

    @Test
    public void nameFollowsTheDeviceLanguage() {
        assertEquals("Devtwo", GoldInfo.modBy());
        Locale.setDefault(new Locale("ar"));
        assertEquals("ديفتو", GoldInfo.modBy());
    }

    @Test
    public void aStoredLinkWinsOverTheDefault() {
        assertEquals("https://downloads.example/SA2", Goldob.oblink2(Gold.getContext()));
        assertEquals("https://www.links.example/", Goldob.oblink5(Gold.getContext()));
        // After the key is stored, oblink5 returns the stored value, while oblink still returns
        // its default.
        Gold.prefs(Gold.getContext()).edit().putString("json_update_link_check_key", "https://other.example/").commit();
        assertEquals("https://other.example/", Goldob.oblink5(Gold.getContext()));
        assertEquals("https://www.links.example/", Goldob.oblink(Gold.getContext()));
    }
}
