/*
 * Draws an arc that starts at the top and covers progress times 3.6 degrees, or a full circle
 * while indeterminate. The constructor wires the playback's progress value to this view and queues
 * callback on the playback's lengthUnknown. onProgress stores each percent and asks for a redraw.
 */
package com.sytevan.conversation.conversationrow;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import app.lookup.DispatchListener;
import app.lookup.MediaPlayback;
import app.lookup.Owner;
import app.lookup.ProgressListener;

/**
 * A ring around a media download: the part done, or a full ring while the size is unknown, as
 * its playback tells.
 */
public class MediaProgressRing extends View implements ProgressListener {
    public boolean indeterminate;
    public DispatchListener callback;
    public Paint paint;
    public RectF rect;
    public int progress;

    public MediaProgressRing(Context context, MediaPlayback playback) {
        super(context);
        // Must come first: the next line uses paint, which this constructor never assigns itself.
        DispatchListener.initRing(this);
        paint.setStyle(Paint.Style.STROKE);
        // Both registrations cast context to Owner, so building the ring from any other context
        // throws ClassCastException.
        DispatchListener.post((Owner) context, playback.progress, this, 30);
        playback.lengthUnknown.enqueue((Owner) context, callback);
    }

    @Override
    public void onProgress(int percent) {
        progress = percent;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        // A progress of 25 gives a 90-degree sweep, a quarter ring from twelve to three o'clock,
        // and 100 gives 360.
        canvas.drawArc(rect, -90, indeterminate ? 360 : progress * 3.6f, false, paint);
    }
}
