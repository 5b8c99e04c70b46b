/*
 * Reached through INSTANCE only; all behaviour comes unchanged from UnsupportedEncoder.
 */
package app.codec;

/** Registered for HeapRequest in EncoderRegistrar; it has no body of its own (see UnsupportedEncoder). */
public final class HeapRequestEncoder extends UnsupportedEncoder {
    public static final HeapRequestEncoder INSTANCE = new HeapRequestEncoder();

    private HeapRequestEncoder() {
    }
}
