// Stand-in for Tempo (io.tempo, com.github.AllanHasegawa.Tempo, served only by jitpack): a clock that
// tells the true time. It hands on to the platform's network time (SystemClock.currentNetworkTimeClock,
// API 33+), read once and then carried forward on the elapsed-time clock until the sync interval has
// passed. With no network time available, reading the time fails.
package io.tempo

import android.app.Application
import android.os.Build
import android.os.SystemClock
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

sealed class AutoSyncConfig {
    /** Re-reads the network time every [intervalMs], trying up to [attempts] times. */
    class ConstantInterval(val attempts: Int, val intervalMs: Long) : AutoSyncConfig()
}

class Tempo private constructor(private val config: AutoSyncConfig.ConstantInterval) {

    /** Network time and the elapsed-time clock when it was read. */
    @Volatile
    private var synced: Pair<Long, Long>? = null

    /** The true time now, in epoch milliseconds. */
    fun now(): Flow<Long> = flow { emit(currentTime()) }

    private fun currentTime(): Long {
        val elapsed = SystemClock.elapsedRealtime()
        val last = synced?.takeIf { elapsed - it.second < config.intervalMs } ?: sync()
        return last.first + (elapsed - last.second)
    }

    @Synchronized
    private fun sync(): Pair<Long, Long> {
        check(Build.VERSION.SDK_INT >= 33) { "No network time source below API 33" }
        var failure: Exception? = null
        repeat(maxOf(config.attempts, 1)) {
            try {
                val time = SystemClock.currentNetworkTimeClock().millis() to SystemClock.elapsedRealtime()
                synced = time
                return time
            } catch (e: Exception) {
                failure = e
            }
        }
        throw IllegalStateException("Network time is not available", failure)
    }

    companion object {
        @Volatile
        var instance: Tempo? = null
            private set

        fun initialize(application: Application, autoSyncConfig: AutoSyncConfig) {
            instance = Tempo(autoSyncConfig as AutoSyncConfig.ConstantInterval)
        }
    }
}
