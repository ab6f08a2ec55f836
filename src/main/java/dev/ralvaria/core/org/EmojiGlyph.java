/*
 * Holds cache flag bits that an emoji match filter may rewrite.
 */
package dev.ralvaria.core.org;

public final class EmojiGlyph {
    public int cacheFlags;
}
