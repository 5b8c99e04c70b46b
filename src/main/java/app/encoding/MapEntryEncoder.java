/*
 * Singleton encoder that writes one Map.Entry as a nested message: the key under ProtobufWriter's
 * tag-1 KEY_DESCRIPTOR and the value under its tag-2 VALUE_DESCRIPTOR.
 */
package app.encoding;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements q7.d_2 {
    public static final MapEntryEncoder INSTANCE = new MapEntryEncoder();

    private MapEntryEncoder() {}

    @Override
    public void encode(Object obj, Object obj2) throws IOException {
        Map.Entry entry = (Map.Entry) obj;
        q7.e_2 objectEncoderContext = (q7.e_2) obj2;

        objectEncoderContext.a(ProtobufWriter.KEY_DESCRIPTOR, entry.getKey());
        objectEncoderContext.a(ProtobufWriter.VALUE_DESCRIPTOR, entry.getValue());
    }
}
