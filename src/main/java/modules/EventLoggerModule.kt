/*
 * Builds an EventLogger from the FragmentActivity that the including component must bind.
 */
package modules

import androidx.fragment.app.FragmentActivity
import dagger.Module
import dagger.Provides
import analytics.EventLogger

@Module
object EventLoggerModule {
    @Provides
    fun provideEventLogger(activity: FragmentActivity): EventLogger = EventLogger(activity)
}
