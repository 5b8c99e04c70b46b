/*
 * Holds the builder's details reference taken at construction; the EventDetails it points to has
 * only final fields.
 */
package app.codec;

/**
 * Snapshot of a MutableEventPayload; the value TransportLogger encodes, registered with
 * OneStepEncoder in EncoderRegistrar.
 */
public final class EventPayload {
    public final EventDetails details;

    public EventPayload(MutableEventPayload builder) {
        this.details = builder.details;
    }
}
