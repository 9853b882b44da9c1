// Stand-in for androidx.emoji2's EmojiCompat.MetadataRepoLoader (served, but what the kept code reads of it is not public there); only the members the kept code calls.
package app.emoji;

import emojicore.MetadataRepoLoaderCallback;

public interface MetadataLoader {
    void load(MetadataRepoLoaderCallback callback);
}
