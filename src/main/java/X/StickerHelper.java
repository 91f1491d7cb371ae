package X;

/**
 * The sticker service that the sticker dialog is given; nothing in this build calls a member of it.
 */
public class StickerHelper {
}
