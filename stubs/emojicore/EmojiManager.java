// Stand-in for androidx.emoji2's EmojiCompat (served, but what the kept code reads of it is not public there); only the members the kept code calls.
package emojicore;

public class EmojiManager {
    // Stays null: nothing here initializes emoji support.
    public static volatile EmojiManager instance;

    public EmojiProcessor processor;
    public int loadState;

    public static EmojiManager get() {
        EmojiManager manager = instance;
        if (manager == null) {
            throw new IllegalStateException("EmojiCompat is not initialized.");
        }
        return manager;
    }

    public int getLoadState() {
        return loadState;
    }
}
