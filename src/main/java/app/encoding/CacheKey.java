package app.encoding;

/** A key of the shared InstanceCache: logging options (library name, Firelog flag, event type). */
public interface CacheKey {
}
