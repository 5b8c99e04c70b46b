/*
 * Implements the repository by passing each call to the injected ApiService through safeApiCall
 * and returning the ApiResult that safeApiCall builds. Only the feature stream changes dispatcher.
 */
package app.api

import app.remote.ApiService
import app.result.ApiResult
import com.lantatra.toonavatar.data.remote.model.category.CategoriesResponse
import com.lantatra.toonavatar.data.remote.model.process.ProcessResponse
import com.lantatra.toonavatar.data.remote.model.result.ResultResponse
import com.lantatra.toonavatar.data.remote.model.template.TemplatesResponse
import app.util.safeApiCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import javax.inject.Inject
import okhttp3.MultipartBody
import okhttp3.RequestBody

class ApiRepositoryImpl @Inject constructor(
    private val apiService: ApiService
) : ApiRepository {

    /**
     * The return type is inferred from safeApiCall, and it must match the interface's
     * ApiResult<ProcessResponse, Throwable>.
     */
    override suspend fun process(
        image: MultipartBody.Part,
        template: RequestBody?,
        hd: RequestBody?
    ) = safeApiCall { apiService.process(image, template, hd) }

    override suspend fun categories(page: Int): ApiResult<CategoriesResponse, Throwable> =
        safeApiCall { apiService.categories(page) }

    override suspend fun templates(category: Int): ApiResult<TemplatesResponse, Throwable> =
        safeApiCall { apiService.templates(category) }

    override suspend fun processResult(taskId: String): ApiResult<ResultResponse, Throwable> =
        safeApiCall { apiService.processResult(taskId) }

    /**
     * The flow is cold, so each collection runs the service call once and emits one wrapped
     * result. flowOn moves that work onto Dispatchers.IO, and the collector's context is left
     * alone.
     */
    override fun featuresAsFlow(): Flow<Any?> = flow {
        emit(safeApiCall { apiService.featuresAsFlow() })
    }.flowOn(Dispatchers.IO)
}
