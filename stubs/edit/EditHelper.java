// Stand-in for androidx.emoji2's EmojiCompat delete helper (served, but what the kept code reads of it is not public there); only the members the kept code calls.
package edit;

import android.text.Editable;
import android.view.inputmethod.InputConnection;

public class EditHelper {
    public final int kind;

    public EditHelper(int kind) {
        this.kind = kind;
    }

    // Deletes a whole emoji span touching the selection. No emoji metadata is ever loaded here, so
    // no emoji span exists and the caller's own connection does every delete.
    public static boolean handleDelete(InputConnection connection, Editable editable, int beforeLength, int afterLength, boolean inCodePoints) {
        return false;
    }
}
