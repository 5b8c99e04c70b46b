/*
 * Identifies one decoded, transformed resource in the disk cache. equals and hashCode use the
 * source key, signature, width, height, transformation, decoded class and options.
 * updateDiskCacheKey feeds those same inputs into a MessageDigest. A shared LRU cache with a limit
 * of 50 stores the byte form of class names, so a name is not re-encoded on every digest.
 */
package app.pool;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import buffer.ArrayPool;
import load.Key;
import load.Options;
import load.Transformation;
import util.LruCache;
import util.Util;

//* 资源缓存的key
public final class ResourceCacheKey implements Key {
    // 解码资源类名的字节缓存
    public static final LruCache<Class<?>, byte[]> CLASS_BYTES_CACHE = new LruCache<>(50L);
    public final ArrayPool arrayPool;
    public final int height;
    public final Class<?> decodedResourceClass;

    // 源的key
    public final Key sourceKey;
    // 用以更正源key的key 加以区分
    public final Key signature;

    public final int width;

    public final Transformation<?> transformation;

    public final Options options;

    /**
     * instanceof also rejects null. Only the transformation may be null on either side; every
     * other field is compared as if non-null.
     */
    public final boolean equals(Object obj) {
        if (!(obj instanceof ResourceCacheKey)) {
            return false;
        }
        ResourceCacheKey resourceCacheKey = (ResourceCacheKey) obj;
        return this.height == resourceCacheKey.height && this.width == resourceCacheKey.width && Util.bothNullOrEqual(this.transformation, resourceCacheKey.transformation) && this.decodedResourceClass.equals(resourceCacheKey.decodedResourceClass) && this.sourceKey.equals(resourceCacheKey.sourceKey) && this.signature.equals(resourceCacheKey.signature) && this.options.equals(resourceCacheKey.options);
    }

    public ResourceCacheKey(ArrayPool arrayPool, Key sourceKey, Key signature, int width, int height, Transformation<?> transformation, Class<?> decodedResourceClass, Options options) {
        this.arrayPool = arrayPool;
        this.sourceKey = sourceKey;
        this.signature = signature;
        this.width = width;
        this.height = height;
        this.transformation = transformation;
        this.decodedResourceClass = decodedResourceClass;
        this.options = options;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // Borrows a pooled byte array to hold width and height and hands it back at the end. The
        // array must be at least 8 bytes long, or putInt overflows.
        byte[] sizeBytes = (byte[]) this.arrayPool.obtain();
        // ByteBuffer writes big-endian, so a size of 100 by 50 becomes the bytes 00 00 00 64 00 00
        // 00 32.
        ByteBuffer.wrap(sizeBytes).putInt(this.width).putInt(this.height).array();
        // The digest order here defines the key: signature, source key, size bytes, the
        // transformation if present, options, then the class name. Changing this order changes
        // every disk cache key.
        this.signature.updateDiskCacheKey(messageDigest);
        this.sourceKey.updateDiskCacheKey(messageDigest);
        messageDigest.update(sizeBytes);
        Transformation<?> currentTransformation = this.transformation;
        if (currentTransformation != null) {
            currentTransformation.updateDiskCacheKey(messageDigest);
        }
        this.options.updateDiskCacheKey(messageDigest);
        LruCache<Class<?>, byte[]> cache = CLASS_BYTES_CACHE;
        byte[] classBytes = cache.get(this.decodedResourceClass);
        // On the first use of a class, its name is encoded with Key.CHARSET and cached. Later
        // digests reuse those bytes.
        if (classBytes == null) {
            classBytes = this.decodedResourceClass.getName().getBytes(Key.CHARSET);
            cache.put(this.decodedResourceClass, classBytes);
        }
        messageDigest.update(classBytes);
        this.arrayPool.put(sizeBytes);
    }

    public final int hashCode() {
        // Uses the multiplier 31 over the same fields as equals. The transformation term is left
        // out when the transformation is null.
        int hashCode = this.sourceKey.hashCode() * 31;
        int hashCode2 = ((((this.signature.hashCode() + hashCode) * 31) + this.width) * 31) + this.height;
        Transformation<?> currentTransformation = this.transformation;
        if (currentTransformation != null) {
            hashCode2 = (hashCode2 * 31) + currentTransformation.hashCode();
        }
        return (((hashCode2 * 31) + this.decodedResourceClass.hashCode()) * 31) + this.options.hashCode();
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("ResourceCacheKey{sourceKey=");
        builder.append(this.sourceKey);
        builder.append(", signature=");
        builder.append(this.signature);
        builder.append(", width=");
        builder.append(this.width);
        builder.append(", height=");
        builder.append(this.height);
        builder.append(", decodedResourceClass=");
        builder.append(this.decodedResourceClass);
        builder.append(", transformation='");
        builder.append(this.transformation);
        builder.append('\'');
        builder.append(", options=");
        builder.append(this.options);
        builder.append('}');
        return builder.toString();
    }
}
