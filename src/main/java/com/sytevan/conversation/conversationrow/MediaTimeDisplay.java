package com.sytevan.conversation.conversationrow;

import android.content.Context;
import android.widget.TextView;

/**
 * The playing time of a media message, in seconds as m:ss, shown while visible is set.
 */
public class MediaTimeDisplay extends TextView {
    public boolean visible;
    public int position;

    public MediaTimeDisplay(Context context) {
        super(context);
    }

    public static void refreshTime(MediaTimeDisplay display) {
        display.setVisibility(display.visible ? VISIBLE : GONE);
        display.setText(String.format("%d:%02d", display.position / 60, display.position % 60));
    }
}
