/*
 * Gives a multimap lazy, cached views and makes equality, hashing and text follow the map view.
 * asMap and entries each build their view through the subclass factory on first call and keep it
 * in a transient field. equals, hashCode and toString all go through asMap.
 */
package app.encoding;

import java.util.Map;
import java.util.Set;

public abstract class AbstractMultiValueMap implements MultiValueMap {
    public transient Set entrySet;
    public transient Map map;

    public abstract Map createMap();

    public abstract Set createEntrySet();

    @Override
    public final Map asMap() {
        Map map = this.map;
        if (map == null) {
            map = createMap();
            this.map = map;
        }
        return map;
    }

    @Override
    public final Set entries() {
        Set set = this.entrySet;
        if (set == null) {
            set = createEntrySet();
            this.entrySet = set;
        }
        return set;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof MultiValueMap) {
            return asMap().equals(((MultiValueMap) obj).asMap());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return asMap().hashCode();
    }

    @Override
    public final String toString() {
        // Prints the view's submap rather than the view itself, so asMap must return a
        // MultimapAsMap or this cast throws ClassCastException.
        return ((MultimapAsMap) asMap()).submap.toString();
    }
}
