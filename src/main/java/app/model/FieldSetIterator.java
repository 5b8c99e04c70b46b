/*
 * Passes calls through to an iterator over the FieldSet's LinkedHashMap entries, so entries come
 * in insertion order. remove is not overridden, so Iterator's default throws
 * UnsupportedOperationException.
 */
package app.model;

import java.util.Iterator;
import java.util.Map;

/**
 * Walks a FieldSet's entries.
 */
public final class FieldSetIterator implements Iterator<Map.Entry<ExtensionDescriptor, Object>> {
    private final Iterator<Map.Entry<ExtensionDescriptor, Object>> entries;

    /**
     * Package-private, so FieldSet.iterator is the way to obtain one.
     */
    FieldSetIterator(Iterator<Map.Entry<ExtensionDescriptor, Object>> entries) {
        this.entries = entries;
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Map.Entry<ExtensionDescriptor, Object> next() {
        return entries.next();
    }
}
