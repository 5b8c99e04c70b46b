package app.ads.renderer;

/**
 * ML Kit's log event builder under its R8 name: p holds the MutableEventPayload, q the
 * MutableEventDetails.
 */
public final class cn0 {
    public Object p;
    public Object q;
}
