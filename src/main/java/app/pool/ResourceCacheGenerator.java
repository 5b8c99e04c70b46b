/*
 * Looks in the resource disk cache for an already decoded and transformed result of the current
 * load. startNext walks every pair of cache key and registered resource class and builds a
 * ResourceCacheKey for each. When the disk cache holds a file for that key, it tries the file's
 * model loaders until one starts a fetch. The fetcher reports back through onDataReady or
 * onLoadFailed, and both forward to the ready callback. The index fields keep the search position
 * between startNext calls.
 */
package app.pool;

import com.bumptech.glide.load.data.DataFetcher;

import java.io.File;
import java.util.List;

import buffer.ArrayPool;
import load.DataSource;
import load.Key;
import load.Transformation;
import model.ModelLoader;

public final class ResourceCacheGenerator implements DataFetcherGenerator, DataFetcher.DataCallback<Object> {
    public final DataFetcherGenerator.FetcherReadyCallback callback;
    public File cacheFile;
    public ResourceCacheKey currentKey;
    public final DecodeHelper<?> helper;
    public volatile ModelLoader.LoadData<?> loadData;
    public int loadPathIndex;
    public int modelLoaderIndex;
    public List<ModelLoader<File, ?>> modelLoaders;
    public Key sourceKey;
    /**
     * Starts at -1 so that the first increment in startNext selects resource class 0.
     */
    public int sourceIdIndex = -1;

    public ResourceCacheGenerator(DecodeHelper<?> decodeHelper, DataFetcherGenerator.FetcherReadyCallback readyCallback) {
        this.helper = decodeHelper;
        this.callback = readyCallback;
    }

    @Override
    public final void cancel() {
        ModelLoader.LoadData<?> currentLoadData = this.loadData;
        if (currentLoadData != null) {
            currentLoadData.fetcher.cancel();
        }
    }

    @Override
    public final boolean startNext() {
        try {
            List<Key> cacheKeys = this.helper.getCacheKeys();
            // With no source cache keys there is nothing to look up, so startNext reports that no
            // fetch started.
            if (cacheKeys.isEmpty()) {
                return false;
            }
            List<Class<?>> resourceClasses = this.helper.getRegisteredResourceClasses();
            if (resourceClasses.isEmpty()) {
                // If the target is a raw File, having no resource classes simply ends the search.
                // Any other transcode class with no load path throws.
                if (File.class.equals(this.helper.transcodeClass)) {
                    return false;
                }
                StringBuilder message = new StringBuilder("Failed to find any load path from ");
                message.append(this.helper.model.getClass());
                message.append(" to ");
                message.append(this.helper.transcodeClass);
                throw new IllegalStateException(message.toString());
            }
            while (true) {
                List<ModelLoader<File, ?>> list = this.modelLoaders;
                // Loaders are left over from the last cache file found, so finish trying them
                // before moving to the next key and class pair.
                if (list != null && this.modelLoaderIndex < list.size()) {
                    this.loadData = null;
                    boolean started = false;
                    while (!started && this.modelLoaderIndex < this.modelLoaders.size()) {
                        List<ModelLoader<File, ?>> loaders = this.modelLoaders;
                        int index = this.modelLoaderIndex;
                        // The index moves forward before the loader is used. A later startNext
                        // call therefore continues with the next loader instead of retrying this
                        // one.
                        this.modelLoaderIndex = index + 1;
                        ModelLoader<File, ?> modelLoader = loaders.get(index);
                        File file = this.cacheFile;
                        DecodeHelper<?> decodeHelper = this.helper;
                        this.loadData = modelLoader.buildLoadData(file, decodeHelper.width, decodeHelper.height, decodeHelper.options);
                        // A loader is used only if it built load data and the helper has a load
                        // path for what fetcher.a() returns. Otherwise the next loader is tried.
                        if (this.loadData != null && this.helper.hasLoadPath(this.loadData.fetcher.a())) {
                            this.loadData.fetcher.loadData(this.helper.priority, this);
                            started = true;
                        }
                    }
                    // Returns after trying this file's loaders, whether or not one started,
                    // without moving on to further pairs in this call.
                    return started;
                }
                // The class index changes fastest. With 2 keys and 3 classes the pairs run (0,0),
                // (0,1), (0,2), (1,0), (1,1), (1,2), and the search ends when loadPathIndex
                // reaches 2.
                this.sourceIdIndex++;
                if (this.sourceIdIndex >= resourceClasses.size()) {
                    this.loadPathIndex++;
                    if (this.loadPathIndex >= cacheKeys.size()) {
                        return false;
                    }
                    this.sourceIdIndex = 0;
                }
                Key key = cacheKeys.get(this.loadPathIndex);
                Class<?> resourceClass = resourceClasses.get(this.sourceIdIndex);
                Transformation<?> transformation = this.helper.getTransformation(resourceClass);
                DecodeHelper<?> cacheHelper = this.helper;
                ArrayPool arrayPool = cacheHelper.glideContext.arrayPool;
                DecodeHelper<?> keyHelper = this.helper;
                // The key combines the source key, signature, width, height, transformation,
                // resource class and options. A cached file matches only when all of these are
                // equal.
                this.currentKey = new ResourceCacheKey(arrayPool, key, keyHelper.signature, keyHelper.width, keyHelper.height, transformation, resourceClass, keyHelper.options);
                File file = cacheHelper.getDiskCache().get(this.currentKey);
                this.cacheFile = file;
                // On a hit, remember the source key for onDataReady and load the model loaders for
                // that file. On a miss the loop simply moves on to the next pair.
                if (file != null) {
                    this.sourceKey = key;
                    this.modelLoaders = this.helper.glideContext.registry.getModelLoaders(file);
                    this.modelLoaderIndex = 0;
                }
            }
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final void onLoadFailed(Exception exc) {
        // Reports the failure under the resource cache key. The fetcher comes from the load data
        // that started last.
        this.callback.onDataFetcherFailed(this.currentKey, exc, this.loadData.fetcher, DataSource.RESOURCE_DISK_CACHE);
    }

    @Override
    public final void onDataReady(Object obj) {
        // Passes the source key as the data key and the resource cache key as the extra key, and
        // marks the data as coming from the resource disk cache.
        this.callback.onDataFetcherReady(this.sourceKey, obj, this.loadData.fetcher, DataSource.RESOURCE_DISK_CACHE, this.currentKey);
    }
}
