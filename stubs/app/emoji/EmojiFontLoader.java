// Stand-in for androidx.emoji2's FontRequestEmojiCompatConfig.FontRequestMetadataLoader (served, but what the kept code reads of it is not public there); only the members the kept code calls.
package app.emoji;

import java.util.concurrent.Executor;

public abstract class EmojiFontLoader implements MetadataLoader {
    public final Object lock = new Object();
    public Executor executor;
}
