// Stand-in for androidx.emoji2's EmojiCompat.MetadataRepoLoaderCallback (served and public, but the stand-ins beside it, whose library members are not public, use this one); only the members the kept code calls.
package emojicore;

/**
 * Only onFailed; the library's callback also has onLoaded.
 */
public abstract class MetadataRepoLoaderCallback {
    public abstract void onFailed(Throwable throwable);
}
