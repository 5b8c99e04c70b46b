/*
 * Static decoders for protocol-buffer wire format held in a byte array. Each method starts at an
 * offset and writes its result into the shared DecodeResult as intValue, longValue or objectValue.
 * It returns the offset just past what it consumed, so callers chain calls by passing that offset
 * back in. Tags split into a field number (tag >>> 3) and a wire type (tag & 7);
 * decodeUnknownField and skipField branch on the wire type and recurse for groups. Every read
 * overwrites DecodeResult, so callers must take a value out before the next call.
 */
package app.model;

import com.google.android.gms.internal.mlkit_vision_face_bundled.zzov;

import java.io.IOException;

public final class WireDecoder {

    /**
     * Creates an empty message through dispatch(4), lets the layout schema parse fields up to
     * endTag, freezes the message and puts it in objectValue. The return value is the position
     * that parseGroup reached.
     */
    public static int decodeGroup(ParseSchema schema, byte[] bytes, int offset, int limit, int endTag, DecodeResult result) throws IOException {
        FieldLayoutSchema layoutSchema = (FieldLayoutSchema) schema;
        Object message = ((ProtoMessage) layoutSchema.defaultInstance).dispatch(4, null);
        int position = layoutSchema.parseGroup(message, bytes, offset, limit, endTag, result);
        layoutSchema.makeImmutable(message);
        result.objectValue = message;
        return position;
    }

    /**
     * Reads a length prefix and then parses exactly that many bytes into a new message. The
     * returned offset is the end of the message, not wherever the schema stopped.
     */
    public static int decodeMessage(ParseSchema schema, byte[] bytes, int offset, int limit, DecodeResult result) throws IOException {
        int position = offset + 1;
        // A one-byte length is the common case; a negative byte means the continuation bit is set,
        // so the slow reader finishes the varint.
        int length = bytes[offset];
        if (length < 0) {
            position = readVarint32Slow(length, bytes, position, result);
            length = result.intValue;
        }
        // Rejects a length that is negative or runs past limit; for example, position 10, limit 12
        // and length 5 fail because 5 > 2.
        if (length < 0 || length > limit - position) {
            throw zzov.e();
        }
        Object message = schema.newInstance();
        int end = length + position;
        schema.mergeFrom(message, bytes, position, end, result);
        schema.makeImmutable(message);
        result.objectValue = message;
        return end;
    }

    /**
     * Decodes repeated messages that share tag. After each message it reads the next tag and stops
     * at the first one that differs, returning the offset before that tag so the caller reads it
     * again.
     */
    public static int decodeMessageList(ParseSchema schema, int tag, byte[] bytes, int offset, int limit, ProtoList list, DecodeResult result) throws IOException {
        int position = decodeMessage(schema, bytes, offset, limit, result);
        list.add(result.objectValue);
        while (position < limit) {
            int next = readVarint32(bytes, position, result);
            if (tag != result.intValue) {
                break;
            }
            position = decodeMessage(schema, bytes, next, limit, result);
            list.add(result.objectValue);
        }
        return position;
    }

    /**
     * Keeps a field the schema does not know by storing its raw value in fields under the full
     * tag, and returns the offset after the field.
     */
    public static int decodeUnknownField(int tag, byte[] bytes, int offset, int limit, UnknownFields fields, DecodeResult result) throws zzov {
        // Field number 0 is invalid, so any tag below 8 is rejected.
        if ((tag >>> 3) == 0) {
            throw zzov.a();
        }
        int wireType = tag & 7;
        if (wireType == 0) {
            int position = readVarint64(bytes, offset, result);
            fields.store(tag, Long.valueOf(result.longValue));
            return position;
        } else if (wireType == 1) {
            fields.store(tag, Long.valueOf(readFixed64(bytes, offset)));
            // Fixed64 needs 8 bytes from offset; for example, offset 3 returns 11.
            return offset + 8;
        } else if (wireType == 2) {
            int position = readVarint32(bytes, offset, result);
            int length = result.intValue;
            if (length < 0) {
                throw zzov.c();
            } else if (length <= bytes.length - position) {
                // A zero length stores the shared ByteBlock.EMPTY instead of making a copy.
                if (length == 0) {
                    fields.store(tag, ByteBlock.EMPTY);
                } else {
                    fields.store(tag, ByteBlock.copyOf(bytes, position, length));
                }
                return position + length;
            } else {
                throw zzov.e();
            }
        } else if (wireType == 3) {
            // The end-group tag keeps the field number and sets wire type 4; for example, tag 0x1B
            // (field 3, type 3) gives 0x1C.
            int endTag = (tag & -8) | 4;
            UnknownFields group = UnknownFields.create();
            int groupTag = 0;
            // Nested fields are decoded recursively into a separate UnknownFields until the
            // matching end tag appears.
            while (true) {
                if (offset >= limit) {
                    break;
                }
                offset = readVarint32(bytes, offset, result);
                groupTag = result.intValue;
                if (groupTag == endTag) {
                    break;
                }
                offset = decodeUnknownField(groupTag, bytes, offset, limit, group, result);
            }
            // Fails when input ends before the end tag and when a nested read overshot limit.
            if (offset > limit || groupTag != endTag) {
                throw zzov.d();
            }
            fields.store(tag, group);
            return offset;
        } else if (wireType == 5) {
            fields.store(tag, Integer.valueOf(readFixed32(bytes, offset)));
            return offset + 4;
        } else {
            throw zzov.a();
        }
    }

    /**
     * Length-prefixed bytes are copied out as a ByteBlock; an empty field yields ByteBlock.EMPTY
     * without allocating.
     */
    public static int decodeBytes(byte[] bytes, int offset, DecodeResult result) throws zzov {
        int position = readVarint32(bytes, offset, result);
        int length = result.intValue;
        if (length < 0) {
            throw zzov.c();
        } else if (length > bytes.length - position) {
            throw zzov.e();
        } else if (length == 0) {
            result.objectValue = ByteBlock.EMPTY;
            return position;
        } else {
            result.objectValue = ByteBlock.copyOf(bytes, position, length);
            return position + length;
        }
    }

    /**
     * Unpacked repeated int32. It reads one value and then keeps reading while the next tag equals
     * tag; at a different tag it returns the offset before that tag.
     */
    public static int decodeVarint32List(int tag, byte[] bytes, int offset, int limit, ProtoList list, DecodeResult result) {
        IntValueList intList = (IntValueList) list;
        int position = readVarint32(bytes, offset, result);
        intList.addInt(result.intValue);
        while (position < limit) {
            int next = readVarint32(bytes, position, result);
            if (tag != result.intValue) {
                break;
            }
            position = readVarint32(bytes, next, result);
            intList.addInt(result.intValue);
        }
        return position;
    }

    /**
     * Packed form: a byte-length prefix followed by back-to-back varints. For example, prefix 3
     * with bytes 01 96 01 adds 1 and 150.
     */
    public static int decodePackedVarint32List(byte[] bytes, int offset, ProtoList list, DecodeResult result) throws IOException {
        IntValueList intList = (IntValueList) list;
        int position = readVarint32(bytes, offset, result);
        int end = result.intValue + position;
        while (position < end) {
            position = readVarint32(bytes, position, result);
            intList.addInt(result.intValue);
        }
        // A varint crossing the declared end leaves position past end, and that is rejected.
        if (position != end) {
            throw zzov.e();
        }
        return position;
    }

    /**
     * Unlike decodeStringRequireUtf8, no per-byte validation runs here; the bytes go straight to
     * new String.
     */
    public static int decodeString(byte[] bytes, int offset, DecodeResult result) throws zzov {
        int position = readVarint32(bytes, offset, result);
        int length = result.intValue;
        if (length < 0) {
            throw zzov.c();
        } else if (length == 0) {
            result.objectValue = "";
            return position;
        } else {
            result.objectValue = new String(bytes, position, length, TextCharsets.UTF_8);
            return position + length;
        }
    }

    // Decodes a length-prefixed string and rejects malformed UTF-8.
    public static int decodeStringRequireUtf8(byte[] bytes, int offset, DecodeResult result) throws zzov {
        // Same length prefix as decodeString, but the bytes are decoded by hand so that malformed
        // sequences raise an exception.
        int position = readVarint32(bytes, offset, result);
        int length = result.intValue;
        if (length < 0) {
            throw zzov.c();
        }
        if (length == 0) {
            result.objectValue = "";
            return position;
        }
        Utf8Processor processor = Utf8Support.PROCESSOR;
        int bufferLength = bytes.length;
        // One sign test covers three cases: if position, length or the room left after them is
        // negative, the OR has its sign bit set.
        if ((position | length | bufferLength - position - length) < 0) {
            throw new ArrayIndexOutOfBoundsException(String.format("buffer length=%d, index=%d, size=%d",
                    Integer.valueOf(bufferLength), Integer.valueOf(position), Integer.valueOf(length)));
        }
        int end = position + length;
        // length chars is enough, because each byte yields at most one char and a four-byte
        // sequence yields only two.
        char[] chars = new char[length];
        int count = 0;
        // Leading ASCII run
        while (position < end) {
            // Stops at the first byte with the high bit set, which is the start of a multibyte
            // sequence.
            byte b = bytes[position];
            if (b < 0) {
                break;
            }
            position++;
            chars[count] = (char) b;
            count++;
        }
        // Each pass decodes one character starting at position and advances by its byte count.
        decode:
        while (position < end) {
            int next = position + 1;
            byte b = bytes[position];
            // An ASCII byte starts an inner loop that copies the following ASCII bytes until a
            // non-ASCII byte or the end.
            if (b >= 0) {
                int nextCount = count + 1;
                chars[count] = (char) b;
                position = next;
                while (true) {
                    count = nextCount;
                    if (position >= end) {
                        continue decode;
                    }
                    byte ascii = bytes[position];
                    if (ascii < 0) {
                        continue decode;
                    }
                    position++;
                    nextCount = count + 1;
                    chars[count] = (char) ascii;
                }
            }
            // Lead bytes from -64 to -33 (0xC0 to 0xDF) start two-byte sequences. Below -62 means
            // a stray continuation byte or the overlong 0xC0 or 0xC1, so both are rejected. For
            // example, C3 A9 gives (3 << 6) | 41 = 233.
            if (b < -32) {
                if (next >= end) {
                    throw zzov.b();
                }
                position = next + 1;
                int nextCount = count + 1;
                byte b2 = bytes[next];
                if (b < -62 || isNotTrailingByte(b2)) {
                    throw zzov.b();
                }
                chars[count] = (char) (((b & 31) << 6) | (b2 & 63));
                count = nextCount;
                continue;
            }
            // Three-byte leads 0xE0 to 0xEF. With 0xE0 the second byte must be at least 0xA0 to
            // exclude overlong forms, and with 0xED it must be below 0xA0 to exclude surrogates.
            if (b < -16) {
                // Two more bytes must lie before end.
                if (next >= end - 1) {
                    throw zzov.b();
                }
                int third = next + 1;
                position = third + 1;
                int nextCount = count + 1;
                byte b2 = bytes[next];
                byte b3 = bytes[third];
                if (isNotTrailingByte(b2) || (b == -32 && b2 < -96) || (b == -19 && b2 >= -96) || isNotTrailingByte(b3)) {
                    throw zzov.b();
                }
                chars[count] = (char) (((b & 15) << 12) | ((b2 & 63) << 6) | (b3 & 63));
                count = nextCount;
                continue;
            }
            // Four-byte leads; three more bytes must lie before end.
            if (next >= end - 2) {
                throw zzov.b();
            }
            int third = next + 1;
            int fourth = third + 1;
            position = fourth + 1;
            byte b2 = bytes[next];
            byte b3 = bytes[third];
            byte b4 = bytes[fourth];
            // The shifted-sum test rejects lead bytes above 0xF4, overlong 0xF0 forms and code
            // points above U+10FFFF in one comparison.
            if (isNotTrailingByte(b2) || b2 + 112 + (b << 28) >> 30 != 0 || isNotTrailingByte(b3)
                    || isNotTrailingByte(b4)) {
                throw zzov.b();
            }
            int codePoint = ((b & 7) << 18) | ((b2 & 63) << 12) | ((b3 & 63) << 6) | (b4 & 63);
            // Splits the code point into a surrogate pair: high = (cp >>> 10) + 0xD7C0 and low =
            // (cp & 0x3FF) + 0xDC00. For example, U+1F600 gives D83D DE00.
            chars[count] = (char) ((codePoint >>> 10) + 55232);
            chars[count + 1] = (char) ((codePoint & 1023) + 56320);
            count += 2;
        }
        // count, not length, sets the string size, because multibyte sequences produce fewer chars
        // than bytes.
        result.objectValue = new String(chars, 0, count);
        return end;
    }

    /**
     * Little-endian, with the byte at offset lowest; masking with 255 stops sign extension. For
     * example, 01 00 00 00 gives 1.
     */
    public static int readFixed32(byte[] bytes, int offset) {
        return (bytes[offset] & 255) | ((bytes[offset + 1] & 255) << 8) | ((bytes[offset + 2] & 255) << 16) | ((bytes[offset + 3] & 255) << 24);
    }

    /**
     * Each byte is widened with 0xffL before shifting, so shifts past 31 bits keep their value and
     * no sign extension spreads.
     */
    public static long readFixed64(byte[] bytes, int offset) {
        long low = (bytes[offset] & 0xffL) | ((bytes[offset + 1] & 0xffL) << 8) | ((bytes[offset + 2] & 0xffL) << 16)
                | ((bytes[offset + 3] & 0xffL) << 24) | ((bytes[offset + 4] & 0xffL) << 32)
                | ((bytes[offset + 5] & 0xffL) << 40) | ((bytes[offset + 6] & 0xffL) << 48);
        return ((bytes[offset + 7] & 0xffL) << 56) | low;
    }

    /**
     * Fast path for one-byte values from 0 to 127; otherwise the first byte already read goes to
     * readVarint32Slow.
     */
    public static int readVarint32(byte[] bytes, int offset, DecodeResult result) {
        int position = offset + 1;
        byte b = bytes[offset];
        if (b >= 0) {
            result.intValue = b;
            return position;
        }
        return readVarint32Slow(b, bytes, position, result);
    }

    /**
     * Adds 7 bits per byte, low group first, and stops at the first byte with the high bit clear.
     * For example, 0xAC then 0x02 gives 44 | 2 << 7 = 300.
     */
    public static int readVarint32Slow(int firstByte, byte[] bytes, int offset, DecodeResult result) {
        int value = firstByte & 127;
        int position = offset + 1;
        byte b = bytes[offset];
        if (b >= 0) {
            result.intValue = value | b << 7;
            return position;
        }
        value |= (b & 127) << 7;
        b = bytes[position++];
        if (b >= 0) {
            result.intValue = value | b << 14;
            return position;
        }
        value |= (b & 127) << 14;
        b = bytes[position++];
        if (b >= 0) {
            result.intValue = value | b << 21;
            return position;
        }
        value |= (b & 127) << 21;
        b = bytes[position++];
        if (b >= 0) {
            result.intValue = value | b << 28;
            return position;
        }
        // Five bytes fill 32 bits. Further continuation bytes, as in a ten-byte negative value,
        // are skipped, and only the low 32 bits are kept.
        value |= (b & 127) << 28;
        // Skip the remaining continuation bytes of an over-long varint
        int next;
        while (true) {
            next = position + 1;
            if (bytes[position] >= 0) {
                break;
            }
            position = next;
        }
        result.intValue = value;
        return next;
    }

    /**
     * Same 7-bit scheme for 64 bits; the loop runs until a byte with the high bit clear, and shift
     * grows by 7 each step.
     */
    public static int readVarint64(byte[] bytes, int offset, DecodeResult result) {
        int position = offset + 1;
        // Reading into a long sign-extends, so value >= 0 exactly when the first byte has no
        // continuation bit.
        long value = bytes[offset];
        if (value >= 0L) {
            result.longValue = value;
            return position;
        }
        int next = position + 1;
        byte b = bytes[position];
        long accumulated = (value & 127L) | ((long) (b & 127) << 7);
        int shift = 7;
        while (b < 0) {
            b = bytes[next];
            shift += 7;
            accumulated |= (long) (b & 127) << shift;
            next++;
        }
        result.longValue = accumulated;
        return next;
    }

    /**
     * Advances past a field without storing it, following the same wire-type cases as
     * decodeUnknownField, and returns the new offset.
     */
    public static int skipField(int tag, byte[] bytes, int offset, int limit, DecodeResult result) throws zzov {
        if ((tag >>> 3) != 0) {
            int wireType = tag & 7;
            if (wireType == 0) {
                return readVarint64(bytes, offset, result);
            }
            if (wireType == 1) {
                return offset + 8;
            }
            if (wireType == 2) {
                // Length-delimited: the offset after the length prefix plus the length.
                return readVarint32(bytes, offset, result) + result.intValue;
            }
            if (wireType != 3) {
                if (wireType == 5) {
                    return offset + 4;
                }
                throw zzov.a();
            }
            // Builds the matching end-group tag and skips nested fields recursively until it
            // appears.
            int endTag = (tag & -8) | 4;
            int groupTag = 0;
            while (offset < limit) {
                offset = readVarint32(bytes, offset, result);
                groupTag = result.intValue;
                if (groupTag == endTag) {
                    break;
                }
                offset = skipField(groupTag, bytes, offset, limit, result);
            }
            if (offset <= limit && groupTag == endTag) {
                return offset;
            }
            throw zzov.d();
        }
        throw zzov.a();
    }

    /** True when b is not a UTF-8 continuation byte (10xxxxxx). */
    private static boolean isNotTrailingByte(byte b) {
        // Continuation bytes 0x80 to 0xBF are -128 to -65 as signed bytes, so any value above -65
        // is not one.
        return b > -65;
    }
}
