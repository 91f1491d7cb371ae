package app.lookup;

import android.graphics.Bitmap;

/**
 * A change of a row's avatar: 0 removes it, 1 hides and blanks it, 2 shows it with the picture,
 * the initials or the colour given.
 */
public class ChatInfoUpdate {
    /**
     * Which of the other fields matter depends on kind.
     */
    public int kind;
    public String name;
    public Bitmap bitmap;
    public String initials;
    public int color;
}
