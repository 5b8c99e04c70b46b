package resource

/**
 * A loaded value with its status: 1 SUCCESS, 2 ERROR, 3 LOADING.
 */
open class Resource<out T>(@JvmField val status: Int, val data: T?) {
    companion object {
        const val SUCCESS = 1
        const val ERROR = 2
        const val LOADING = 3
    }
}
