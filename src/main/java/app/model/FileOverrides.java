package app.model;

/**
 * Flag overrides read from files; no members are read.
 */
public final class FileOverrides {
}
