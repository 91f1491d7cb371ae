package app.lookup;

/**
 * Whether several messages may be reacted to at once.
 */
public class MultiSelectSetting {
    /**
     * Starts false, so several messages can be reacted to only once this is set.
     */
    public boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }
}
