package reflect

/**
 * The callable of kotlin.reflect under the name SuspendableFunction uses.
 */
typealias ReflectCallable<R> = kotlin.reflect.KCallable<R>
