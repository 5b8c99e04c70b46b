// Stands in for Google datatransport's Event (transport-api): a payload marked as data or telemetry.
package transport;

public final class Event {
    public final Object payload;
    public final boolean telemetry;

    private Event(Object payload, boolean telemetry) {
        this.payload = payload;
        this.telemetry = telemetry;
    }

    public static Event ofData(Object payload) {
        return new Event(payload, false);
    }

    public static Event ofTelemetry(Object payload) {
        return new Event(payload, true);
    }
}
