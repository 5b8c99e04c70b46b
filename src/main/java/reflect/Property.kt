/*
 * Declares a readable property that also acts as a no-argument function.
 */
package reflect

interface Property<V> : Accessor<V>, () -> V {
    fun get(): V
    fun getDelegate(): Any?
    val getter: PropertyGetter<V>

    interface PropertyGetter<V> : Accessor.AccessorGetter<V>, () -> V
}
