/*
 * Wraps an editor's InputConnection so that deletes requested by an input method go through
 * EditHelper first and reach the wrapped connection only when it declines. When an EmojiManager
 * exists and its load state is 1, the constructor also writes the loaded metadata version and a
 * replace-all flag of false into the EditorInfo extras, creating the bundle when needed. The text
 * for each delete is always read from the EditText, not from the connection.
 */
package emoji;

import edit.EditHelper;
import emojicore.EmojiManager;
import emojicore.EmojiProcessor;
import emojidata.MetadataStore;
import emojimeta.MetadataList;
import tables.BufferTable;

import android.os.BaseBundle;
import android.os.Bundle;
import android.text.Editable;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

import java.nio.ByteBuffer;

public final class EmojiInputConnection extends InputConnectionWrapper {
    public final EditText editText;
    public final EditHelper helper;

    public EmojiInputConnection(EditText editText, InputConnection inputConnection, EditorInfo editorInfo) {
        // The false argument fixes the target connection, so setTarget cannot swap it later.
        super(inputConnection, false);
        EditHelper helper = new EditHelper(22);
        this.editText = editText;
        this.helper = helper;
        if (EmojiManager.instance != null) {
            EmojiManager manager = EmojiManager.get();
            if (manager.getLoadState() == 1) {
                if (editorInfo == null) {
                    // A null EditorInfo only skips the extras; deletes still go through this
                    // wrapper.
                    return;
                }
                if (editorInfo.extras == null) {
                    editorInfo.extras = new Bundle();
                }
                EmojiProcessor processor = manager.processor;
                BaseBundle baseBundle = editorInfo.extras;
                // Reports the version of the loaded emoji metadata to the editor.
                BufferTable table = (MetadataList) ((MetadataStore) processor.metadata).list;
                int offset = table.offset(4);
                // When table.offset(4) gives 0, the version written is 0. Otherwise the int is
                // read from the buffer at that offset plus the table's position.
                baseBundle.putInt("android.support.text.emoji.emojiCompat_metadataVersion", offset != 0 ? ((ByteBuffer) table.buffer).getInt(offset + table.position) : 0);
                editorInfo.extras.putBoolean("android.support.text.emoji.emojiCompat_replaceAll", false);
            }
        }
    }

    @Override
    public final boolean deleteSurroundingText(int beforeLength, int afterLength) {
        Editable editableText = this.editText.getEditableText();
        // A true result from handleDelete skips the wrapped connection; false passes the same
        // lengths on unchanged.
        return EditHelper.handleDelete(this, editableText, beforeLength, afterLength, false) || super.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override
    public final boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        Editable editableText = this.editText.getEditableText();
        // Same path as above, with the final flag true because these lengths count code points.
        return EditHelper.handleDelete(this, editableText, beforeLength, afterLength, true) || super.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
    }
}
