package com.sytevan;

import android.content.Context;
import android.widget.RatingBar;

import app.lookup.DispatchListener;
import app.lookup.LiveValue;
import app.lookup.Owner;

/**
 * A bar of five stars that shows the rating it is given, in whole stars; a rating given by a
 * touch is its rating, and a rated bar takes no more input.
 */
public class StarRatingBar extends RatingBar {
    public final LiveValue rating = new LiveValue();

    public StarRatingBar(Context context) {
        super(context);
        setNumStars(5);
        setStepSize(1);
        // Only touches set rating; a setRating call from code moves the bar but leaves the value
        // alone.
        setOnRatingBarChangeListener((bar, stars, fromUser) -> {
            if (fromUser) {
                rating.setValue(stars);
            }
        });
        // Both listeners watch the same rating, as kinds 49 and 8. The context must be an Owner.
        DispatchListener.post((Owner) context, rating, this, 49);
        DispatchListener.post((Owner) context, rating, this, 8);
    }
}
