/*
 * Extension that returns getOrNull(), under the name dataOrNull for callers.
 */
package result

import app.result.ApiResult

fun <T> ApiResult<T, Throwable>.dataOrNull(): T? = getOrNull()
