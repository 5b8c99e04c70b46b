/*
 * One shared INSTANCE, with construction blocked elsewhere; what encoding does is inherited from
 * UnsupportedEncoder.
 */
package app.codec;

/** Registered for TripleValue in EncoderRegistrar; it has no body of its own (see UnsupportedEncoder). */
public final class TripleValueEncoder extends UnsupportedEncoder {
    public static final TripleValueEncoder INSTANCE = new TripleValueEncoder();

    private TripleValueEncoder() {
    }
}
