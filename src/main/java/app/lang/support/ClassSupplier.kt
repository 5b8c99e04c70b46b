package app.lang.support

import reflect.d_2

/**
 * A declaration container backed by a Java class.
 */
interface ClassSupplier : d_2 {
    /**
     * ClassReference compares and hashes instances by this value alone.
     */
    val jClass: Class<*>
}
