// Stand-in for androidx.emoji2's EmojiCompat.MetadataRepoLoaderCallback (served, but what the kept code reads of it is not public there); only the members the kept code calls.
package emojicore;

public abstract class MetadataRepoLoaderCallback {
    public abstract void onFailed(Throwable throwable);
}
