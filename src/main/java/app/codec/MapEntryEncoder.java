/*
 * Writes one map entry as a nested message, the key as field 1 through KEY_DESCRIPTOR and the
 * value as field 2 through VALUE_DESCRIPTOR, both via the context's add;
 * ProtobufDataEncoderContext sends each entry of a Map field here.
 */
package app.codec;

import app.encoders.ObjectEncoder;
import app.encoders.ObjectEncoderContext;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements ObjectEncoder {
  /**
   * Holds no state, so one shared instance serves every entry.
   */
  public static final MapEntryEncoder INSTANCE = new MapEntryEncoder();

  private MapEntryEncoder() {}

  @Override
  public final void encode(final Object _example, final Object _encoderContext) throws IOException {
    Map.Entry<?, ?> entry = (Map.Entry) _example;
    ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) _encoderContext;
    objectEncoderContext.add(ProtobufDataEncoderContext.KEY_DESCRIPTOR, entry.getKey());
    objectEncoderContext.add(ProtobufDataEncoderContext.VALUE_DESCRIPTOR, entry.getValue());
  }
}
