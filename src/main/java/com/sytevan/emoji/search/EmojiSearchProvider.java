package com.sytevan.emoji.search;

/**
 * The emoji search service that screens hand on; nothing in this build calls a member of it.
 */
public class EmojiSearchProvider {
}
