package app.model;

import java.io.IOException;

/**
 * Everything done to one message class: compare, hash, size, merge, check, write and read.
 */
public interface Schema extends ParseSchema {
    int hashCodeOf(Object message);

    boolean messagesEqual(Object message, Object other);

    int getSerializedSize(Object message);

    void mergeFrom(Object message, Object other);

    boolean isInitialized(Object message);

    void writeTo(Object message, FieldWriter writer) throws IOException;

    void mergeFromBytes(Object message, byte[] bytes, int position, int limit, DecodeState state) throws IOException;

    default void merge(Object message, Object other) {
        mergeFrom(message, other);
    }

    @Override
    default void mergeFrom(Object message, byte[] bytes, int position, int limit, DecodeResult result) throws IOException {
        DecodeState state = result instanceof DecodeState ? (DecodeState) result : new DecodeState();
        mergeFromBytes(message, bytes, position, limit, state);
    }
}
