package reflect

/**
 * Marker for a property accessor; Property and MutableProperty declare their own members.
 */
interface Accessor<V> {
    /**
     * Marker for the getter side of an accessor.
     */
    interface AccessorGetter<V>
}
