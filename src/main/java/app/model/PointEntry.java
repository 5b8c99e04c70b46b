package app.model;

/**
 * A field type of the generated messages; no members are read.
 */
public final class PointEntry {
}
