package app.encoding;

import java.util.Collection;
import java.util.Set;

/**
 * A Collection that also exposes its keys as a Set.
 */
public interface MultiValueCollection extends Collection {
    Set keySet();
}
