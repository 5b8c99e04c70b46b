package functions

/**
 * Names a Kotlin Function1 type for one-argument callbacks returning R.
 */
interface OneArgFunction<P1, R> : Function1<P1, R>
