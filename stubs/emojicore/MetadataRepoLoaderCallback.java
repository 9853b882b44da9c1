// Stand-in for androidx.emoji2's EmojiCompat.MetadataRepoLoaderCallback (not served); only the members the kept code calls.
package emojicore;

public abstract class MetadataRepoLoaderCallback {
    public abstract void onFailed(Throwable throwable);
}
