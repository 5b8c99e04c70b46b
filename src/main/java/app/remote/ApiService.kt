package app.remote

import com.lantatra.toonavatar.data.remote.model.category.CategoriesResponse
import com.lantatra.toonavatar.data.remote.model.feature.FeaturesResponse
import com.lantatra.toonavatar.data.remote.model.process.ProcessResponse
import com.lantatra.toonavatar.data.remote.model.result.ResultResponse
import com.lantatra.toonavatar.data.remote.model.template.TemplatesResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * The app's server API, relative to the base URL setting (R.string.api_base_url).
 */
interface ApiService {
    @GET("features")
    suspend fun featuresAsFlow(): FeaturesResponse

    @GET("categories")
    suspend fun categories(@Query("page") page: Int): CategoriesResponse

    @GET("templates")
    suspend fun templates(@Query("category") category: Int): TemplatesResponse

    /**
     * A null template or hd part is left out of the request.
     */
    @Multipart
    @POST("process")
    suspend fun process(
        @Part image: MultipartBody.Part,
        @Part("template") template: RequestBody?,
        @Part("hd") hd: RequestBody?,
    ): ProcessResponse

    @GET("result")
    suspend fun processResult(@Query("taskId") taskId: String): ResultResponse
}
