package functions

/**
 * Names a Kotlin Function3 type for three-argument callbacks returning R.
 */
interface ThreeArgFunction<P1, P2, P3, R> : Function3<P1, P2, P3, R>
