// Stand-in for androidx.emoji2's DefaultEmojiCompatConfig (served, but what the kept code reads of it is not public there); only the members the kept code calls.
package app.emojiconfig;

import android.content.Context;

import app.emoji.EmojiConfig;

public final class EmojiConfigFactory {
    // No emoji font provider is installed with this build, so there is no config to make.
    public static EmojiConfig create(Context context) {
        return null;
    }
}
