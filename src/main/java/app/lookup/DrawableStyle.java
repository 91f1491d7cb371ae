package app.lookup;

/**
 * How an avatar background is shaped: DEFAULT is a circle.
 */
public enum DrawableStyle {
    /**
     * The only constant, so every avatar background takes this shape.
     */
    DEFAULT
}
