/*
 * Applies one appearance change or action to a view, chosen by a numeric opcode given at
 * construction. The changes include colors, text sizes, tinted drawables, backgrounds and
 * gradients read from settings keys. The actions include hiding a divider, inflating an archived
 * label, wiring a call button and hiding the keyboard. The constructors only store the target, the
 * opcode and an optional Integer argument, usually a fallback color or a resource id; nothing
 * happens until apply runs. Most cases first check Gold.getBool for a key and, when it is set,
 * read the color with Gold.getIntfromKey.
 */
package com.talnonor.gold;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

public class ViewColorizer implements ViewUpdater {
    /**
     * The target of the chosen case. Each case casts it to TextView, View, ListView or a parent
     * holding a child, so the caller must pass the type that opcode expects or apply throws
     * ClassCastException.
     */
    private final Object object;
    /**
     * Read only by cases that unbox it: as a fallback text color, a drawable or background
     * resource id, or the fixed color for opcode 71.
     */
    private final Object argument;
    /**
     * Must be an Integer, because apply unboxes it for the switch; null or another type fails
     * before any case runs.
     */
    private final Object opcode;

    public ViewColorizer(Object object, Object opcode) {
        this.object = object;
        this.opcode = opcode;
        // Autoboxed to Integer 0, so cases that unbox the argument still get a value. As a text
        // color that is fully transparent, and setBackgroundResource(0) removes the background.
        this.argument = 0;
    }

    public ViewColorizer(Object object, Object opcode, Object argument) {
        this.object = object;
        this.opcode = opcode;
        this.argument = argument;
    }

    @Override
    public void apply() {
        // There is no default branch, so an opcode without a case returns and leaves the view
        // unchanged.
        switch ((Integer) this.opcode) {

            // Unlike opcode 1, there is no fallback color: with the setting off the view keeps its
            // current color. The main_text size is applied either way.
            case 0: {
                TextView textView = (TextView) this.object;
                if (Gold.getBool("ModConTextColor")) {
                    textView.setTextColor(Gold.getIntfromKey(textView.getContext(), "ModConTextColor"));
                }
                Gold.appTextSize(textView, Gold.getIntfromKey(textView.getContext(), "main_text"));
                return;
            }
            // Uses the saved ModContactNameColor when it is on, and otherwise the caller's color
            // from the argument, so the text always gets an explicit color. Then it applies the
            // main_text size.
            case 1: {
                TextView textView = (TextView) this.object;
                int intValue = (Integer) this.argument;
                if (Gold.getBool("ModContactNameColor")) {
                    textView.setTextColor(Gold.getIntfromKey(textView.getContext(), "ModContactNameColor"));
                } else {
                    textView.setTextColor(intValue);
                }
                Gold.appTextSize(textView, Gold.getIntfromKey(textView.getContext(), "main_text"));

                return;
            }
            // Loads the argument as a drawable and tints it with SRC_IN when the participant color
            // is on. It then places the drawable on the right of the text at its intrinsic size,
            // clearing the other three sides.
            case 4: {
                TextView textView = (TextView) this.object;
                int intValue = (Integer) this.argument;
                Drawable drawable = Gold.loadDrawable(textView.getContext(), intValue);
                if (Gold.getBool("participant_name_color_picker")) {
                    drawable.setColorFilter(Gold.getIntfromKey(textView.getContext(), "participant_name_color_picker"), PorterDuff.Mode.SRC_IN);
                }
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                return;
            }
            // Sets the participant color only when that setting is on; unlike opcode 7 there is no
            // fallback, so otherwise the text color is left as it was.
            case 6: {
                TextView textView = (TextView) this.object;
                int intValue = (Integer) this.argument;
                if (Gold.getBool("participant_name_color_picker")) {
                    textView.setTextColor(Gold.getIntfromKey(textView.getContext(), "participant_name_color_picker"));
                    return;
                }
                return;
            }
            // Same as opcode 6, but falls back to the argument color when the setting is off.
            case 7: {
                TextView textView = (TextView) this.object;
                int intValue = (Integer) this.argument;
                if (Gold.getBool("participant_name_color_picker")) {
                    textView.setTextColor(Gold.getIntfromKey(textView.getContext(), "participant_name_color_picker"));
                } else {
                    textView.setTextColor(intValue);
                }
                return;
            }
            // Order matters here: the text color and styleTextView come first, then the background
            // resource, and only then the bubble tint, which acts on whatever drawable that
            // background call installed.
            case 8: {
                TextView textView = (TextView) this.object;
                int intValue = (Integer) this.argument;
                if (Gold.getBool("date_divider_color_picker")) {
                    textView.setTextColor(Gold.getIntfromKey(textView.getContext(), "date_divider_color_picker"));
                }
                Gold.styleTextView(textView);
                textView.setBackgroundResource(intValue);
                if (Gold.getBool("date_bubble_color_picker")) {
                    Drawable background = textView.getBackground();
                    // mutate gives this view its own drawable state, so the color filter does not
                    // spread to other views that load the same background resource.
                    background.mutate();
                    background.setColorFilter(Gold.getIntfromKey(textView.getContext(), "date_bubble_color_picker"), PorterDuff.Mode.SRC_IN);
                    return;
                }
                return;
            }
            // Sets the argument as the background resource and, when missed_call_bg_picker is on,
            // tints that newly installed background with SRC_IN. The tint must follow
            // setBackgroundResource to reach the new drawable.
            case 10: {
                int intValue = (Integer) this.argument;
                if (this.object instanceof View) {
                    View view = (View) this.object;
                    if (Gold.getBool("missed_call_bg_picker")) {
                        view.setBackgroundResource(intValue);
                        view.getBackground().setColorFilter(Gold.getIntfromKey(view.getContext(), "missed_call_bg_picker"), PorterDuff.Mode.SRC_IN);
                        return;
                    } else {
                        view.setBackgroundResource(intValue);

                        return;
                    }
                }
                TextView textView = (TextView) this.object;
                if (Gold.getBool("missed_call_bg_picker")) {
                    textView.setBackgroundResource(intValue);
                    textView.getBackground().setColorFilter(Gold.getIntfromKey(textView.getContext(), "missed_call_bg_picker"), PorterDuff.Mode.SRC_IN);
                    return;
                } else {
                    textView.setBackgroundResource(intValue);
                    return;
                }
            }
            case 12: {
                TextView textView = (TextView) this.object;
                int intValue = (Integer) this.argument;
                Drawable drawable = Gold.loadDrawable(textView.getContext(), intValue);
                // The tint goes onto the icon's shared state, so the drawable that the text view
                // loads by resource id shows it too.
                if (drawable != null && Gold.getBool("broadcast_chat_icon_color_picker")) {
                    drawable.setColorFilter(Gold.getIntfromKey(textView.getContext(), "broadcast_chat_icon_color_picker"), PorterDuff.Mode.SRC_ATOP);
                }
                // The icon goes on the left side at its intrinsic size, and the zeros leave the
                // other sides empty.
                textView.setCompoundDrawablesWithIntrinsicBounds(intValue, 0, 0, 0);
                return;
            }

            // Gives the same result as opcode 1.
            case 13: {
                TextView textView = (TextView) this.object;
                int intValue = (Integer) this.argument;
                if (Gold.getBool("ModContactNameColor")) {
                    textView.setTextColor(Gold.getIntfromKey(textView.getContext(), "ModContactNameColor"));
                } else {
                    textView.setTextColor(intValue);
                }
                Gold.appTextSize(textView, Gold.getIntfromKey(textView.getContext(), "main_text"));
                return;
            }
            // Applies the same color and size as opcode 0.
            case 14: {
                TextView textView = (TextView) this.object;
                int intValue = (Integer) this.argument;
                if (Gold.getBool("ModConTextColor")) {
                    textView.setTextColor(Gold.getIntfromKey(textView.getContext(), "ModConTextColor"));
                }
                Gold.appTextSize(textView, Gold.getIntfromKey(textView.getContext(), "main_text"));
                return;
            }
            // The target is a container: its child with id contactpicker_row_name gets the
            // ModContactNameColor when that setting is on, and gets the main_text size in every
            // case.
            case 15: {
                View view = (View) this.object;
                TextView textView = (TextView) view.findViewById(Gold.getid("contactpicker_row_name"));
                if (Gold.getBool("ModContactNameColor")) {
                    textView.setTextColor(Gold.getIntfromKey(textView.getContext(), "ModContactNameColor"));
                }
                Gold.appTextSize(textView, Gold.getIntfromKey(textView.getContext(), "main_text"));
                return;
            }
            case 16: {
                View view = (View) this.object;
                // Gold.paintGradient takes a color key and a gradient-mode key; opcodes 22, 24 and
                // 25 use the same call with other keys.
                Gold.paintGradient(view.getContext(), view, "contacts_bg_odd_color_picker", "contacts_background_gd_bg_mode");
                return;
            }
            case 17: {
                View view = (View) this.object;
                // The child layout is found by the id from Gold.quoted_bg() and filled with a
                // solid color only when the setting is on.
                LinearLayout linearLayout = (LinearLayout) view.findViewById(Gold.quoted_bg());
                if (Gold.getBool("quoted_bg_picker")) {
                    linearLayout.setBackgroundColor(Gold.getIntfromKey(view.getContext(), "quoted_bg_picker"));
                    return;
                }
                return;
            }
            case 18: {
                View view = (View) this.object;
                // GONE also removes the view from layout; nothing here makes it visible again when
                // the setting is off.
                if (Gold.getBool("Hide_div_gold")) {
                    view.setVisibility(View.GONE);
                    return;
                }
                return;
            }
            case 19: {
                View view = (View) this.object;
                if (Gold.getBool("statuses_bar_bg_picker")) {
                    // The color is read through Gold.getContext() rather than through the view's
                    // own context.
                    view.setBackgroundColor(Gold.getIntfromKey(Gold.getContext(), "statuses_bar_bg_picker"));
                    return;
                }
                return;
            }
            case 20: {
                View view = (View) this.object;
                // The try covers the child lookup by Gold.emoji_mini_search_root(). If that child
                // is absent, findViewById returns null, and the exception that follows is
                // swallowed, leaving the view unchanged.
                try {
                    if (Gold.getBool("emojipopup_body")) {
                        view.findViewById(Gold.emoji_mini_search_root()).setBackgroundColor(Gold.getIntfromKey(view.getContext(), "emojipopup_body"));
                        return;
                    }
                    return;
                } catch (Exception unused) {
                    return;
                }
            }
            case 21: {
                View view = (View) this.object;
                // Colors the target itself with the same emojipopup_body color that opcode 20
                // gives to its child.
                if (Gold.getBool("emojipopup_body")) {
                    view.setBackgroundColor(Gold.getIntfromKey(view.getContext(), "emojipopup_body"));
                    return;
                }
                return;
            }
            case 22: {
                View view = (View) this.object;
                Gold.paintGradient(view.getContext(), view, "starred_message_bg_odd_color_picker", "starred_message_background_gd_bg_mode");

                // The divider settings apply only when the target is a ListView; other views get
                // just the gradient.
                if (view instanceof ListView) {
                    if (Gold.getBool("starred_messages_row_divider_picker")) {
                        Drawable divider = ((ListView) view).getDivider();
                        if (divider != null) {
                            divider.setColorFilter(Gold.getIntfromKey(view.getContext(), "starred_messages_row_divider_picker"), PorterDuff.Mode.SRC_ATOP);
                            ((ListView) view).setDivider(divider);
                        }
                    }
                    // Runs after the divider tint, and a height of zero hides the divider whether
                    // or not it was tinted.
                    if (Gold.getBool("starred_messages_hide_divider_picker")) {
                        ((ListView) view).setDividerHeight(0);
                    }

                }
                return;
            }

            case 23: {
                View view = (View) this.object;
                // The key comes from ColorKey number 13, built once for the check and once for the
                // color; the target must be a TextView.
                if (Gold.getBool(new ColorKey(null, 13).getKey())) {
                    ((TextView) view).setTextColor(Gold.getIntfromKey(view.getContext(), new ColorKey(null, 13).getKey()));
                    return;
                }
                return;
            }

            case 24: {
                View view = (View) this.object;
                // Gradient keys come from ColorKey numbers 15 and 16 here, and 37 and 38 in opcode
                // 25.
                Gold.paintGradient(view.getContext(), view, new ColorKey(null, 15).getKey(), new ColorKey(null, 16).getKey());
                return;
            }
            case 25: {
                View view = (View) this.object;
                Gold.paintGradient(view.getContext(), view, new ColorKey(null, 37).getKey(), new ColorKey(null, 38).getKey());
                return;
            }
            case 26: {
                View view = (View) this.object;
                return;
            }

            case 27: {
                View view = (View) this.object;
                // Same check-then-color pattern with ColorKey 110, applied as a solid background
                // color.
                if (Gold.getBool(new ColorKey(null, 110).getKey())) {
                    view.setBackgroundColor(Gold.getIntfromKey(view.getContext(), new ColorKey(null, 110).getKey()));
                    return;
                }
                return;
            }
            case 28: {
                ViewStub viewStub = (ViewStub) ((View) this.object).findViewById(Gold.archived_indicator());
                // inflate swaps the stub for its layout and returns that layout's root, which here
                // must be a TextView.
                TextView textView = (TextView) viewStub.inflate();
                // Gold.bg picks the label: the value "b" selects the hidden-conversation text, and
                // any other value the archived text.
                if (Gold.bg.equals("b")) {
                    textView.setText(Gold.conversation_hidden());
                } else {
                    textView.setText(Gold.conversation_archived());
                }
                return;
            }

            // Replaces any click listener on the child with id video_gb_call_button, so that a tap
            // calls Gold.normalCall().
            case 29: {
                ((View) this.object).findViewById(Gold.getid("video_gb_call_button")).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Gold.normalCall();
                    }
                });
                return;
            }
            case 30: {
                // This is the only case that accepts a null target. The keyboard is hidden through
                // the view's window token, and only when the input method manager exists and
                // reports itself active.
                View view = (View) this.object;
                if (view == null) {
                    return;
                }
                try {
                    InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputMethodManager == null || !inputMethodManager.isActive()) {
                        return;
                    }
                    inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            case 31: {
                View view = (View) this.object;
                return;
            }


            case 71: {
                TextView textView = (TextView) this.object;
                // Sets the argument color directly, with no setting check.
                textView.setTextColor((Integer) this.argument);
                return;
            }

            // Each opcode in this block hands the target to ViewColorTask with the opcode raised
            // by two. For example, 49 runs ViewColorTask opcode 51 and 70 runs opcode 72. Opcodes
            // 63 and 67 have no case, so they do nothing.
            case 49: {
                new ViewColorTask(this.object, 51).apply();
                return;
            }
            case 50: {
                new ViewColorTask(this.object, 52).apply();
                return;
            }
            case 51: {
                new ViewColorTask(this.object, 53).apply();
                return;
            }
            case 52: {
                new ViewColorTask(this.object, 54).apply();
                return;
            }
            case 53: {
                new ViewColorTask(this.object, 55).apply();
                return;
            }
            case 54: {
                new ViewColorTask(this.object, 56).apply();
                return;
            }
            case 55: {
                new ViewColorTask(this.object, 57).apply();
                return;
            }
            case 56: {
                new ViewColorTask(this.object, 58).apply();
                return;
            }
            case 57: {
                new ViewColorTask(this.object, 59).apply();
                return;
            }
            case 58: {
                new ViewColorTask(this.object, 60).apply();
                return;
            }
            case 59: {
                new ViewColorTask(this.object, 61).apply();
                return;
            }
            case 60: {
                new ViewColorTask(this.object, 62).apply();
                return;
            }
            case 61: {
                new ViewColorTask(this.object, 63).apply();
                return;
            }
            case 62: {
                new ViewColorTask(this.object, 64).apply();
                return;
            }

            case 64: {
                new ViewColorTask(this.object, 66).apply();
                return;
            }
            case 65: {
                new ViewColorTask(this.object, 67).apply();
                return;
            }
            case 66: {
                new ViewColorTask(this.object, 68).apply();
                return;
            }

            case 68: {
                new ViewColorTask(this.object, 70).apply();
                return;
            }
            case 69: {
                new ViewColorTask(this.object, 71).apply();
                return;
            }
            case 70: {
                new ViewColorTask(this.object, 72).apply();
                return;
            }
        }
    }

    @Override
    public Object lookup(int i) {
        return null;
    }

    @Override
    public String getKey() {
        return null;
    }
}
