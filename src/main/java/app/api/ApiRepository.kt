/*
 * Declares the repository calls for processing an image, listing categories by page and templates
 * by category, and fetching a result by task id, each returning an ApiResult with a Throwable
 * error.
 */
package app.api

import app.result.ApiResult
import com.lantatra.toonavatar.data.remote.model.category.CategoriesResponse
import com.lantatra.toonavatar.data.remote.model.process.ProcessResponse
import com.lantatra.toonavatar.data.remote.model.result.ResultResponse
import com.lantatra.toonavatar.data.remote.model.template.TemplatesResponse
import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody
import okhttp3.RequestBody

interface ApiRepository {
    suspend fun process(
        image: MultipartBody.Part,
        template: RequestBody?,
        hd: RequestBody?
    ): ApiResult<ProcessResponse, Throwable>

    suspend fun categories(page: Int): ApiResult<CategoriesResponse, Throwable>
    suspend fun templates(category: Int): ApiResult<TemplatesResponse, Throwable>
    suspend fun processResult(taskId: String): ApiResult<ResultResponse, Throwable>
    /**
     * Exposes features as a Flow, so results arrive by collecting rather than by suspending.
     */
    fun featuresAsFlow(): Flow<Any?>
}
