package s3;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Stands in for datatransport's Firelog destination (transport-runtime, not served) under its R8
 * name: e is the destination, d its encodings.
 */
public final class a_2 {
    public static final a_2 e = new a_2();
    public static final Set d = Collections.unmodifiableSet(new HashSet(Arrays.asList(new r3.b_2("proto"), new r3.b_2("json"))));

    private a_2() {
    }
}
