package app.codec;

/** Registered for EventLog in EncoderRegistrar; R8 stripped it (see UnsupportedEncoder). */
public final class EventLogEncoder extends UnsupportedEncoder {
    public static final EventLogEncoder INSTANCE = new EventLogEncoder();

    private EventLogEncoder() {
    }
}
