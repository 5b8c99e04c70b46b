/*
 * Stores extension values in insertion order, keyed by their descriptor. It sizes a value for the
 * message-set wire form, checks that singular message values are initialized, and compares sets by
 * content.
 */
package app.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A message's extension values by descriptor.
 */
public final class FieldSet {
    public final Fields fields = new Fields();

    public static int messageSetSerializedSize(Map.Entry entry) {
        ExtensionDescriptor descriptor = (ExtensionDescriptor) entry.getKey();
        Object value = entry.getValue();
        // The value's schema is looked up by its runtime class, and that schema gives the encoded
        // byte count of the message.
        int length = SchemaRegistry.INSTANCE.schemaFor(value.getClass()).getSerializedSize(value);
        // Start and end group tags of field 1, then the type id (field 2) and the message (field 3).
        return 2 + 1 + varintSize(descriptor.getNumber()) + 1 + varintSize(length) + length;
    }

    /**
     * Counts 7-bit groups. For example, 300 needs 2 bytes, and a negative value needs 5 because
     * >>> shifts in zeros.
     */
    private static int varintSize(int value) {
        int size = 1;
        while ((value & ~0x7f) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    public boolean isInitialized() {
        for (Map.Entry<ExtensionDescriptor, Object> entry : fields.entrySet()) {
            ExtensionDescriptor descriptor = entry.getKey();
            // Only singular message values are checked, so repeated and non-message values always
            // pass, and an empty set is initialized.
            if (descriptor.getJavaType() == JavaType.MESSAGE && !descriptor.isRepeated()
                    && !ProtoMessage.checkInitialized((ProtoMessage) entry.getValue(), true)) {
                return false;
            }
        }
        return true;
    }

    public FieldSetIterator iterator() {
        return new FieldSetIterator(fields.entrySet().iterator());
    }

    public void setField(ExtensionDescriptor descriptor, Object value) {
        // Replacing a value keeps its original position, while a new descriptor goes to the end.
        fields.put(descriptor, value);
    }

    @Override
    public boolean equals(Object other) {
        // LinkedHashMap equality ignores order, so two sets with the same entries in a different
        // order are equal.
        return other instanceof FieldSet && fields.equals(((FieldSet) other).fields);
    }

    @Override
    public int hashCode() {
        return fields.hashCode();
    }

    /**
     * The values in insertion order; all of them are array entries, none overflow.
     */
    public static final class Fields extends LinkedHashMap<ExtensionDescriptor, Object> {
        public int getNumArrayEntries() {
            return size();
        }

        public Map.Entry<ExtensionDescriptor, Object> getArrayEntryAt(int index) {
            // Builds a fresh list on every call, so each lookup costs time in proportion to size.
            // An index outside 0..size-1 throws IndexOutOfBoundsException.
            return new ArrayList<>(entrySet()).get(index);
        }

        public Iterable getOverflowEntries() {
            return Collections.emptySet();
        }
    }
}
