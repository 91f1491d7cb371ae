package app.lookup;

import X.AppScreen;

/**
 * A screen of the app; it takes its fields from the app component once its context is ready.
 */
public class PaymentDetailsScreen extends AppScreen {
    public PaymentDetailsScreen() {
        // Registers itself under its own number; the screens here each pass a different one.
        ScreenActionCallback.register(this, 31);
    }
}
