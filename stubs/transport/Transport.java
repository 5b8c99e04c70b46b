// Stands in for Google datatransport's Transport (transport-api); the stand-in's transports drop every event.
package transport;

public interface Transport {
    /**
     * The library's Transport is generic in its payload type and also offers schedule, which takes
     * a completion callback; this stub has only send.
     */
    void send(Event event);
}
