/*
 * Singleton only: the private constructor makes INSTANCE the sole object, and all behavior comes
 * from UnsupportedEncoder.
 */
package app.codec;

/** Registered for ReportBody in EncoderRegistrar; it has no body of its own (see UnsupportedEncoder). */
public final class ReportBodyEncoder extends UnsupportedEncoder {
    public static final ReportBodyEncoder INSTANCE = new ReportBodyEncoder();

    private ReportBodyEncoder() {
    }
}
