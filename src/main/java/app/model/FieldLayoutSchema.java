/*
 * Base for layout-driven schemas. It holds the default instance for subclasses, and subclasses
 * supply the group-reading step.
 */
package app.model;

import java.io.IOException;

/**
 * A schema driven by a message's field layout.
 */
public abstract class FieldLayoutSchema implements Schema {
    public Object defaultInstance;

    /** Reads a group's fields into message up to endTag; returns the position after it. */
    public abstract int parseGroup(Object message, byte[] bytes, int position, int limit, int endTag, DecodeResult result) throws IOException;
}
