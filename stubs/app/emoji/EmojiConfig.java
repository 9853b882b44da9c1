// Stand-in for androidx.emoji2's EmojiCompat.Config (served, but what the kept code reads of it is not public there); only the members the kept code calls.
package app.emoji;

public class EmojiConfig {
    public final MetadataLoader loader;

    public EmojiConfig(MetadataLoader loader) {
        this.loader = loader;
    }
}
