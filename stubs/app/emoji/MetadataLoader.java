// Stand-in for androidx.emoji2's EmojiCompat.MetadataRepoLoader (not served); only the members the kept code calls.
package app.emoji;

import emojicore.MetadataRepoLoaderCallback;

public interface MetadataLoader {
    void load(MetadataRepoLoaderCallback callback);
}
