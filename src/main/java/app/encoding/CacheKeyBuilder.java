/*
 * Callers set the public fields and the setMask bits directly; nothing in this class updates the
 * mask, so build only sees what they recorded.
 */
package app.encoding;

/**
 * Builder of LoggingOptions. setMask records which required values were set: bit 1 enabled,
 * bit 2 mode; name must be non-null.
 */
public final class CacheKeyBuilder {
    public String name;
    public boolean enabled;
    public int mode;
    public byte setMask;

    /** Throws IllegalStateException naming the missing values unless name, enabled and mode are set. */
    public CacheKey build() {
        if (this.setMask == 3 && this.name != null) {
            return new LoggingOptions(this.name, this.enabled, this.mode);
        }
        // Every gap is listed, not only the first: setMask 1 with a null name gives "Missing
        // required properties: libraryName firelogEventType".
        StringBuilder missing = new StringBuilder();
        if (this.name == null) {
            missing.append(" libraryName");
        }
        if ((this.setMask & 1) == 0) {
            missing.append(" enableFirelog");
        }
        if ((this.setMask & 2) == 0) {
            missing.append(" firelogEventType");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
    }
}
