/*
 * Wraps an iterator of Map.Entry objects and maps each entry to its key through transform.
 */
package app.encoding;

import java.util.Iterator;
import java.util.Map;

public final class KeyIterator extends TransformingIterator {
    public KeyIterator(Iterator it) {
        super(it);
    }

    @Override
    public Object transform(Object obj) {
        return ((Map.Entry) obj).getKey();
    }
}
