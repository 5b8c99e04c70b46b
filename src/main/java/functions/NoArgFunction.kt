package functions

/**
 * Names a Kotlin Function0 type for callbacks with no arguments.
 */
interface NoArgFunction<R> : Function0<R>
