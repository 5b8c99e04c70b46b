/*
 * Subclasses supply the three abstract values, and getName and getFormat forward to getLibraryName
 * and getFirelogEventType unless a subclass overrides them.
 */
package app.codec;

/**
 * ML Kit's logging options. The name is the library name, and the format is the Firelog event
 * type (0 JSON, any other proto).
 */
public abstract class LoggingOptions {
    public abstract String getLibraryName();

    public abstract boolean getEnableFirelog();

    public abstract int getFirelogEventType();

    public String getName() {
        return getLibraryName();
    }

    /**
     * The int is returned unchecked, so any value reaches the caller as the format.
     */
    public int getFormat() {
        return getFirelogEventType();
    }
}
