package reflect

/**
 * Marker for a declaration container (ClassSupplier); no members.
 */
interface d_2
