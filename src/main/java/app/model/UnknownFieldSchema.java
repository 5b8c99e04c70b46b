package app.model;

import java.io.IOException;

/**
 * Reads, writes and merges a message's unknown fields.
 */
public abstract class UnknownFieldSchema {
    public abstract Object getFromMessage(Object message);

    public abstract void setToMessage(Object message, Object fields);

    public abstract Object merge(Object fields, Object other);

    public abstract void makeImmutable(Object message);

    public abstract int getSerializedSizeAsMessageSet(Object fields);

    public abstract void writeAsMessageSetTo(Object fields, FieldWriter writer) throws IOException;
}
