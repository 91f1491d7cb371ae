package com.sytevan.conversation.ui;

import android.content.Context;
import android.widget.TextView;

/**
 * The line under an audio player: what is playing and how far.
 */
public class AudioPlayerMetadataView extends TextView {
    public AudioPlayerMetadataView(Context context) {
        super(context);
    }

    public void setDescription(String description) {
        // Replaces the whole line each time; null shows the line as empty.
        setText(description);
    }
}
