/*
 * Logs messages to Android logcat and, at or above a configured level, appends formatted lines to
 * one of two files under a logs directory. When the current file reaches a size limit, writing
 * switches to the other file. Every level method funnels into log, which filters by
 * Log.isLoggable, echoes to logcat and queues file writes on a single-thread executor. As a
 * result, logToFile and swapFilesIfNeeded run one at a time, in submission order, and only that
 * thread changes currentFile. LogFileConfig, built through its Builder, supplies paths, size
 * limit, level, timestamp source and thread keep-alive.
 */
package org.valnoria.areabook.core.logs

import android.util.Log
import java.io.File
import java.io.IOException
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import org.valnoria.areabook.core.extensions.mkDirsAndCreateFileIfNotExists

open class RollingFileLogger(private val config: LogFileConfig) : Logger {

    private val fileA = getFileA()
    private val fileB = getFileB()
    private var currentFile = fileA

    /**
     * Core size 0, max 1 and an unbounded queue: at most one worker exists, it dies after idling
     * for the keep-alive time, and tasks are never rejected for lack of room.
     */
    private val executor = ThreadPoolExecutor(
        0, 1,
        config.threadKeepAlive, config.threadKeepAliveUnit,
        LinkedBlockingQueue<Runnable>()
    )

    /**
     * Builds fresh File objects with the same paths as fileA and fileB; it does not say which one
     * is current.
     */
    fun getFiles() = listOf(getFileA(), getFileB())

    private fun getFileA() = getLogFile(config.logFileNameA)
    private fun getFileB() = getLogFile(config.logFileNameB)

    override fun v(tag: String, message: String) = log(Log.VERBOSE, tag, message, null)
    override fun v(tag: String, message: String, t: Throwable?) = log(Log.VERBOSE, tag, message, t)
    override fun d(tag: String, message: String) = log(Log.DEBUG, tag, message, null)
    override fun d(tag: String, message: String, t: Throwable?) = log(Log.DEBUG, tag, message, t)
    override fun i(tag: String, message: String) = log(Log.INFO, tag, message, null)
    override fun i(tag: String, message: String, t: Throwable?) = log(Log.INFO, tag, message, t)
    override fun w(tag: String, message: String) = log(Log.WARN, tag, message, null)
    override fun w(tag: String, message: String, t: Throwable?) = log(Log.WARN, tag, message, t)
    override fun e(tag: String, message: String) = log(Log.ERROR, tag, message, null)
    override fun e(tag: String, message: String, t: Throwable?) = log(Log.ERROR, tag, message, t)
    override fun wtf(tag: String, message: String) = log(Log.ASSERT, tag, message, null)
    override fun wtf(tag: String, message: String, t: Throwable?) = log(Log.ASSERT, tag, message, t)

    private fun log(priority: Int, tag: String, msg: String?, tr: Throwable?) {
        // With the check disabled, every call proceeds; otherwise Android's per-tag level setting
        // gates logcat output as well as file output.
        val isLoggable = config.loggableCheckDisabled || Log.isLoggable(tag, priority)

        if (!isLoggable) {
            if (priority >= config.logLevel) {
                // the tag is not loggable at this priority; withLoggableCheckDisabled(true) skips this check
                Log.w(TAG, "File logger was set to log at this priority, but the given tag at this priority " +
                        "is not loggable, so it will not be logged to file.")
            }
            return
        }

        // A throwable is appended after a colon as its full stack trace, so logcat and the file
        // get the same text.
        var message = msg ?: ""
        if (tr != null) {
            message += ": " + Log.getStackTraceString(tr)
        }

        // Log.wtf also receives tr, alongside a message that already holds its trace.
        if (priority == Log.ASSERT) {
            Log.wtf(tag, message, tr)
        } else {
            Log.println(priority, tag, message)
        }

        // Only priorities at or above config.logLevel reach the file; with the default ERROR, that
        // means ERROR and ASSERT only.
        if (priority >= config.logLevel) {
            // Fixed value captured by the queued task.
            val msgF = message
            executor.execute {
                logToFile(priority, tag, msgF)
            }
        }
    }

    private fun logToFile(logLevel: Int, tag: String?, msgF: String) {
        // Rotation is checked before each write, so a file can exceed maxFileSize by up to one
        // message.
        swapFilesIfNeeded()

        val tagF = if (tag.isNullOrEmpty()) "" else tag
        // Produces timestamp, level letter, tag and message separated by spaces and ending in a
        // newline, e.g. "ts E Net boom \n"; a null provider prints "null".
        val msg = String.format(MSG_FORMAT,
            config.timeStampProvider?.invoke(),
            toLogLevelString(logLevel),
            tagF,
            msgF)
        try {
            currentFile.mkDirsAndCreateFileIfNotExists()
            currentFile.appendText(msg, Charset.forName(UTF_8))
        } catch (e: Exception) {
            // On failure the message is dropped and only reported to logcat under its own tag.
            Log.e(tagF, "Error writing to log file", e)
        }
    }

    private fun swapFilesIfNeeded() {
        // writeText overwrites the other file with a marker line, so at most two files of roughly
        // maxFileSize each are kept; with 1 MB, once A reaches 1 MB, B is truncated and becomes
        // current.
        if (currentFile.length() >= config.maxFileSize) {
            currentFile = if (fileA == currentFile) fileB else fileA            // we need to swap to the other file
            try {
                currentFile.mkDirsAndCreateFileIfNotExists()
                currentFile.writeText("---- swapped from other file ----\n", Charset.forName(UTF_8))
            } catch (e: IOException) {
                Log.e(TAG, "Error writing swap note to log file", e)
            }
        }
    }

    /**
     * Maps Android priority constants to single letters; any other value throws.
     */
    private fun toLogLevelString(logLevel: Int): String {
        return when (logLevel) {
            Log.ASSERT -> "A"
            Log.DEBUG -> "D"
            Log.ERROR -> "E"
            Log.INFO -> "I"
            Log.VERBOSE -> "V"
            Log.WARN -> "W"
            else -> throw IllegalArgumentException("un-recognized log level $logLevel")
        }
    }

    /**
     * Resolves to logsParentDir/logs/name; a null parent makes "logs" relative to the working
     * directory.
     */
    private fun getLogFile(logFileName: String) = File(File(config.logsParentDir, LOGS_DIR), logFileName)

    /**
     * The private constructor forces creation through Builder, though the fields stay publicly
     * mutable afterwards.
     */
    class LogFileConfig private constructor() {
        var logsParentDir: File? = null
        var logFileNameA: String = "lds_A.log"
        var logFileNameB: String = "lds_B.log"
        var timeStampProvider: (() -> String)? = null
        var maxFileSize: Long = ONE_MB
        var logLevel: Int = Log.ERROR
        var loggableCheckDisabled: Boolean = false
        var threadKeepAlive: Long = THREAD_KEEP_ALIVE_TIME
        var threadKeepAliveUnit: TimeUnit = TimeUnit.SECONDS

        class Builder(logsParentDir: File) {
            private val logFileConfig = LogFileConfig()
            /**
             * Backs the default timestamp provider: local time with a numeric zone offset.
             */
            private val defaultDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZ", Locale.getDefault())

            init {
                logFileConfig.logsParentDir = logsParentDir
            }

            fun withFileANamed(fileAName: String): Builder {
                logFileConfig.logFileNameA = fileAName
                return this
            }

            fun withFileBNamed(fileBName: String): Builder {
                logFileConfig.logFileNameB = fileBName
                return this
            }

            fun withTimeStampProvider(provider: (() -> String)?): Builder {
                logFileConfig.timeStampProvider = provider
                return this
            }

            fun withMaxFileSize(maxFileSize: Long): Builder {
                logFileConfig.maxFileSize = maxFileSize
                return this
            }

            fun withLogLevel(logLevel: Int): Builder {
                logFileConfig.logLevel = logLevel
                return this
            }

            fun withLoggableCheckDisabled(isLoggableCheckDisabled: Boolean): Builder {
                logFileConfig.loggableCheckDisabled = isLoggableCheckDisabled
                return this
            }

            fun withThreadKeepAlive(threadKeepAlive: Long, threadKeepAliveTimeUnit: TimeUnit): Builder {
                logFileConfig.threadKeepAlive = threadKeepAlive
                logFileConfig.threadKeepAliveUnit = threadKeepAliveTimeUnit
                return this
            }

            /**
             * Installs the default timestamp provider only when none was given, and returns the
             * builder's own instance rather than a copy.
             */
            fun build(): LogFileConfig {
                if (logFileConfig.timeStampProvider == null) {
                    logFileConfig.timeStampProvider = { defaultDateFormat.format(System.currentTimeMillis()) }
                }
                return logFileConfig
            }
        }
    }
}

internal const val TAG = "Logger"
internal const val UTF_8 = "UTF-8"
internal const val MSG_FORMAT = "%s %s %s %s \n"
internal const val LOGS_DIR = "logs"
/**
 * 1024 × 1024 bytes, the default rotation size.
 */
internal const val ONE_MB = 1048576L
/**
 * Default idle lifetime of the logging thread, measured in seconds by default.
 */
internal const val THREAD_KEEP_ALIVE_TIME = 60L
