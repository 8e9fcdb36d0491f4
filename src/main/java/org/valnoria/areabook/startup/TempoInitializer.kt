/*
 * Initializes the Tempo time library at app startup and checks the device clock against it. The
 * work runs on an IO coroutine in the process scope, so startup is not blocked. It waits for
 * Tempo's first time value, then compares it with the device clock. If they differ by more than
 * five minutes, it posts an analytics event with the preference's cmisId. Any failure is logged,
 * not thrown, and the Hilt entry point supplies Preferences.
 */
package org.valnoria.areabook.startup

import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import io.tempo.AutoSyncConfig
import io.tempo.Tempo
import java.time.Duration
import java.time.Instant
import kotlin.math.absoluteValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.valnoria.areabook.analytics.DeviceTimeOffAnalyticEvent
import org.valnoria.areabook.core.applicationContext
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.preferences.Preferences
import org.valnoria.areabook.core.processScope

@Suppress("unused")
class TempoInitializer : Initializer<Unit> {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface Injector {
        fun getPreferences(): Preferences
    }

    override fun create(context: Context) {
        val injector = EntryPoints.get(applicationContext, Injector::class.java)

        // Launched rather than awaited, so create returns before Tempo syncs.
        processScope.launch(Dispatchers.IO) {
            try {
                Tempo.initialize(
                    context as Application,
                    AutoSyncConfig.ConstantInterval(2, timeBeforeReSyncInMs)
                )

                // A null instance becomes an IllegalStateException, which the outer catch logs.
                val instance = try {
                    checkNotNull(Tempo.instance)
                } catch (e: Throwable) {
                    throw IllegalStateException("Tempo needs to be initialized")
                }

                val timeNow = instance.now().first()
                val timeNowInstant = Instant.now().toEpochMilli()
                // A positive difference means the device clock is ahead of Tempo's time.
                val difference = timeNowInstant - timeNow
                val differenceDuration = Duration.ofMillis(difference)
                Logs.d("abp - tempo time: $timeNow, instant time: $timeNowInstant, diff: $difference, diff duration: $differenceDuration")

                // toMinutes truncates toward zero, so 5 min 59 s gives 5 and is not reported,
                // while 6 min is.
                val absoluteMinuteDifference = differenceDuration.toMinutes().absoluteValue
                if (absoluteMinuteDifference > 5) {
                    Analytics.postEvent(DeviceTimeOffAnalyticEvent(absoluteMinuteDifference, injector.getPreferences().cmisId))
                }

            } catch (ex: Exception) {
                Logs.d("Error checking device time", ex)
            }
        }
    }

    /**
     * App Startup runs these two initializers first, so Analytics is ready before an event is
     * posted.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = listOf(ApplicationInitializer::class.java, AnalyticsInitializer::class.java)

    companion object {
        // 60 × 60 × 1000 = 3,600,000 ms.
        private const val timeBeforeReSyncInMs: Long = (60 * 60 * 1000) // one hour
    }
}
