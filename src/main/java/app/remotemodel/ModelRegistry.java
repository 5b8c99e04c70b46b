/*
 * Builds a map from key class to instance provider out of a set of entries. Every Entry uses
 * RegisteredModel as its key, so all entries share one key and the map keeps whichever entry the
 * set yields last.
 */
package app.remotemodel;

import java.util.HashMap;
import java.util.Set;

import app.inject.InstanceProvider;

public final class ModelRegistry {
    public final HashMap models = new HashMap<>();

    public ModelRegistry(Set<Entry> entries) {
        for (Entry entry : entries) {
            this.models.put(entry.keyClass, entry.value);
        }
    }

    public static final class Entry {
        public final Class keyClass = RegisteredModel.class;
        public final InstanceProvider value;

        public Entry(InstanceProvider value) {
            this.value = value;
        }
    }
}
