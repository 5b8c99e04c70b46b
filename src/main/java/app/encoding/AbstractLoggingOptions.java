/*
 * Holds no state and defines no equals or hashCode, though InstanceCache's HashMap matches keys by
 * them.
 */
package app.encoding;

/** Logging options for one library: its name, whether Firelog is on, and the Firelog event type. */
public abstract class AbstractLoggingOptions implements CacheKey {
    public abstract String getLibraryName();

    public abstract boolean isFirelogEnabled();

    public abstract int getFirelogEventType();
}
