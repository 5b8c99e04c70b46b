package app.model;

import java.nio.charset.Charset;

/**
 * Another name of ProtoInternal.CHARSET.
 */
public final class TextCharsets {
    public static final Charset UTF_8 = ProtoInternal.CHARSET;

    private TextCharsets() {
    }
}
