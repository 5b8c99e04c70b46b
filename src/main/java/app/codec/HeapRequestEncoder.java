package app.codec;

/** Registered for HeapRequest in EncoderRegistrar; R8 stripped it (see UnsupportedEncoder). */
public final class HeapRequestEncoder extends UnsupportedEncoder {
    public static final HeapRequestEncoder INSTANCE = new HeapRequestEncoder();

    private HeapRequestEncoder() {
    }
}
