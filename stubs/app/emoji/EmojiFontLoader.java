// Stand-in for androidx.emoji2's FontRequestEmojiCompatConfig.FontRequestMetadataLoader (not served); only the members the kept code calls.
package app.emoji;

import java.util.concurrent.Executor;

public abstract class EmojiFontLoader implements MetadataLoader {
    public final Object lock = new Object();
    public Executor executor;
}
