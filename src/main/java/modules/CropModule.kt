/*
 * Dagger module that builds a new DepthAndStyleModelExecutor from the injected Context on each
 * request.
 */
package modules

import android.content.Context
import dagger.Module
import dagger.Provides
import executor.DepthAndStyleModelExecutor

@Module
object CropModule {
    @Provides
    fun provideCropImageHelper(context: Context): DepthAndStyleModelExecutor =
        DepthAndStyleModelExecutor(context)
}
