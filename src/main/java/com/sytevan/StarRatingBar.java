package com.sytevan;

import android.content.Context;
import android.widget.RatingBar;

/**
 * A bar of five stars.
 */
public class StarRatingBar extends RatingBar {
    public StarRatingBar(Context context) {
        super(context);
        setNumStars(5);
        setStepSize(1);
    }
}
