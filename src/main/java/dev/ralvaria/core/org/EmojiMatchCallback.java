/*
 * Decides whether the text from start to end is accepted for the given glyph.
 */
package dev.ralvaria.core.org;

public interface EmojiMatchCallback {
    boolean filter(CharSequence text, int start, int end, EmojiGlyph glyph);
}
