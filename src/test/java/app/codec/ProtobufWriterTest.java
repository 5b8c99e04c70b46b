/*
 * Checks two protobuf writers byte for byte against one hand-built expected string. Each test
 * writes the same twelve fields into a ByteArrayOutputStream and compares its hex form with
 * FIELDS. The fields cover strings, varints, a nested message, repeated values, zigzag, fixed
 * widths, a map, a double, bytes, a skipped zero and a negative int64. Descriptors come from
 * helpers that attach a tag and an int encoding. Each test then resets the stream to check value
 * encoders, enums or failing input.
 */
package app.codec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.codec.ProtobufAnnotationImpl.IntEncoding;
import app.encoders.FieldDescriptor;
import app.encoders.ObjectEncoder;
import app.encoders.ObjectEncoderContext;
import app.encoding.PerformanceMode;
import app.encoding.ProtobufConfig;
import app.encoding.ProtobufConfigImpl;
import app.encoding.ProtobufWriter;
import com.google.firebase.encoders.EncodingException;
import encoding.ValueContext;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import org.junit.Test;

/**
 * Both bundled protobuf writers (app/codec's ProtobufDataEncoderContext, app/encoding's
 * ProtobufWriter) against bytes written out by hand from the protobuf wire format.
 */
public class ProtobufWriterTest {
    /** Registered as a nested message: field 1 holds n. */
    static final class Inner {
        final int n;

        Inner(int n) {
            this.n = n;
        }
    }

    /** Registered with a value encoder: written as one string. */
    static final class Label {
        final String text;

        Label(String text) {
            this.text = text;
        }
    }

    /**
     * Builds a descriptor named f plus the tag, whose only annotation carries the wire tag and the
     * int encoding. The name never appears in the expected bytes; only the tag does.
     */
    static FieldDescriptor field(int tag, IntEncoding encoding) {
        return new FieldDescriptor("f" + tag, Collections.singletonMap(ProtobufAnnotation.class, new ProtobufAnnotationImpl(tag, encoding)), null);
    }

    /**
     * DEFAULT is the encoding under which FIELDS expects plain varints.
     */
    static FieldDescriptor field(int tag) {
        return field(tag, IntEncoding.DEFAULT);
    }

    /**
     * Same construction as field, but with ProtobufConfig annotations, for the app/encoding
     * writer.
     */
    static q7.c_2 config(int tag, ProtobufConfig.IntEncoding encoding) {
        return new q7.c_2("f" + tag, Collections.singletonMap(ProtobufConfig.class, new ProtobufConfigImpl(tag, encoding)), null);
    }

    static q7.c_2 config(int tag) {
        return config(tag, ProtobufConfig.IntEncoding.DEFAULT);
    }

    /**
     * Joins the bytes as two-digit lowercase hex separated by single spaces, the layout FIELDS
     * uses.
     */
    static String hex(ByteArrayOutputStream out) {
        StringBuilder sb = new StringBuilder();
        for (byte b : out.toByteArray()) {
            // %02x on a boxed negative byte prints its unsigned value, so -1 becomes ff, not a
            // sign-extended int.
            sb.append(sb.length() == 0 ? "" : " ").append(String.format("%02x", b));
        }
        return sb.toString();
    }

    // Keys are (field << 3) | wire type; varints are 7 bits a byte, low first; fixed widths are
    // little-endian; zigzag maps -2 to 3; a nested message or map entry is key, length, content.
    static final String FIELDS = "0a 02 68 69" // 1: "hi"
            + " 10 ac 02" // 2: 300
            + " 1a 03 08 96 01" // 3: Inner{1: 150}
            + " 20 01 20 02" // 4: repeated 1, 2
            + " 28 03" // 5: sint32 -2
            + " 35 01 00 00 00" // 6: fixed32 1
            + " 39 ff ff ff ff ff ff ff ff" // 7: fixed64 -1
            + " 42 05 0a 01 6b 10 05" // 8: map entry {1: "k", 2: 5}
            + " 49 00 00 00 00 00 00 f8 3f" // 9: double 1.5
            + " 5a 01 07" // 11: bytes {7}; 10 (zero) is left out
            + " 60 ff ff ff ff ff ff ff ff ff 01"; // 12: int64 -1

    @Test
    public void codecWriterEncodesFieldsNestedMessagesAndRepeatedValues() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Writes Inner's n into field 1 of the nested message. The writer adds the key and length
        // prefix around it, giving 1a 03.
        ObjectEncoder inner = (value, context) -> ((ObjectEncoderContext) context).addInt(field(1), ((Inner) value).n);
        // Only Inner has an object encoder and there are no value encoders, so any other
        // unregistered type goes to DefaultEncoder.
        ProtobufDataEncoderContext writer = new ProtobufDataEncoderContext(out, Collections.singletonMap(Inner.class, inner), Collections.emptyMap(), DefaultEncoder.INSTANCE);
        writer.add(field(1), "hi");
        // 300 is 0x12c. Its low seven bits, 0x2c, with the continuation bit set give ac, and 300
        // >> 7 = 2 gives 02.
        writer.addInt(field(2), 300);
        writer.add(field(3), new Inner(150));
        // A list writes each element under the same tag, unpacked: key 20 before each value.
        writer.add(field(4), Arrays.asList(1, 2));
        // SIGNED applies zigzag: (-2 << 1) ^ (-2 >> 31) = -4 ^ -1 = 3.
        writer.addInt(field(5, IntEncoding.SIGNED), -2);
        writer.addInt(field(6, IntEncoding.FIXED), 1);
        // FIXED on a long uses eight little-endian bytes with wire type 1, so the key is (7 << 3)
        // | 1 = 0x39.
        writer.addLong(field(7, IntEncoding.FIXED), -1);
        // Each map pair becomes a length-prefixed entry message, with the key in field 1 and the
        // value in field 2.
        writer.add(field(8), Collections.singletonMap("k", 5));
        // A Double takes eight little-endian bytes under wire type 1; 1.5 is 0x3ff8000000000000.
        writer.add(field(9), 1.5);
        writer.addInt(field(10), 0);
        writer.add(field(11), new byte[] {7});
        // A negative int64 varint carries all 64 bits, so -1 takes ten bytes: nine ff, then 01.
        writer.addLong(field(12), -1);
        assertEquals(FIELDS, hex(out));
        // The same through the name TransportLogger uses; an unregistered value fails.
        out.reset();
        ProtoEncoderContext named = new ProtoEncoderContext(out, Collections.emptyMap(), Collections.emptyMap(), DefaultEncoder.INSTANCE);
        // add returns the context, so calls chain. The boolean true is written as varint 1 under
        // key 10.
        named.add(field(1), "hi").addBoolean(field(2), true);
        assertEquals("0a 02 68 69 10 01", hex(out));
        // Both encoder maps are empty here, so Inner reaches the fallback, and the test expects
        // EncodingException.
        assertThrows(EncodingException.class, () -> named.add(field(3), new Inner(1)));
    }

    @Test
    public void encodingWriterEncodesFieldsNestedMessagesAndRepeatedValues() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The same Inner encoder as in the codec test, written against the q7 types; it must yield
        // the same nested bytes.
        q7.d_2 inner = (value, context) -> ((q7.e_2) context).e(config(1), ((Inner) value).n);
        q7.f_2 label = (value, context) -> ((ValueContext) context).addString(((Label) value).text);
        Map objectEncoders = Collections.singletonMap(Inner.class, inner);
        // Label gets a value encoder in the second map, and DefaultObjectEncoder is the fallback
        // for everything else.
        ProtobufWriter writer = new ProtobufWriter(out, objectEncoders, Collections.singletonMap(Label.class, label), app.encoding.DefaultObjectEncoder.INSTANCE);
        // The twelve calls below match the codec test field for field, so they must produce
        // exactly FIELDS.
        writer.a(config(1), "hi");
        writer.e(config(2), 300);
        writer.a(config(3), new Inner(150));
        writer.a(config(4), Arrays.asList(1, 2));
        writer.e(config(5, ProtobufConfig.IntEncoding.SIGNED), -2);
        writer.e(config(6, ProtobufConfig.IntEncoding.FIXED), 1);
        writer.f(config(7, ProtobufConfig.IntEncoding.FIXED), -1);
        writer.a(config(8), Collections.singletonMap("k", 5));
        writer.a(config(9), 1.5);
        writer.e(config(10), 0);
        writer.a(config(11), new byte[] {7});
        writer.f(config(12), -1);
        assertEquals(FIELDS, hex(out));
        // A value encoder writes one value in the field; an enum goes by its number, 0 left out.
        out.reset();
        writer.a(config(1), new Label("x"));
        writer.a(config(2), PerformanceMode.ACCURATE);
        writer.a(config(3), PerformanceMode.UNKNOWN_PERFORMANCE);
        writer.d(config(4), true);
        // The expected bytes read: field 1 is the label's string x, field 2 is the enum's number
        // 2, field 3 is absent, and field 4 is varint 1.
        assertEquals("0a 01 78 10 02 20 01", hex(out));
        // This value encoder writes a string and then a boolean. Encoding a Label through it is
        // expected to throw EncodingException.
        q7.f_2 twice = (value, context) -> ((ValueContext) context).addString("a").addBoolean(true);
        ProtobufWriter strict = new ProtobufWriter(out, Collections.emptyMap(), Collections.singletonMap(Label.class, twice), app.encoding.DefaultObjectEncoder.INSTANCE);
        assertThrows(EncodingException.class, () -> strict.a(config(1), new Label("x")));
    }
}
