package functions

/**
 * Two-argument function type under the name the Java helpers use (CommonUtils); the same type as
 * [TwoArgFunction], so any BiFunc is also a plain Kotlin (P1, P2) -> R.
 */
interface BiFunc<P1, P2, R> : TwoArgFunction<P1, P2, R>
