// Stand-in for androidx.emoji2's EmojiCompat.Config (not served); only the members the kept code calls.
package app.emoji;

public class EmojiConfig {
    public final MetadataLoader loader;

    public EmojiConfig(MetadataLoader loader) {
        this.loader = loader;
    }
}
