package app.encoding;

/**
 * A value its encoder casts to; its fields were stripped (no encoder reads them).
 */
public final class NoseModel {
}
