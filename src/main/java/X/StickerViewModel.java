package X;

import app.lookup.LaunchScope;
import app.lookup.StickerId;

/**
 * A view model that sends a sticker; sending is true from the start of a send until it is done.
 */
public abstract class StickerViewModel {
    /**
     * This class never sets or clears it; subclasses and their callers do.
     */
    public boolean sending;
    public final LaunchScope scope = new LaunchScope();

    public abstract void sendSticker(StickerId stickerId);
}
