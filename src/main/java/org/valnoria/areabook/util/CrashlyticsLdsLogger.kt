package org.valnoria.areabook.util

import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.lang.reflect.UndeclaredThrowableException
import org.valnoria.areabook.core.logs.RollingFileLogger

class CrashlyticsLdsLogger(config: RollingFileLogger.LogFileConfig) : RollingFileLogger(config) {

    override fun e(tag: String, message: String) {
        e(tag, message, null)
    }

    override fun e(tag: String, message: String, throwable: Throwable?) {
        var exception = throwable
        // Proxies wrap checked exceptions in UndeclaredThrowableException, so the cause is
        // recorded instead. A wrapper with no cause leaves null, which records a synthetic
        // exception.
        if (exception is UndeclaredThrowableException) {
            exception = exception.cause
        }

        if (exception == null) {
            // Record custom exception to Firebase Crashlytics
            FirebaseCrashlytics.getInstance().recordException(createException(message))
        } else {
            // Record the logged exception to Firebase Crashlytics
            FirebaseCrashlytics.getInstance().recordException(exception)
        }

        // The unwrapped throwable goes to the file log too, so both logs show the same exception.
        super.e(tag, message, exception)
    }

    private fun createException(message: String): Exception {
        val exception = if (message.isNotEmpty()) Exception(message) else Exception("Error being logged")
        val stackTrace = exception.stackTrace.toMutableList()
        // Only trimmed when at least three frames exist.
        if (stackTrace.size > 2) {
            // Remove the first 3 from the stacktrace, as these will be unhelpful entries specific to the logs and not the crash
            stackTrace.removeAt(0)
            stackTrace.removeAt(0)
            stackTrace.removeAt(0)
        }
        exception.stackTrace = stackTrace.toTypedArray()
        return exception
    }
}
