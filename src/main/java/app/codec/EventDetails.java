/*
 * Copies usesJson and optionalFlag from the builder at construction, so later builder changes
 * never reach it.
 */
package app.codec;

/**
 * Snapshot of a MutableEventDetails.
 */
public final class EventDetails {
    public final boolean usesJson;
    public final Boolean optionalFlag;

    public EventDetails(MutableEventDetails builder) {
        this.usesJson = builder.usesJson;
        this.optionalFlag = builder.optionalFlag;
    }
}
