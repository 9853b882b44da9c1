// Stand-in for androidx.emoji2's EmojiCompatInitializer.BackgroundDefaultLoader (not served); only the members the kept code calls.
package app.transport;

import android.content.Context;

public final class EmojiInitTask {
    public final Context context;

    public EmojiInitTask(Context context) {
        this.context = context.getApplicationContext();
    }
}
