package org.valnoria.areabook.testing

import androidx.startup.AppInitializer
import androidx.work.impl.WorkManagerImpl

/**
 * Robolectric keeps one sandbox, and with it WorkManager's static instance, across the tests of a
 * run, while each test creates the app anew; the app's startup.WorkManagerInitializer then calls
 * WorkManager.initialize a second time, which throws "WorkManager is already initialized". A test
 * that runs the app's start-up calls this first, as a new process would start without an instance.
 * androidx.startup's AppInitializer is kept the same way and would not run the initializers again.
 */
object WorkManagerReset {
    fun reset() {
        // The last test's workers would otherwise run on into this one, as no process ends between them.
        runCatching { WorkManagerImpl.getInstance()?.cancelAllWork() }
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
    }
}
