package app.model;

import java.util.ArrayList;

/**
 * Fields read but not known to the message: tag and value pairs in reading order, equal by
 * value.
 */
public class UnknownFields {
    private final ArrayList<Integer> tags = new ArrayList<>();
    private final ArrayList<Object> values = new ArrayList<>();
    boolean mutable = true;

    public static UnknownFields create() {
        return new UnknownFields();
    }

    public void store(int tag, Object value) {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
        tags.add(tag);
        values.add(value);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnknownFields)) {
            return false;
        }
        UnknownFields fields = (UnknownFields) other;
        return tags.equals(fields.tags) && values.equals(fields.values);
    }

    @Override
    public int hashCode() {
        return tags.hashCode() * 31 + values.hashCode();
    }
}
