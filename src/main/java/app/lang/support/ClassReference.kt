package app.lang.support

/**
 * Class reference used where Kotlin reflection is not available.
 */
class ClassReference(override val jClass: Class<*>) : ClassSupplier {
    /**
     * Two references are equal exactly when they wrap the same Java class.
     */
    override fun equals(other: Any?): Boolean =
        other is ClassReference && jClass == other.jClass

    override fun hashCode(): Int = jClass.hashCode()

    override fun toString(): String = "$jClass (Kotlin reflection is not available)"
}
