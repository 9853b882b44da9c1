// Stand-in for androidx.emoji2's EmojiProcessor, a package-private class in that library; only the members the kept code calls.
package emojicore;

import android.text.Editable;
import android.view.KeyEvent;

public class EmojiProcessor {
    public Object metadata;

    // Deletes a whole emoji span at the cursor. No emoji metadata is ever loaded here, so no emoji
    // span exists and the wrapped key listener handles every key.
    public static boolean delete(Editable editable, KeyEvent event, boolean forwardDelete) {
        return false;
    }
}
