package org.valnoria.areabook.core.logs

internal const val TAG = "Logger"
internal const val UTF_8 = "UTF-8"
/**
 * Takes timestamp, level letter, tag and message, each followed by a space, then a newline.
 */
internal const val MSG_FORMAT = "%s %s %s %s \n"
internal const val LOGS_DIR = "logs"
/**
 * 1024 × 1024 bytes.
 */
internal const val ONE_MB = 1048576L
/**
 * Counted in seconds with the default TimeUnit.SECONDS.
 */
internal const val THREAD_KEEP_ALIVE_TIME = 60L
