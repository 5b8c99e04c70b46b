package app.model;

/**
 * A repeated int field's list, added to without boxing.
 */
public interface IntValueList extends ProtoList<Integer> {
    /**
     * Avoids allocating an Integer for each appended value.
     */
    void addInt(int value);
}
