/*
 * One shared INSTANCE, with construction blocked elsewhere; what encoding does is inherited from
 * UnsupportedEncoder.
 */
package app.codec;

/** Registered for ReportMeta in EncoderRegistrar; it has no body of its own (see UnsupportedEncoder). */
public final class ReportMetaEncoder extends UnsupportedEncoder {
    public static final ReportMetaEncoder INSTANCE = new ReportMetaEncoder();

    private ReportMetaEncoder() {
    }
}
