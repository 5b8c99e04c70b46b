/*
 * mergeFrom reads bytes[position, limit) into an existing instance, and makeImmutable then freezes
 * it.
 */
package app.model;

import java.io.IOException;

/**
 * Creates messages and reads their fields from bytes.
 */
public interface ParseSchema {
    Object newInstance();

    void mergeFrom(Object message, byte[] bytes, int position, int limit, DecodeResult result) throws IOException;

    void makeImmutable(Object message);
}
