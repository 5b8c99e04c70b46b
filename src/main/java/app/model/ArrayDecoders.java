/*
 * Static aliases that forward each call unchanged to WireDecoder, so both names decode
 * identically. Values read come back through the DecodeResult or DecodeState that the caller
 * passes in.
 */
package app.model;

import com.google.android.gms.internal.mlkit_vision_face_bundled.zzov;

import java.io.IOException;

/**
 * Another name of WireDecoder's reads.
 */
public final class ArrayDecoders {
    private ArrayDecoders() {
    }

    public static int decodeVarint32(byte[] bytes, int offset, DecodeResult result) {
        return WireDecoder.readVarint32(bytes, offset, result);
    }

    public static int decodeMessageField(Schema schema, byte[] bytes, int offset, int limit, DecodeResult result) throws IOException {
        return WireDecoder.decodeMessage(schema, bytes, offset, limit, result);
    }

    public static int decodeBytes(byte[] bytes, int offset, DecodeResult result) throws zzov {
        return WireDecoder.decodeBytes(bytes, offset, result);
    }

    public static int skipField(int tag, byte[] bytes, int offset, int limit, DecodeResult result) throws zzov {
        return WireDecoder.skipField(tag, bytes, offset, limit, result);
    }

    /**
     * This one takes a DecodeState rather than a plain DecodeResult, so the extension registry
     * travels along with the unknown-field set being filled.
     */
    public static int decodeUnknownField(int tag, byte[] bytes, int offset, int limit, UnknownFieldSet fields, DecodeState state) throws zzov {
        return WireDecoder.decodeUnknownField(tag, bytes, offset, limit, fields, state);
    }
}
