package app.pool;

import com.bumptech.glide.load.data.DataFetcher;

import load.DataSource;
import load.Key;

/**
 * Finds and starts the next fetcher for a load.
 */
public interface DataFetcherGenerator {
    /** Starts a fetcher and returns true, or returns false when none is left. */
    boolean startNext();

    void cancel();

    interface FetcherReadyCallback {
        void onDataFetcherReady(Key sourceKey, Object data, DataFetcher<?> fetcher, DataSource dataSource, Key attemptedKey);

        void onDataFetcherFailed(Key attemptedKey, Exception e, DataFetcher<?> fetcher, DataSource dataSource);
    }
}
