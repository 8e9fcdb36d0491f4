/*
 * Adds Firebase Crashlytics reporting to the rolling file logger: each error log is recorded as a
 * non-fatal exception and then written by the superclass. When no throwable is given, a synthetic
 * exception carrying the message is built and its stack is trimmed so the report points near the
 * caller.
 */
package org.valnoria.areabook.core.logs

import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.lang.reflect.UndeclaredThrowableException
import java.util.ArrayList
import java.util.Arrays

class CrashlyticsLdsLogger(
    config: RollingFileLogger.LogFileConfig,
) : RollingFileLogger(config) {

    override fun e(tag: String, message: String, t: Throwable?) {
        var throwable = t
        // The wrapped cause is what gets reported and passed to super; if that cause is null, a
        // synthetic exception is recorded instead.
        if (throwable is UndeclaredThrowableException) {
            throwable = throwable.cause
        }
        if (throwable == null) {
            val exception = createException(message)
            FirebaseCrashlytics.getInstance().recordException(exception)
        } else {
            FirebaseCrashlytics.getInstance().recordException(throwable)
        }
        super.e(tag, message, throwable)
    }

    override fun e(tag: String, message: String) {
        // Sends the two-argument form down the same path, so message-only errors are reported too.
        e(tag, message, null)
    }

    private fun createException(message: String): Exception {
        // An empty message is replaced with fixed text so the report still has a description.
        val e = Exception(if (message.isEmpty()) "Error being logged" else message)
        // when created here the stack elements include 3 entries beyond the caller
        // so remove them from the stack trace
        var stackTrace = e.stackTrace
        val list = Arrays.asList(*stackTrace)
        val updated = ArrayList(list)
        // With 10 frames the first 3 are dropped, leaving 7; traces of two frames or fewer are
        // kept as they are.
        if (updated.size > 2) {
            updated.removeAt(0)
            updated.removeAt(0)
            updated.removeAt(0)
        }
        stackTrace = updated.toTypedArray()
        e.stackTrace = stackTrace
        return e
    }
}
