package app.util

import app.result.ApiResult

/**
 * Runs one API call; whatever it throws comes back as a failed result.
 */
suspend fun <T> safeApiCall(call: suspend () -> T): ApiResult<T, Throwable> =
    try {
        ApiResult.Success(call())
    } catch (e: Exception) {
        ApiResult.Failure(e)
    }
