/*
 * Static helpers over ProtoMap. mergeMap folds one map's entries into another, copying the
 * destination first when it is not mutable. checkMapEntries looks only at the first entry of a
 * non-empty map.
 */
package app.model;

import java.util.Iterator;
import java.util.Map;

public final class MapMerger {

    public static final void checkMapEntries(Object obj, Object obj2) {
        ProtoMap map = (ProtoMap) obj;
        ProtoMapEntry entryMetadata = (ProtoMapEntry) obj2;
        if (!map.isEmpty()) {
            Iterator it = map.entrySet().iterator();
            if (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                entry.getKey();
                entry.getValue();
                throw null;
            }
        }
    }

    public static final Object mergeMap(Object obj, Object obj2) {
        ProtoMap map = (ProtoMap) obj;
        ProtoMap other = (ProtoMap) obj2;
        // An empty source returns the destination untouched, even when it is immutable.
        if (!other.isEmpty()) {
            // The copy keeps an immutable map from being written, so the result may be a different
            // object from the argument and callers must use the returned map.
            if (!map.mutable) {
                map = map.copy();
            }
            map.ensureMutable();
            if (!other.isEmpty()) {
                map.putAll(other);
            }
        }
        return map;
    }
}
