package app.pool;

/**
 * Glide's engine Resource under the name this package uses.
 */
public interface Resource<Z> extends com.bumptech.glide.load.engine.Resource<Z> {
}
