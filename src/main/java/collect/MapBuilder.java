package collect;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapBuilder {
    public final Map map = new LinkedHashMap();

    @SuppressWarnings("unchecked")
    public MapBuilder put(Object key, Object value) {
        map.put(key, value);
        return this;
    }
}
