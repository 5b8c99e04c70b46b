/*
 * Wraps a Glide Options so it can act as this package's Key; digest, equality, hash and text all
 * delegate to the wrapped options, so two wrappers match exactly when their options do.
 */
package load;

import java.security.MessageDigest;

/**
 * Glide's Options (a final class) as a Key of this package: it adds the wrapped options to the
 * disk key and compares by them.
 */
public final class Options implements Key {
    public final com.bumptech.glide.load.Options options;

    public Options(com.bumptech.glide.load.Options options) {
        this.options = options;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        options.updateDiskCacheKey(messageDigest);
    }

    @Override
    public boolean equals(Object other) {
        // A bare Glide Options or null is never equal; only another wrapper can match.
        return other instanceof Options && options.equals(((Options) other).options);
    }

    @Override
    public int hashCode() {
        return options.hashCode();
    }

    @Override
    public String toString() {
        return options.toString();
    }
}
