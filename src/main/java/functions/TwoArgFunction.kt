package functions

/**
 * Names a Kotlin Function2 type for two-argument callbacks returning R.
 */
interface TwoArgFunction<P1, P2, R> : Function2<P1, P2, R>
