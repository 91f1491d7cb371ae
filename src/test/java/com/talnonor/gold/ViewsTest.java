/*
 * Checks how ViewColorizer restyles views from stored preferences, keyed by opcode. It also covers
 * the edit-history list adapter and the TintedImageView. Every test drives a freshly set-up
 * Conversation activity, whose context reads and writes the preferences. Each case first writes a
 * value with put and then calls apply, so that ViewColorizer reads the new value. Several cases
 * apply the same opcode before and after the write to show the difference between no stored value
 * and a stored one.
 */
package com.talnonor.gold;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.sytevan.Conversation;
import com.sytevan.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ViewsTest {
    private Conversation activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Conversation.class).setup().get();
    }

    private void put(String key, int value) {
        // commit writes synchronously, so the value is readable when the next apply runs.
        Gold.prefs(activity).edit().putInt(key, value).commit();
    }

    private static void apply(Object view, int opcode, Object argument) {
        new ViewColorizer(view, opcode, argument).apply();
    }

    private static int background(View view) {
        // Casts to ColorDrawable, so it only suits views whose background was set as a plain
        // colour.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    @Test
    public void editHistoryShowsEachVersion() {
        ArrayList<ConversationEntry> entries = new ArrayList<>(Arrays.asList(
                new ConversationEntry("first", 0), new ConversationEntry("second", 1_000_000L)));
        // The same list is passed for both list arguments.
        ConversationListAdapter adapter = new ConversationListAdapter(activity, entries, entries);
        FrameLayout parent = new FrameLayout(activity);
        // Position 0 is labelled as the original message. Later positions, traced at 1: show a
        // pencil and the entry's time formatted by getDateTimeFromMillis_hms.
        View original = adapter.getView(0, null, parent);
        assertEquals("first", ((TextView) original.findViewById(android.R.id.text1)).getText().toString());
        assertEquals("Original message", ((TextView) original.findViewById(android.R.id.text2)).getText().toString());
        View edit = adapter.getView(1, null, parent);
        assertEquals("second", ((TextView) edit.findViewById(android.R.id.text1)).getText().toString());
        assertEquals("✏️" + Gold.getDateTimeFromMillis_hms(1_000_000L),
                ((TextView) edit.findViewById(android.R.id.text2)).getText().toString());
    }

    @Test
    public void textColoursApplyWhenSetAndFallBackOrStayWhenNot() {
        TextView text = new TextView(activity);
        text.setTextColor(Color.GREEN);
        // Opcode 6 with no stored colour leaves the existing green untouched. Opcode 7 applies its
        // argument directly.
        apply(text, 6, Color.BLUE);
        assertEquals(Color.GREEN, text.getCurrentTextColor());
        apply(text, 7, Color.BLUE);
        assertEquals(Color.BLUE, text.getCurrentTextColor());
        put("participant_name_color_picker", Color.RED);
        apply(text, 6, Color.BLUE);
        assertEquals(Color.RED, text.getCurrentTextColor());
        put("ModContactNameColor", Color.CYAN);
        put("main_text", 20);
        // Opcode 1 takes the name colour and the main_text size together. Dividing the pixel size
        // by scaledDensity gives the stored 20, so the size is set in sp.
        apply(text, 1, Color.BLUE);
        assertEquals(Color.CYAN, text.getCurrentTextColor());
        assertEquals(20f, text.getTextSize() / activity.getResources().getDisplayMetrics().scaledDensity, 0.01);
        apply(text, 71, Color.MAGENTA);
        assertEquals(Color.MAGENTA, text.getCurrentTextColor());
    }

    @Test
    public void backgroundsAndGradientsFollowTheirKeys() {
        View view = new View(activity);
        // With no stored colour, opcode 16 leaves the background null. A stored odd-row colour
        // sets a plain colour. Setting gd_bg_mode to 1 switches it to a GradientDrawable.
        apply(view, 16, 0);
        assertNull(view.getBackground());
        put("contacts_bg_odd_color_picker", Color.YELLOW);
        apply(view, 16, 0);
        assertEquals(Color.YELLOW, background(view));
        put("contacts_background_gd_bg_mode", 1);
        apply(view, 16, 0);
        assertTrue(view.getBackground() instanceof GradientDrawable);
        put("missed_call_bg_picker", Color.RED);
        // Opcode 10 sets the drawable named by the argument as the background and tints it SRC_IN.
        // Opcode 12 puts it as the left compound drawable and tints it SRC_ATOP.
        apply(view, 10, R.drawable.icon_76);
        assertEquals(new PorterDuffColorFilter(Color.RED, PorterDuff.Mode.SRC_IN), view.getBackground().getColorFilter());
        TextView broadcast = new TextView(activity);
        put("broadcast_chat_icon_color_picker", Color.GREEN);
        apply(broadcast, 12, R.drawable.icon_76);
        assertEquals(new PorterDuffColorFilter(Color.GREEN, PorterDuff.Mode.SRC_ATOP), broadcast.getCompoundDrawables()[0].getColorFilter());
        ListView list = new ListView(activity);
        Gold.prefs(activity).edit().putBoolean("starred_messages_hide_divider_picker", true).commit();
        // With the hide flag stored, opcode 22 reduces the list's divider height to 0.
        apply(list, 22, 0);
        assertEquals(0, list.getDividerHeight());
    }

    @Test
    public void rowChildrenAreFoundByTheirIds() {
        FrameLayout row = new FrameLayout(activity);
        TextView name = new TextView(activity);
        name.setId(R.id.contactpicker_row_name);
        row.addView(name);
        View call = new View(activity);
        call.setId(R.id.video_gb_call_button);
        row.addView(call);
        ViewStub stub = new ViewStub(activity);
        stub.setId(R.id.archived_indicator);
        stub.setLayoutResource(android.R.layout.simple_list_item_1);
        row.addView(stub);
        View searchRoot = new View(activity);
        searchRoot.setId(R.id.emoji_mini_search_root);
        row.addView(searchRoot);
        put("ModContactNameColor", Color.CYAN);
        // Opcodes 15, 28, 29 and 20 act on the row's children, found by their ids. Opcode 28
        // inflates the archived ViewStub, whose layout provides text1, and fills in the label.
        // Opcode 29 makes the call button start a dial intent.
        apply(row, 15, 0);
        assertEquals(Color.CYAN, name.getCurrentTextColor());
        apply(row, 28, 0);
        assertNotNull(row.findViewById(android.R.id.text1));
        assertEquals("Archived", ((TextView) row.findViewById(android.R.id.text1)).getText().toString());
        apply(row, 29, 0);
        call.performClick();
        Intent started = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, started.getAction());
        put("emojipopup_body", Color.MAGENTA);
        apply(row, 20, 0);
        assertEquals(Color.MAGENTA, background(searchRoot));
        Gold.prefs(activity).edit().putBoolean("Hide_div_gold", true).commit();
        // Opcode 18 hides the row itself, not a child.
        apply(row, 18, 0);
        assertEquals(View.GONE, row.getVisibility());
    }

    @Test
    public void opcodesFrom49PassThroughViewColorTask() {
        TextView text = new TextView(activity);
        text.setTextColor(Color.GREEN);
        apply(text, 49, 0);
        assertEquals(Color.GREEN, text.getCurrentTextColor());
        // The colour for opcode 49 is stored under the key of ColorKey with index 51, and opcode
        // 70 reads index 72. Opcode 63 with index 65 stored leaves the plain View's blue
        // background as it was.
        put(new ColorKey(null, 51).getKey(), Color.RED);
        apply(text, 49, 0);
        assertEquals(Color.RED, text.getCurrentTextColor());
        View view = new View(activity);
        put(new ColorKey(null, 72).getKey(), Color.BLUE);
        apply(view, 70, 0);
        assertEquals(Color.BLUE, background(view));
        put(new ColorKey(null, 65).getKey(), Color.RED);
        apply(view, 63, 0);
        assertEquals(Color.BLUE, background(view));
    }

    @Test
    public void tintedImageViewTakesTheChosenColour() {
        // The colour filter comes from emojipopup_icons when the view is constructed; with no
        // stored value there is none.
        assertNull(new TintedImageView(activity).getColorFilter());
        put("emojipopup_icons", Color.RED);
        assertEquals(new PorterDuffColorFilter(Color.RED, PorterDuff.Mode.SRC_IN), new TintedImageView(activity).getColorFilter());
    }
}
