/*
 * Feeds protobuf wire-format bytes to WireDecoder's static readers and checks the ByteString types
 * they produce. Each reader takes an array and a start offset, returns the offset just past what
 * it consumed, and leaves the value in the shared DecodeResult, so offsets chain across a message.
 * Malformed or truncated input must raise zzov.
 */
package app.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.android.gms.internal.mlkit_vision_face_bundled.zzov;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class WireDecoderTest {
    /**
     * Lets the list decoders fill an ArrayList, so their results compare directly with
     * Arrays.asList.
     */
    static final class Ints extends ArrayList<Integer> implements IntValueList {
        @Override
        public void addInt(int value) {
            add(value);
        }
    }

    /**
     * Keeps each int's low eight bits, so literals like 0xAC need no casts.
     */
    static byte[] bytes(int... values) {
        byte[] out = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            out[i] = (byte) values[i];
        }
        return out;
    }

    @Test
    public void readsEachWireTypeBack() throws Exception {
        byte[] message = bytes(
                0x08, 0xAC, 0x02,                         // field 1, varint 300
                0x11, 1, 2, 3, 4, 5, 6, 7, 8,             // field 2, fixed64
                0x1A, 2, 'h', 'i',                        // field 3, length-delimited "hi"
                0x25, 0x78, 0x56, 0x34, 0x12,             // field 4, fixed32
                0x2A, 3, 0x01, 0x96, 0x01);               // field 5, packed varints 1, 150
        DecodeResult result = new DecodeResult();
        UnknownFields fields = UnknownFields.create();
        int position = 0;
        // Each pass reads a tag, then decodeUnknownField stores that field under it and returns
        // where the next tag starts.
        while (position < message.length) {
            position = WireDecoder.readVarint32(message, position, result);
            position = WireDecoder.decodeUnknownField(result.intValue, message, position, message.length, fields, result);
        }
        assertEquals(message.length, position);
        // Keys are whole tags, field number times 8 plus wire type: field 2 as fixed64 (type 1)
        // gives 17. Packed field 5 stays as raw bytes here.
        UnknownFields expected = UnknownFields.create();
        expected.store(8, 300L);
        expected.store(17, 0x0807060504030201L);
        expected.store(26, new LiteralByteString(bytes('h', 'i')));
        expected.store(37, 0x12345678);
        expected.store(42, new LiteralByteString(bytes(0x01, 0x96, 0x01)));
        assertEquals(expected, fields);

        Ints packed = new Ints();
        // Offset 22 is field 5's length byte, coming after 3 + 9 + 4 + 5 bytes of earlier fields
        // and its own tag.
        assertEquals(message.length, WireDecoder.decodePackedVarint32List(message, 22, packed, result));
        assertEquals(Arrays.asList(1, 150), packed);

        // A repeated non-packed field: the list reads on while the same tag follows.
        Ints repeated = new Ints();
        byte[] list = bytes(7, 0x08, 0xAC, 0x02, 0x08, 9, 0x10, 1);
        // Starts at a value rather than a tag: reads 7, then 300 and 9 after each repeat of tag 8,
        // and returns 6, the offset of the 0x10 tag that ends the run.
        assertEquals(6, WireDecoder.decodeVarint32List(8, list, 0, list.length, repeated, result));
        assertEquals(Arrays.asList(7, 300, 9), repeated);
    }

    @Test
    public void readsLongVarintsStringsAndSkips() throws Exception {
        DecodeResult result = new DecodeResult();
        byte[] minusOne = bytes(0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0x01);
        // The 32-bit reader consumes all ten bytes and keeps only the low 32 bits.
        assertEquals(10, WireDecoder.readVarint32(minusOne, 0, result));
        assertEquals(-1, result.intValue);
        assertEquals(10, WireDecoder.readVarint64(minusOne, 0, result));
        assertEquals(-1L, result.longValue);
        // Little-endian: the first byte is the lowest.
        assertEquals(0x8877665544332211L, WireDecoder.readFixed64(bytes(0x11, 0x22, 0x33, 0x44, 0x55, 0x66, 0x77, 0x88), 0));

        byte[] text = bytes(7, 'a', 0xC3, 0xA9, 0xF0, 0x9F, 0x98, 0x80);
        // Prefix 7 covers sequences of 1, 2 and 4 bytes, and the four-byte one becomes a surrogate
        // pair.
        assertEquals(8, WireDecoder.decodeStringRequireUtf8(text, 0, result));
        assertEquals("a\u00e9\ud83d\ude00", result.objectValue);
        // 0x28 is not a continuation byte, so 0xC3 starts an invalid sequence.
        assertThrows(zzov.class, () -> WireDecoder.decodeStringRequireUtf8(bytes(2, 0xC3, 0x28), 0, result));
        assertEquals(3, WireDecoder.decodeBytes(bytes(2, 'o', 'k'), 0, result));
        assertEquals(new LiteralByteString(bytes('o', 'k')), result.objectValue);

        // A group (field 1) holding a varint field is skipped up to its end tag.
        byte[] group = bytes(0x08, 0x05, 0x0C, 0x10);
        // Tag 0x0B opens group field 1; 3 is the offset just past its 0x0C end tag, leaving 0x10
        // unread.
        assertEquals(3, WireDecoder.skipField(0x0B, group, 0, group.length, result));
        // Wire type 7 is undefined.
        assertThrows(zzov.class, () -> WireDecoder.skipField(0x07, group, 0, group.length, result));
    }

    @Test
    public void rejectsTruncatedInput() {
        DecodeResult result = new DecodeResult();
        byte[] truncated = bytes(5, 'a', 'b');
        // The prefix claims 5 bytes, but only 2 follow.
        assertThrows(zzov.class, () -> WireDecoder.decodeBytes(truncated, 0, result));
        assertThrows(zzov.class, () -> WireDecoder.decodeUnknownField(0x1A, truncated, 0, truncated.length,
                UnknownFields.create(), result));
        assertThrows(zzov.class, () -> WireDecoder.decodeMessage(null, truncated, 0, truncated.length, result));
        // Length 2 ends inside the varint 0x96 0x01.
        assertThrows(zzov.class, () -> WireDecoder.decodePackedVarint32List(bytes(2, 0x01, 0x96, 0x01), 0,
                new Ints(), result));
        // An unterminated group is a parse failure.
        assertThrows(zzov.class, () -> WireDecoder.decodeUnknownField(0x0B, bytes(0x08, 0x05), 0, 2,
                UnknownFields.create(), result));
    }

    @Test
    public void literalByteStringComparesSlicesAndHashesByContent() {
        byte[] data = new byte[50];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) (i * 7);
        }
        LiteralByteString a = new LiteralByteString(data);
        LiteralByteString b = new LiteralByteString(data.clone());
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        byte[] changed = data.clone();
        changed[49]++;
        assertEquals(false, a.equals(new LiteralByteString(changed)));
        assertEquals(false, a.equals(new LiteralByteString(Arrays.copyOf(data, 49))));

        // A 50-byte string's prefix is its first 47 bytes. Equality and hash hold in both
        // directions against a literal copy, and indexing stops at the prefix's size.
        ByteString prefix = a.prefix();
        LiteralByteString first47 = new LiteralByteString(Arrays.copyOf(data, 47));
        assertEquals(47, prefix.size());
        assertEquals(first47, prefix);
        assertEquals(prefix, first47);
        assertEquals(first47.hashCode(), prefix.hashCode());
        assertThrows(IndexOutOfBoundsException.class, () -> prefix.byteAt(47));
        assertThrows(IndexOutOfBoundsException.class, () -> new LiteralByteString(new byte[10]).prefix());

        // Bytes 3 to 6, so index 2 is data[5]; offset 48 plus length 3 overruns the 50-byte array.
        ByteString slice = ByteBlock.copyOf(data, 3, 4);
        assertEquals(new LiteralByteString(Arrays.copyOfRange(data, 3, 7)), slice);
        assertEquals(data[5], slice.byteAt(2));
        assertThrows(IndexOutOfBoundsException.class, () -> ByteString.copyOf(data, 48, 3));
        assertEquals(ByteString.EMPTY, new LiteralByteString(new byte[0]));
        // The empty string hashes to 1, not 0.
        assertEquals(1, ByteString.EMPTY.hashCode());

        assertEquals("h\u00e9", new LiteralByteString("h\u00e9".getBytes(TextCharsets.UTF_8)).toStringInternal(TextCharsets.UTF_8));
        assertEquals(true, new LiteralByteString(bytes('h', 0xC3, 0xA9)).isValidUtf8());
        assertEquals(false, new LiteralByteString(bytes(0xC3)).isValidUtf8());
        assertArrayEquals(data, a.bytes);
    }
}
