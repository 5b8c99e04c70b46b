package app.model;

/**
 * Where a schema writes a message's fields; no member is called.
 */
public interface FieldWriter {
}
