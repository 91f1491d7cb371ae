package app.lookup;

/**
 * A switch whose new value, as its source gives it, is published once its pending flag is cleared.
 */
public class ToggleHolder {
    public final LiveValue flag = new LiveValue();
    public final LiveValue liveValue = new LiveValue();

    public ToggleHolder(Owner owner, LiveValue source) {
        // Listens to source as kind 4; flag and liveValue already exist at that point.
        DispatchListener.post(owner, source, this, 4);
    }
}
