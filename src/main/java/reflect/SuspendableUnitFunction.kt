/*
 * Declares a suspendable function type that returns Unit.
 */
package reflect

interface SuspendableUnitFunction<V> : SuspendableFunction<Unit>
