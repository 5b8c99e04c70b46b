/*
 * Writes objects in protocol buffer wire format to an OutputStream. encodeValue chooses the
 * encoding from the runtime type: strings and byte arrays as length-delimited fields, Double and
 * Float as little-endian fixed 64 and 32 bits, other numbers, booleans and enums as integers
 * through encodeInt or encodeLong, collections as repeated fields, maps as repeated key/value
 * entries, and other objects through an object encoder, a value encoder or the fallback. Field
 * numbers come from the ProtobufConfig inside each q7.c_2 descriptor, and a descriptor lacking one
 * fails with EncodingException. Nested messages go through encodeNested, which swaps the shared
 * output field to a byte counter to learn the length prefix before writing.
 */
package app.encoding;

import com.google.firebase.encoders.EncodingException;
import app.model.ByteCountingStream;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ProtobufWriter implements q7.e_2 {
    /**
     * One instance reused for every value-encoder call; encodeValue resets its fields before each
     * use.
     */
    public final ValueEncoderContext context;
    public final q7.d_2 fallbackEncoder;
    /**
     * Looked up by exact runtime class, so a subclass does not match its parent's encoder.
     */
    public final Map objectEncoders;
    /**
     * Not final because encodeNested points it at a counting stream during the measuring pass.
     */
    public OutputStream output;
    public final Map valueEncoders;

    /**
     * Tag 1 and tag 2 descriptors that MapEntryEncoder uses for each entry, matching the protobuf
     * map-entry layout of key 1 and value 2.
     */
    public static final q7.c_2 KEY_DESCRIPTOR;
    public static final q7.c_2 VALUE_DESCRIPTOR;

    public static final MapEntryEncoder MAP_ENTRY_ENCODER;

    public final static Charset UTF_8 = Charset.forName("UTF-8");

    static {
        ProtobufConfigBuilder keyBuilder = new ProtobufConfigBuilder();
        keyBuilder.tag = 1;
        ProtobufConfig keyConfig = keyBuilder.build();
        HashMap keyProperties = new HashMap<>();
        // Keyed by ProtobufConfig.class, the class encodeInt, encodeLong and fieldNumber use to
        // fetch the config from a descriptor.
        keyProperties.put(ProtobufConfig.class, keyConfig);
        KEY_DESCRIPTOR = new q7.c_2("key", Collections.unmodifiableMap(new HashMap<>(keyProperties)), null);
        ProtobufConfigBuilder valueBuilder = new ProtobufConfigBuilder();
        valueBuilder.tag = 2;
        ProtobufConfig valueConfig = valueBuilder.build();
        HashMap valueProperties = new HashMap<>();
        valueProperties.put(ProtobufConfig.class, valueConfig);
        VALUE_DESCRIPTOR = new q7.c_2("value", Collections.unmodifiableMap(new HashMap<>(valueProperties)), null);
        MAP_ENTRY_ENCODER = MapEntryEncoder.INSTANCE;
    }

    /**
     * map supplies object encoders written as nested messages, map2 value encoders, and
     * defaultEncoder handles objects that match neither and are not enums.
     */
    public ProtobufWriter(OutputStream outputStream, Map map, Map map2, q7.d_2 defaultEncoder) {
        this.context = new ValueEncoderContext(this);
        this.output = outputStream;
        this.objectEncoders = map;
        this.valueEncoders = map2;
        this.fallbackEncoder = defaultEncoder;
    }

    /**
     * Protobuf fixed-width fields are little-endian, while a ByteBuffer defaults to big-endian.
     */
    public static ByteBuffer littleEndianBuffer(int i) {
        return ByteBuffer.allocate(i).order(ByteOrder.LITTLE_ENDIAN);
    }

    @Override
    public q7.e_2 a(q7.c_2 fieldDescriptor, Object obj) throws IOException {
        // Passes true for z, so default values are skipped: empty text or bytes, zero, false, and
        // nested messages that encode to nothing.
        return encodeValue(fieldDescriptor, obj, true);
    }

    @Override
    public q7.e_2 d(q7.c_2 fieldDescriptor, boolean z) throws IOException {
        // A boolean is written as integer 1 or 0, so false is omitted.
        return encodeInt(fieldDescriptor, z ? 1 : 0, true);
    }

    @Override
    public q7.e_2 e(q7.c_2 fieldDescriptor, int i) throws IOException {
        return encodeInt(fieldDescriptor, i, true);
    }

    @Override
    public q7.e_2 f(q7.c_2 fieldDescriptor, long j) throws IOException {
        return encodeLong(fieldDescriptor, j, true);
    }

    public q7.e_2 encodeValue(q7.c_2 fieldDescriptor, Object obj, boolean z) throws IOException {
        q7.c_2 descriptor = fieldDescriptor;
        Object obj2 = obj;
        // Null writes nothing whatever z is.
        if (obj2 == null) {
            return this;
        }
        if (obj2 instanceof CharSequence) {
            CharSequence charSequence = (CharSequence) obj2;
            if (!z || charSequence.length() != 0) {
                // Key byte is the tag shifted left three bits with wire type 2, e.g. tag 3 gives
                // 26; the length that follows counts UTF-8 bytes, not characters.
                writeVarint32((fieldNumber(fieldDescriptor) << 3) | 2);
                byte[] bytes = charSequence.toString().getBytes(UTF_8);
                writeVarint32(bytes.length);
                this.output.write(bytes);
            }
            return this;
        } else if (obj2 instanceof Collection) {
            for (Object encodeValue : (Collection) obj2) {
                // Elements pass z as false, so a zero or empty element still produces an entry and
                // the element count is kept.
                encodeValue(descriptor, encodeValue, false);
            }
            return this;
        } else if (obj2 instanceof Map) {
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj2).entrySet()) {
                // Each entry becomes its own nested message under the same field number, and false
                // z keeps entries that encode to nothing.
                encodeNested(MAP_ENTRY_ENCODER, descriptor, entry, false);
            }
            return this;
        } else if (obj2 instanceof Double) {
            double doubleValue = ((Double) obj2).doubleValue();
            // -0.0 compares equal to 0.0, so negative zero is also skipped when z is set; the same
            // holds for Float below.
            if (!z || doubleValue != 0.0) {
                // Wire type 1 marks a fixed 64-bit value.
                writeVarint32((fieldNumber(fieldDescriptor) << 3) | 1);
                this.output.write(littleEndianBuffer(8).putDouble(doubleValue).array());
            }
            return this;
        } else if (obj2 instanceof Float) {
            float floatValue = ((Float) obj2).floatValue();
            if (!z || floatValue != 0.0F) {
                // Wire type 5 marks a fixed 32-bit value.
                writeVarint32((fieldNumber(fieldDescriptor) << 3) | 5);
                this.output.write(littleEndianBuffer(4).putFloat(floatValue).array());
            }
            return this;
        } else if (obj2 instanceof Number) {
            // Any remaining Number is reduced with longValue(), so a fractional type such as
            // BigDecimal loses its fraction.
            return encodeLong(descriptor, ((Number) obj2).longValue(), z);
        } else {
            if (obj2 instanceof Boolean) {
                return encodeInt(descriptor, ((Boolean) obj2).booleanValue() ? 1 : 0, z);
            }
            if (obj2 instanceof byte[]) {
                byte[] bArr = (byte[]) obj2;
                if (z && bArr.length == 0) {
                    return this;
                }
                writeVarint32((fieldNumber(fieldDescriptor) << 3) | 2);
                writeVarint32(bArr.length);
                this.output.write(bArr);
                return this;
            }
            // Object encoders are checked before value encoders, so one wins when both maps hold
            // the class.
            q7.d_2 objectEncoder = (q7.d_2) this.objectEncoders.get(obj.getClass());
            if (objectEncoder != null) {
                encodeNested(objectEncoder, descriptor, obj2, z);
                return this;
            }
            q7.f_2 valueEncoder = (q7.f_2) this.valueEncoders.get(obj.getClass());
            if (valueEncoder != null) {
                ValueEncoderContext valueEncoderContext = this.context;
                // The shared context is pointed at this field with its encoded flag cleared before
                // the value encoder runs.
                valueEncoderContext.encoded = false;
                valueEncoderContext.fieldName = descriptor;
                valueEncoderContext.nested = z;
                valueEncoder.encode(obj2, valueEncoderContext);
                return this;
            } else if (obj2 instanceof ProtobufEnum) {
                // Enums always pass true, so number 0 or the first ordinal is never written
                // whatever z was.
                return encodeInt(descriptor, ((ProtobufEnum) obj2).getNumber(), true);
            } else {
                if (obj2 instanceof Enum) {
                    return encodeInt(descriptor, ((Enum) obj2).ordinal(), true);
                }
                // Anything unmatched is written as a nested message by fallbackEncoder.
                return encodeNested(this.fallbackEncoder, descriptor, obj2, z);
            }
        }
    }

    public ProtobufWriter encodeInt(q7.c_2 fieldDescriptor, int i, boolean z) throws IOException {
        // With z set, zero is the protobuf default and nothing is written.
        if (z && i == 0) {
            return this;
        }
        ProtobufConfig protobufConfig = (ProtobufConfig) fieldDescriptor.a(ProtobufConfig.class);
        if (protobufConfig != null) {
            ProtobufConfigImpl config = (ProtobufConfigImpl) protobufConfig;
            // The intEncoding ordinal picks the form: 0 a plain varint, 1 a ZigZag varint, 2 a
            // fixed 32-bit little-endian value.
            int ordinal = config.intEncoding.ordinal();
            if (ordinal == 0) {
                writeVarint32(config.tag << 3);
                writeVarint32(i);
            } else if (ordinal != 1) {
                if (ordinal == 2) {
                    writeVarint32((config.tag << 3) | 5);
                    this.output.write(littleEndianBuffer(4).putInt(i).array());
                }
            } else {
                // ZigZag encoding
                writeVarint32(config.tag << 3);
                // (i + i) ^ (i >> 31) maps -1 to 1, 1 to 2 and -2 to 3, keeping small negative
                // numbers short.
                writeVarint32((i + i) ^ (i >> 31));
            }
            return this;
        }
        throw new EncodingException("Field has no @Protobuf config");
    }

    public ProtobufWriter encodeLong(q7.c_2 fieldDescriptor, long j, boolean z) throws IOException {
        // Same default-skip rule as encodeInt, for 64-bit values.
        if (z && j == 0) {
            return this;
        }
        ProtobufConfig protobufConfig = (ProtobufConfig) fieldDescriptor.a(ProtobufConfig.class);
        if (protobufConfig != null) {
            ProtobufConfigImpl config = (ProtobufConfigImpl) protobufConfig;
            int ordinal = config.intEncoding.ordinal();
            if (ordinal == 0) {
                writeVarint32(config.tag << 3);
                writeVarint64(j);
            } else if (ordinal != 1) {
                if (ordinal == 2) {
                    // Wire type 1 with eight little-endian bytes for the fixed form.
                    writeVarint32((config.tag << 3) | 1);
                    this.output.write(littleEndianBuffer(8).putLong(j).array());
                }
            } else {
                // ZigZag encoding
                writeVarint32(config.tag << 3);
                // Same mapping over 64 bits, e.g. -3 becomes 5.
                writeVarint64((j + j) ^ (j >> 63));
            }
            return this;
        }
        throw new EncodingException("Field has no @Protobuf config");
    }

    public ProtobufWriter encodeNested(q7.d_2 objectEncoder, q7.c_2 fieldDescriptor, Object obj, boolean z) throws IOException {
        long summary;
        // First pass only measures the length of the nested message.
        try (ByteCountingStream byteCountingStream = new ByteCountingStream()) {
            OutputStream outputStream = this.output;
            // The nested encoder writes back through this writer, so swapping output captures
            // every byte it produces without touching the real stream.
            this.output = byteCountingStream;
            try {
                objectEncoder.encode(obj, this);
            } finally {
                // The real stream is restored even when the encoder throws, so the writer is never
                // left on the counter.
                this.output = outputStream;
            }
            summary = byteCountingStream.count;
        }
        // With z set, a nested message that encodes to zero bytes is omitted entirely.
        if (z && summary == 0) {
            return this;
        }
        // Key with wire type 2, the measured length, then a second pass writes the body; the
        // encoder must produce the same bytes both times or the prefix is wrong. Each level runs
        // its encoder twice, so a message nested three deep is encoded eight times.
        writeVarint32((fieldNumber(fieldDescriptor) << 3) | 2);
        writeVarint64(summary);
        objectEncoder.encode(obj, this);
        return this;
    }

    public void writeVarint32(int value) throws IOException {
        // Emits seven bits per byte, low group first, with 0x80 on every byte but the last; e.g.
        // 300 becomes 0xAC 0x02. The unsigned shift means a negative value takes five bytes.
        while (((long) (value & -128)) != 0) {
            this.output.write((value & 127) | 128);
            value >>>= 7;
        }
        this.output.write(value & 127);
    }

    public void writeVarint64(long value) throws IOException {
        // Same scheme over 64 bits; a negative value such as -1 takes ten bytes.
        while (((-128) & value) != 0) {
            this.output.write((((int) value) & 127) | 128);
            value >>>= 7;
        }
        this.output.write(((int) value) & 127);
    }

    /**
     * Used for the non-integer wire types; encodeInt and encodeLong read the config themselves
     * because they also need intEncoding.
     */
    public static int fieldNumber(q7.c_2 fieldDescriptor) {
        ProtobufConfig protobufConfig = (ProtobufConfig) fieldDescriptor.a(ProtobufConfig.class);
        if (protobufConfig != null) {
            return ((ProtobufConfigImpl) protobufConfig).tag;
        }
        throw new EncodingException("Field has no @Protobuf config");
    }
}
