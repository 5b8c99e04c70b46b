package app.codec;

/** Registered for ReportMeta in EncoderRegistrar; R8 stripped it (see UnsupportedEncoder). */
public final class ReportMetaEncoder extends UnsupportedEncoder {
    public static final ReportMetaEncoder INSTANCE = new ReportMetaEncoder();

    private ReportMetaEncoder() {
    }
}
