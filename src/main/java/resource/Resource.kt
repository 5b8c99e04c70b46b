/*
 * Pairs possibly null data with a plain Int status; the companion maps a status to its name and
 * zero-based position.
 */
package resource

/**
 * A loaded value with its status: 1 SUCCESS, 2 ERROR, 3 LOADING.
 */
open class Resource<out T>(@JvmField val status: Int, val data: T?) {
    companion object {
        const val SUCCESS = 1
        const val ERROR = 2
        const val LOADING = 3

        /** The status's name, as the enum's name() gave; "null" for any other value. */
        fun statusName(status: Int): String = when (status) {
            SUCCESS -> "SUCCESS"
            ERROR -> "ERROR"
            LOADING -> "LOADING"
            else -> "null"
        }

        /** The status's ordinal (SUCCESS 0, ERROR 1, LOADING 2); status 0 throws. */
        fun statusOrdinal(status: Int): Int {
            // Only 0 is rejected; other values are not range-checked, so 7 returns 6 and -1
            // returns -2.
            if (status == 0) {
                throw NullPointerException()
            }
            return status - 1
        }
    }
}
