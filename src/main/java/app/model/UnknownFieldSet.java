package app.model;

/**
 * A message's unknown fields; the shared DEFAULT_INSTANCE is empty and immutable.
 */
public final class UnknownFieldSet extends UnknownFields {
    public static final UnknownFieldSet DEFAULT_INSTANCE = new UnknownFieldSet();

    static {
        DEFAULT_INSTANCE.mutable = false;
    }

    public static UnknownFieldSet newInstance() {
        return new UnknownFieldSet();
    }

    public void storeField(int tag, Object value) {
        store(tag, value);
    }
}
