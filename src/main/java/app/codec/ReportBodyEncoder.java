package app.codec;

/** Registered for ReportBody in EncoderRegistrar; R8 stripped it (see UnsupportedEncoder). */
public final class ReportBodyEncoder extends UnsupportedEncoder {
    public static final ReportBodyEncoder INSTANCE = new ReportBodyEncoder();

    private ReportBodyEncoder() {
    }
}
