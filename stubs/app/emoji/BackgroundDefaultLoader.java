// Stand-in for androidx.emoji2's EmojiCompatInitializer.BackgroundDefaultLoader, a package-private class in that library; only the members the kept code calls.
package app.emoji;

import android.content.Context;

public final class BackgroundDefaultLoader {
    public final Context context;

    public BackgroundDefaultLoader(Context context) {
        this.context = context.getApplicationContext();
    }
}
