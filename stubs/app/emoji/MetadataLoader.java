// Stand-in for androidx.emoji2's EmojiCompat.MetadataRepoLoader (served and public, but the stand-ins beside it, whose library members are not public, use this one); only the members the kept code calls.
package app.emoji;

import emojicore.MetadataRepoLoaderCallback;

public interface MetadataLoader {
    void load(MetadataRepoLoaderCallback callback);
}
