package app.lookup;

import android.os.Bundle;

import X.CoreActivity;

/**
 * A screen with a scheduler for its context.
 */
public class ContextHolder extends CoreActivity {
    public Scheduler context;

    @Override
    protected void onCreate(Bundle bundle) {
        // Made before super.onCreate, so code run during it can already use context.
        context = new Scheduler(this);
        super.onCreate(bundle);
    }
}
