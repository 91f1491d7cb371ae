/*
 * Tests a code point by two conditions, both needed: its general category is OTHER_SYMBOL, and it
 * lies in one of seven emoji blocks.
 */
package X;

import java.util.Set;

/**
 * Tells which characters are drawn as emoji: the symbols of the emoji blocks.
 */
public class EmojiLoader {
    private static final Set<Character.UnicodeBlock> BLOCKS = Set.of(Character.UnicodeBlock.MISCELLANEOUS_SYMBOLS,
            Character.UnicodeBlock.DINGBATS, Character.UnicodeBlock.MISCELLANEOUS_SYMBOLS_AND_PICTOGRAPHS,
            Character.UnicodeBlock.EMOTICONS, Character.UnicodeBlock.TRANSPORT_AND_MAP_SYMBOLS,
            Character.UnicodeBlock.SUPPLEMENTAL_SYMBOLS_AND_PICTOGRAPHS, Character.UnicodeBlock.SYMBOLS_AND_PICTOGRAPHS_EXTENDED_A);

    public boolean isEmoji(int codePoint) {
        // For example, U+1F600 is an OTHER_SYMBOL in EMOTICONS and passes; a letter fails the type
        // test.
        return Character.getType(codePoint) == Character.OTHER_SYMBOL && BLOCKS.contains(Character.UnicodeBlock.of(codePoint));
    }
}
