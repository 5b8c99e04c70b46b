/*
 * Serializes objects in protobuf wire format onto the stream held in out. encodeObject chooses an
 * encoding by runtime type: text and byte arrays are length-delimited, Double and Float are fixed
 * little-endian, other numbers and booleans go through encodeLong and encodeInt, collections
 * become repeated fields, maps become nested key/value entries, and other classes go to registered
 * encoders, enum numbers or the fallback. encodeNested runs an encoder once into a byte counter to
 * learn the length prefix, then again for real. Field numbers come from each FieldDescriptor's
 * ProtobufAnnotation.
 */
package app.codec;

import app.encoders.FieldDescriptor;
import app.encoders.ObjectEncoder;
import app.encoders.ObjectEncoderContext;
import app.encoders.ValueEncoder;
import com.google.firebase.encoders.EncodingException;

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

public final class ProtobufDataEncoderContext implements ObjectEncoderContext {
  public static final Charset UTF_8 = Charset.forName("UTF-8");
  public static final FieldDescriptor KEY_DESCRIPTOR;
  public static final MapEntryEncoder MAP_ENTRY_ENCODER;
  public static final FieldDescriptor VALUE_DESCRIPTOR;
  /**
   * Used for any object with no registered encoder that is neither a ProtoEnum nor an Enum.
   */
  public final ObjectEncoder fallbackEncoder;
  /**
   * Both encoder maps are looked up by obj.getClass(), so a subclass of a registered type does not
   * match.
   */
  public final Map objectEncoders;
  /**
   * Not final because encodeNested swaps in a counting stream during its sizing pass.
   */
  public OutputStream out;
  /**
   * One shared context; encodeObject overwrites its nested, field and skipDefault values before
   * each value encoder call.
   */
  public final ValueEncoderContext context = new ValueEncoderContext(this);
  public final Map valueEncoders;

  /**
   * Returns the tag of the field's ProtobufAnnotation and throws EncodingException when the
   * descriptor has none.
   */
  public static int getFieldNumber(FieldDescriptor fieldDescriptor) {
    ProtobufAnnotationImpl aUnsafeDowncast =
        (ProtobufAnnotationImpl) fieldDescriptor.getAnnotation(ProtobufAnnotation.class);
    if (aUnsafeDowncast != null) {
      return aUnsafeDowncast.tag;
    }
    throw new EncodingException("Field has no @Protobuf config");
  }

  static {
    // Builds the descriptors used for map entries, "key" with tag 1 and "value" with tag 2, each
    // holding only its annotation in an unmodifiable map.
    FieldDescriptorBuilder fieldDescriptorBuilder = new FieldDescriptorBuilder();
    fieldDescriptorBuilder.tag = 1;
    ProtobufAnnotation keyAnnotation = fieldDescriptorBuilder.build();
    HashMap keyProperties = new HashMap();
    keyProperties.put(ProtobufAnnotation.class, keyAnnotation);
    KEY_DESCRIPTOR =
        new FieldDescriptor("key", Collections.unmodifiableMap(new HashMap<>(keyProperties)), null);
    FieldDescriptorBuilder fieldDescriptorBuilder2 = new FieldDescriptorBuilder();
    fieldDescriptorBuilder2.tag = 2;
    ProtobufAnnotation valueAnnotation = fieldDescriptorBuilder2.build();
    HashMap valueProperties = new HashMap();
    valueProperties.put(ProtobufAnnotation.class, valueAnnotation);
    VALUE_DESCRIPTOR =
        new FieldDescriptor("value", Collections.unmodifiableMap(new HashMap<>(valueProperties)), null);
    MAP_ENTRY_ENCODER = MapEntryEncoder.INSTANCE;
  }

  public ProtobufDataEncoderContext(
      OutputStream outputStream,
      Map objectEncoders,
      Map valueEncoders,
      ObjectEncoder objectEncoder) {
    this.out = outputStream;
    this.objectEncoders = objectEncoders;
    this.valueEncoders = valueEncoders;
    this.fallbackEncoder = objectEncoder;
  }

  /**
   * The flag z skips defaults: when true, empty text, zero numbers, false, empty byte arrays and
   * nested messages of zero bytes are left out, and null is always left out. Double and Float are
   * tested before Number so they keep their fixed-width forms.
   */
  public final ObjectEncoderContext encodeObject(FieldDescriptor fieldDescriptor, Object obj, boolean z) throws IOException {
    if (obj == null) {
      return this;
    }
    if (obj instanceof CharSequence) {
      CharSequence charSequence = (CharSequence) obj;
      if (z && charSequence.length() == 0) {
        return this;
      }
      // The key is the field number shifted left by 3 with wire type 2; for field 3 and "hi" the
      // output is 0x1A, 0x02, then the two bytes.
      writeVarint32((getFieldNumber(fieldDescriptor) << 3) | 2);
      // The length prefix counts UTF-8 bytes, not characters, so "é" has length 2.
      byte[] bytes = charSequence.toString().getBytes(UTF_8);
      writeVarint32(bytes.length);
      this.out.write(bytes);
      return this;
    } else if (obj instanceof Collection) {
      for (Object obj2 : (Collection) obj) {
        // Each element is its own occurrence of the same field, with z false so zero or empty
        // elements still appear.
        encodeObject(fieldDescriptor, obj2, false);
      }
      return this;
    } else if (obj instanceof Map) {
      for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
        encodeNested(MAP_ENTRY_ENCODER, fieldDescriptor, entry, false);
      }
      return this;
    } else if (obj instanceof Double) {
      double d = ((Double) obj).doubleValue();
      if (z && d == 0.0d) {
        return this;
      }
      // Wire type 1, followed by 8 little-endian bytes.
      writeVarint32((getFieldNumber(fieldDescriptor) << 3) | 1);
      this.out.write(allocateLittleEndian(8).putDouble(d).array());
      return this;
    } else if (obj instanceof Float) {
      float f = ((Float) obj).floatValue();
      if (z && f == 0.0f) {
        return this;
      }
      // Wire type 5, followed by 4 little-endian bytes.
      writeVarint32((getFieldNumber(fieldDescriptor) << 3) | 5);
      this.out.write(allocateLittleEndian(4).putFloat(f).array());
      return this;
    } else if (obj instanceof Number) {
      // Integer, Long, Short, Byte and any other Number take the 64-bit path through longValue.
      encodeLong(fieldDescriptor, ((Number) obj).longValue(), z);
      return this;
    } else if (obj instanceof Boolean) {
      encodeInt(fieldDescriptor, ((Boolean) obj).booleanValue() ? 1 : 0, z);
      return this;
    } else if (obj instanceof byte[]) {
      byte[] bArr = (byte[]) obj;
      if (z && bArr.length == 0) {
        return this;
      }
      writeVarint32((getFieldNumber(fieldDescriptor) << 3) | 2);
      writeVarint32(bArr.length);
      this.out.write(bArr);
      return this;
    } else {
      ObjectEncoder next = (ObjectEncoder) this.objectEncoders.get(obj.getClass());
      if (next != null) {
        encodeNested(next, fieldDescriptor, obj, z);
        return this;
      }
      ValueEncoder next2 = (ValueEncoder) this.valueEncoders.get(obj.getClass());
      if (next2 != null) {
        ValueEncoderContext valueEncoderContext = this.context;
        valueEncoderContext.nested = false;
        valueEncoderContext.field = fieldDescriptor;
        valueEncoderContext.skipDefault = z;
        next2.encode(obj, valueEncoderContext);
        return this;
      } else if (obj instanceof ProtoEnum) {
        // Enum values pass true instead of z, so a number or ordinal of 0 is never written.
        encodeInt(fieldDescriptor, ((ProtoEnum) obj).getNumber(), true);
        return this;
      } else if (!(obj instanceof Enum)) {
        encodeNested(this.fallbackEncoder, fieldDescriptor, obj, z);
        return this;
      } else {
        encodeInt(fieldDescriptor, ((Enum) obj).ordinal(), true);
        return this;
      }
    }
  }

  /**
   * The annotation's encoding ordinal picks the form: 0 is a plain varint, 1 a zigzag varint, and
   * 2 four fixed bytes with wire type 5.
   */
  public final ProtobufDataEncoderContext encodeInt(FieldDescriptor fieldDescriptor, int i, boolean z) throws IOException {
    if (z && i == 0) {
      return this;
    }
    ProtobufAnnotationImpl aUnsafeDowncast =
        (ProtobufAnnotationImpl) fieldDescriptor.getAnnotation(ProtobufAnnotation.class);
    if (aUnsafeDowncast == null) {
      throw new EncodingException("Field has no @Protobuf config");
    }
    int ordinal = aUnsafeDowncast.encoding.ordinal();
    if (ordinal == 0) {
      writeVarint32((aUnsafeDowncast.tag << 3) | 0);
      writeVarint32(i);
    } else if (ordinal == 1) {
      // zigzag encoding for signed values
      writeVarint32((aUnsafeDowncast.tag << 3) | 0);
      // Maps -1 to 1, 1 to 2 and -2 to 3, so small negative values stay short.
      writeVarint32((i >> 31) ^ (i + i));
    } else if (ordinal == 2) {
      writeVarint32((aUnsafeDowncast.tag << 3) | 5);
      this.out.write(allocateLittleEndian(4).putInt(i).array());
    }
    return this;
  }

  /**
   * Same three forms as encodeInt, on 64 bits; the fixed form uses wire type 1 and 8 bytes.
   */
  public final ProtobufDataEncoderContext encodeLong(FieldDescriptor fieldDescriptor, long j, boolean z) throws IOException {
    if (z && j == 0) {
      return this;
    }
    ProtobufAnnotationImpl aUnsafeDowncast =
        (ProtobufAnnotationImpl) fieldDescriptor.getAnnotation(ProtobufAnnotation.class);
    if (aUnsafeDowncast == null) {
      throw new EncodingException("Field has no @Protobuf config");
    }
    int ordinal = aUnsafeDowncast.encoding.ordinal();
    if (ordinal == 0) {
      writeVarint32((aUnsafeDowncast.tag << 3) | 0);
      writeVarint64(j);
    } else if (ordinal == 1) {
      // zigzag encoding for signed values
      writeVarint32((aUnsafeDowncast.tag << 3) | 0);
      writeVarint64((j >> 63) ^ (j + j));
    } else if (ordinal == 2) {
      writeVarint32((aUnsafeDowncast.tag << 3) | 1);
      this.out.write(allocateLittleEndian(8).putLong(j).array());
    }
    return this;
  }

  /**
   * The encoder runs twice per call and must write the same bytes both times, or the length prefix
   * will not match. Deeper nested fields inside the counting pass run their own two passes, so an
   * encoder d levels down runs 2^d times.
   */
  public final ProtobufDataEncoderContext encodeNested(ObjectEncoder objectEncoder, FieldDescriptor fieldDescriptor, Object obj, boolean z) throws IOException {
    // The first pass only counts the bytes so the length prefix can be written.
    CountingOutputStream countingOutputStream = new CountingOutputStream();
    long j;
    try {
      OutputStream outputStream = this.out;
      // Restored in finally so that a failure in the sizing pass does not leave output aimed at
      // the counter.
      this.out = countingOutputStream;
      try {
        objectEncoder.encode(obj, this);
      } finally {
        this.out = outputStream;
      }
      j = countingOutputStream.count;
    } catch (Throwable th) {
      // On failure the counter is closed, and any error from closing is attached to the first one
      // through addSuppressed, found by reflection, before the first is rethrown.
      try {
        countingOutputStream.close();
      } catch (Throwable th2) {
        try {
          Throwable.class
              .getDeclaredMethod("addSuppressed", Throwable.class)
              .invoke(th, th2);
        } catch (Exception unused) {
        }
      }
      throw th;
    }
    countingOutputStream.close();
    // With z set, a nested message that wrote nothing is omitted entirely, tag included.
    if (z && j == 0) {
      return this;
    }
    writeVarint32((getFieldNumber(fieldDescriptor) << 3) | 2);
    writeVarint64(j);
    objectEncoder.encode(obj, this);
    return this;
  }

  public static ByteBuffer allocateLittleEndian(int i) {
    return ByteBuffer.allocate(i).order(ByteOrder.LITTLE_ENDIAN);
  }

  /**
   * Writes 7 bits per byte, low bits first, with the top bit set on every byte but the last, so
   * 300 becomes 0xAC 0x02. A negative int is shifted unsigned, so -1 takes five bytes: 0xFF four
   * times, then 0x0F.
   */
  public final void writeVarint32(int i) throws IOException {
    while (true) {
      long j = i;
      if ((-128 & j) == 0) {
        this.out.write(i & 127);
        return;
      }
      this.out.write((i & 127) | 128);
      i >>>= 7;
    }
  }

  /**
   * Same scheme on 64 bits; a negative long takes ten bytes.
   */
  public final void writeVarint64(long j) throws IOException {
    while (((-128) & j) != 0) {
      this.out.write((((int) j) & 127) | 128);
      j >>>= 7;
    }
    this.out.write(((int) j) & 127);
  }

  @Override
  public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, Object obj) throws IOException {
    encodeObject(fieldDescriptor, obj, true);
    return this;
  }

  @Override
  public final ObjectEncoderContext addBoolean(FieldDescriptor fieldDescriptor, boolean z) throws IOException {
    encodeInt(fieldDescriptor, z ? 1 : 0, true);
    return this;
  }

  @Override
  public final ObjectEncoderContext addInt(FieldDescriptor fieldDescriptor, int i) throws IOException {
    encodeInt(fieldDescriptor, i, true);
    return this;
  }

  @Override
  public final ObjectEncoderContext addLong(FieldDescriptor fieldDescriptor, long j) throws IOException {
    encodeLong(fieldDescriptor, j, true);
    return this;
  }
}
