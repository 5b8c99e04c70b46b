// Stands in for Google datatransport's backend destination (the CCT destination): where events would go, and its encodings.
package backend;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import transport.Encoding;

public final class BackendDestination {
    public static final BackendDestination INSTANCE = new BackendDestination();

    public static final Set<Encoding> SUPPORTED_ENCODINGS =
            Collections.unmodifiableSet(new HashSet<>(Arrays.asList(new Encoding("proto"), new Encoding("json"))));

    private BackendDestination() {
    }
}
