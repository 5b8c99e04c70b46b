/*
 * Singleton encoder that writes an ErrorCodeRecord as one field. The static block builds a tag-1
 * ProtobufConfig, stores it in a property map keyed by its annotation type, and wraps that map in
 * the errorCode descriptor; encode then passes the descriptor and the record's errorCode to the
 * q7.e_2 writer.
 */
package app.encoding;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;

public final class ErrorCodeEncoder implements q7.d_2 {
    public static final q7.c_2 ERROR_CODE_DESCRIPTOR;
    public static final ErrorCodeEncoder INSTANCE;

    static {
        INSTANCE = new ErrorCodeEncoder();

        ProtobufConfigBuilder builder = new ProtobufConfigBuilder();
        builder.tag = 1;
        Annotation annotation = builder.build();
        HashMap map = new HashMap<>();
        map.put(annotation.annotationType(), annotation);
        // The map is copied into a new unmodifiable map, so later changes to the local map cannot
        // reach the descriptor.
        ERROR_CODE_DESCRIPTOR = new q7.c_2("errorCode", Collections.unmodifiableMap(new HashMap<>(map)), null);
    }

    private ErrorCodeEncoder() {
    }

    @Override
    public void encode(Object obj, Object obj2) throws IOException {
        ErrorCodeRecord recordWriter = (ErrorCodeRecord) obj;
        q7.e_2 dataWriter = (q7.e_2) obj2;

        dataWriter.a(ERROR_CODE_DESCRIPTOR, recordWriter.errorCode);
    }
}
