// Stand-in for androidx.emoji2's background loader callback (served, but what the kept code reads of it is not public there); only the members the kept code calls.
package app.emoji;

import emojicore.MetadataRepoLoaderCallback;

import java.util.concurrent.ThreadPoolExecutor;

public final class LoadCallback extends MetadataRepoLoaderCallback {
    public final MetadataRepoLoaderCallback callback;
    public final ThreadPoolExecutor executor;

    public LoadCallback(MetadataRepoLoaderCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    // Passes the failure on, then shuts the loading executor down.
    @Override
    public void onFailed(Throwable throwable) {
        try {
            callback.onFailed(throwable);
        } finally {
            executor.shutdown();
        }
    }
}
