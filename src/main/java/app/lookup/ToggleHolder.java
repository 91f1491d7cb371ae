package app.lookup;

/**
 * A switch whose new value is published once its pending flag is cleared.
 */
public class ToggleHolder {
    public final LiveValue flag = new LiveValue();
    public final LiveValue liveValue = new LiveValue();
}
