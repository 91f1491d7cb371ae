package com.sytevan.conversation.conversationrow;

import android.content.Context;
import android.widget.TextView;

import app.lookup.DispatchListener;
import app.lookup.MediaPlayback;
import app.lookup.Owner;
import app.lookup.RowHelper;

/**
 * The playing time of a media message, in seconds as m:ss, shown while visible is set, as its
 * playback tells; its clock counts the positions told.
 */
public class MediaTimeDisplay extends TextView {
    public boolean visible;
    public int position;
    public final RowHelper clock;

    public MediaTimeDisplay(Context context, MediaPlayback playback) {
        super(context);
        DispatchListener.post((Owner) context, playback.timeShown, this, 32);
        DispatchListener.post((Owner) context, playback.position, this, 33);
        clock = new RowHelper((Owner) context, playback.position);
    }

    public static void refreshTime(MediaTimeDisplay display) {
        // GONE, not INVISIBLE, so a hidden time takes no space in the row.
        display.setVisibility(display.visible ? VISIBLE : GONE);
        // position is in whole seconds: 125 shows as 2:05, and %02d keeps the seconds at two
        // digits.
        display.setText(String.format("%d:%02d", display.position / 60, display.position % 60));
    }
}
