// Stand-in for androidx.emoji2's EmojiProcessor (not served); only the members the kept code calls.
package emojicore;

public class EmojiProcessor {
    public Object metadata;
}
