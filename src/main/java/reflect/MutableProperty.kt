/*
 * Declares a property whose setter is a suspendable unit function.
 */
package reflect

interface MutableProperty<V> : Property<V>, Accessor<V> {
    val setter: MutablePropertySetter<V>

    interface MutablePropertySetter<V> : SuspendableUnitFunction<V>, (V) -> Unit
}
