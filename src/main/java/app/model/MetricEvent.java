/*
 * Subclasses decide how the format argument shapes the object that toPayload returns.
 */
package app.model;

/**
 * A telemetry event; kind 0 is data, any other kind telemetry.
 */
public abstract class MetricEvent {
    public int kind;

    public abstract Object toPayload(int format);
}
