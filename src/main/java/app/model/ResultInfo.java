package app.model;

/**
 * A logging record, read only through its encoder (whose body is gone); no fields.
 */
public final class ResultInfo {
}
