package app.lookup;

import X.IntentMessageKeys;

/**
 * Puts a message key into an intent as IntentMessageKeys does.
 */
public class IntentExtras extends IntentMessageKeys {
}
