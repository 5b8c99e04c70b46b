package r8;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Writer;

/**
 * Gson's JsonWriter with nullValue under its R8 name.
 */
public class b_2 extends JsonWriter {
    public b_2(Writer out) {
        super(out);
    }

    public JsonWriter T() throws IOException {
        return nullValue();
    }
}
