/*
 * Presents a multimap's backing map as a java.util.Map. entrySet returns submap's own entry set,
 * so this view holds no entries of its own.
 */
package app.encoding;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

/**
 * A multimap as a map: the view over its backing map (submap).
 */
public class MultimapAsMap extends AbstractMap {
    public final transient Map submap;
    public final MultiValueMap multimap;

    public MultimapAsMap(MultiValueMap multimap, Map submap) {
        this.multimap = multimap;
        this.submap = submap;
    }

    @Override
    public Set entrySet() {
        // AbstractMap builds get, size and containsKey on this set, so each of them scans submap's
        // entries.
        return this.submap.entrySet();
    }
}
