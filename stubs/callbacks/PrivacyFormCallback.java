// Stand-in for androidx.emoji2's EmojiCompat delete-key handling (not served); only the members the kept code calls.
package callbacks;

import android.text.Editable;
import android.view.KeyEvent;

public final class PrivacyFormCallback {
    // Deletes a whole emoji span at the cursor. No emoji metadata is ever loaded here, so no emoji
    // span exists and the wrapped key listener handles every key.
    public static boolean handleDeleteKey(Editable editable, KeyEvent event, boolean forwardDelete) {
        return false;
    }
}
