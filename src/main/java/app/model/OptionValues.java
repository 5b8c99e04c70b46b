package app.model;

/**
 * A detector's option values; no members are read.
 */
public final class OptionValues {
}
