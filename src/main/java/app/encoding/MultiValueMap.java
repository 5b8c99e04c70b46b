package app.encoding;

import java.util.Map;
import java.util.Set;

/**
 * Offers a Map view, a key and value pair membership test, and a set of entries.
 */
public interface MultiValueMap {
    Map asMap();

    boolean containsEntry(Object key, Object value);

    Set entries();
}
