package functions

/**
 * One-argument function type under the name the Java helpers use (CommonUtils); the same type as
 * [OneArgFunction], so any Func is also a plain Kotlin (P1) -> R.
 */
interface Func<P1, R> : OneArgFunction<P1, R>
