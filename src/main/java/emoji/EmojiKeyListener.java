/*
 * Wraps another KeyListener so that backspace and forward delete first try EmojiProcessor.delete,
 * which can consume the key. Every other key, every key-up and every meta call goes straight to
 * the wrapped listener.
 */
package emoji;

import edit.EditHelper;
import emojicore.EmojiProcessor;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

public final class EmojiKeyListener implements KeyListener {
    public final KeyListener listener;
    public final EditHelper helper;

    public EmojiKeyListener(KeyListener keyListener) {
        EditHelper helper = new EditHelper(23);
        this.listener = keyListener;
        this.helper = helper;
    }

    @Override
    public final void clearMetaKeyState(View view, Editable editable, int states) {
        this.listener.clearMetaKeyState(view, editable, states);
    }

    @Override
    public final int getInputType() {
        return this.listener.getInputType();
    }

    @Override
    public final boolean onKeyDown(View view, Editable editable, int keyCode, KeyEvent keyEvent) {
        boolean handled;
        // Backspace passes false and forward delete passes true; any other key code is never
        // handled here.
        if (keyCode != KeyEvent.KEYCODE_DEL) {
            if (keyCode != KeyEvent.KEYCODE_FORWARD_DEL) {
                handled = false;
            } else {
                handled = EmojiProcessor.delete(editable, keyEvent, true);
            }
        } else {
            handled = EmojiProcessor.delete(editable, keyEvent, false);
        }
        if (handled) {
            // After a consumed delete, meta key states are adjusted as after a normal keypress,
            // and the wrapped listener never sees the key.
            MetaKeyKeyListener.adjustMetaAfterKeypress(editable);
            return true;
        }
        return this.listener.onKeyDown(view, editable, keyCode, keyEvent);
    }

    @Override
    public final boolean onKeyUp(View view, Editable editable, int keyCode, KeyEvent keyEvent) {
        return this.listener.onKeyUp(view, editable, keyCode, keyEvent);
    }

    @Override
    public final boolean onKeyOther(View view, Editable editable, KeyEvent keyEvent) {
        return this.listener.onKeyOther(view, editable, keyEvent);
    }
}
