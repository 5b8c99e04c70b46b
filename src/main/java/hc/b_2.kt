package hc

/**
 * kotlin.Function under its R8 name (hc is the renamed kotlin package).
 */
typealias b_2<R> = Function<R>
