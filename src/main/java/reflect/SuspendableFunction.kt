/*
 * Declares a callable function type that reports whether it suspends.
 */
package reflect

import kotlin.reflect.KCallable

interface SuspendableFunction<out R> : KCallable<R>, Function<R> {
    override val isSuspend: Boolean
}
