package r8;

import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.Reader;

/**
 * Gson's JsonReader with the two members the adapters call under R8 names.
 */
public class a_2 extends JsonReader {
    public a_2(Reader in) {
        super(in);
    }

    /** The next token's kind, 1-based in JsonToken order (9 = NULL). */
    public int G0() throws IOException {
        return peek().ordinal() + 1;
    }

    public void q0() throws IOException {
        nextNull();
    }
}
