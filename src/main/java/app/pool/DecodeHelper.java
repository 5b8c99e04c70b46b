package app.pool;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.cache.DiskCache;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import buffer.ArrayPool;
import load.Key;
import load.Options;
import load.Transformation;
import model.ModelLoader;

/**
 * What one load knows: its model, size, options, the keys and resource classes to try in the
 * disk cache, and the loaders for cached files.
 */
public final class DecodeHelper<Transcode> {
    public Class<Transcode> transcodeClass;
    public Object model;
    public int width;
    public int height;
    public Options options;
    public Key signature;
    public Priority priority;
    public GlideContext glideContext;
    public DiskCache diskCache;
    public final List<Key> cacheKeys = new ArrayList<>();
    public final List<Class<?>> resourceClasses = new ArrayList<>();
    public final Map<Class<?>, Transformation<?>> transformations = new HashMap<>();
    /** The data classes a load path decodes from. */
    public final Set<Class<?>> loadPathDataClasses = new HashSet<>();

    public List<Key> getCacheKeys() {
        return cacheKeys;
    }

    public List<Class<?>> getRegisteredResourceClasses() {
        return resourceClasses;
    }

    public boolean hasLoadPath(Class<?> dataClass) {
        return loadPathDataClasses.contains(dataClass);
    }

    public Transformation<?> getTransformation(Class<?> resourceClass) {
        return transformations.get(resourceClass);
    }

    public DiskCache getDiskCache() {
        return diskCache;
    }

    public static final class GlideContext {
        public ArrayPool arrayPool;
        public final Registry registry = new Registry();
    }

    public static final class Registry {
        public final List<ModelLoader<File, ?>> fileLoaders = new ArrayList<>();

        public List<ModelLoader<File, ?>> getModelLoaders(File file) {
            return new ArrayList<>(fileLoaders);
        }
    }
}
