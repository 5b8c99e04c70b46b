/*
 * Dagger module for the network layer: provideApiService builds a Retrofit service whose Gson
 * reads booleans through BooleanTypeAdapter, and provideApiRepository wraps that service in
 * ApiRepositoryImpl.
 */
package modules

import app.api.ApiRepository
import app.api.ApiRepositoryImpl
import app.remote.ApiService
import com.google.gson.GsonBuilder
import com.lantatra.toonavatar.data.remote.api.gson.BooleanTypeAdapter
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
object ApiModule {
    @Provides
    fun provideApiRepository(apiService: ApiService): ApiRepository = ApiRepositoryImpl(apiService)

    /**
     * One client for the app, against the server at baseUrl (the setting R.string.api_base_url).
     */
    @Provides
    fun provideApiService(baseUrl: String): ApiService {
        // Registered for both the primitive and the boxed type, so boolean and nullable Boolean
        // fields go through the same adapter.
        val gson = GsonBuilder()
            .registerTypeAdapter(Boolean::class.javaPrimitiveType, BooleanTypeAdapter())
            .registerTypeAdapter(Boolean::class.javaObjectType, BooleanTypeAdapter())
            .create()
        // Retrofit's builder throws if baseUrl is not a valid HTTP URL or its path does not end in
        // a slash.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(OkHttpClient())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(ApiService::class.java)
    }
}
