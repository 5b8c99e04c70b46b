package app.result

import resource.Resource

/**
 * The outcome of one API call: the body, or the error that stopped it.
 */
sealed class ApiResult<out T, out E : Throwable>(status: Int, data: T?) : Resource<T>(status, data) {
    class Success<out T>(value: T) : ApiResult<T, Nothing>(SUCCESS, value)

    class Failure<out E : Throwable>(val error: E) : ApiResult<Nothing, E>(ERROR, null)

    fun getOrNull(): T? = data
}
