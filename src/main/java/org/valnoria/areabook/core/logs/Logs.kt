/*
 * Global logging facade: a Logger is installed once, and each level method forwards to it with a
 * tag, doing nothing while no logger is installed. A tag set through tag() applies only to the
 * next log call, because getTag clears it when read.
 */
package org.valnoria.areabook.core.logs

import java.util.regex.Matcher
import java.util.regex.Pattern

object Logs {

    /**
     * Stays null until install is called, so earlier log calls are dropped silently.
     */
    private var logger: Logger? = null
    /**
     * One-shot tag, consumed and reset by getTag.
     */
    private var tag = ""

    private val ANONYMOUS_CLASS: Pattern = Pattern.compile("(\\$\\d+)+$")

    fun install(logger: Logger) {
        Logs.logger = logger
    }

    fun tag(tag: String) {
        this.tag = tag
    }

    fun v(message: String, t: Throwable? = null) {
        logger?.v(getTag(), message, t)
    }

    fun d(message: String, t: Throwable? = null) {
        logger?.d(getTag(), message, t)
    }

    fun i(message: String, t: Throwable? = null) {
        logger?.i(getTag(), message, t)
    }

    fun w(message: String, t: Throwable? = null) {
        logger?.w(getTag(), message, t)
    }

    fun e(message: String, t: Throwable? = null) {
        logger?.e(getTag(), message, t)
    }

    fun e(t: Throwable) {
        // Uses a fixed message, so only the throwable carries the details.
        logger?.e(getTag(), "problem...", t)
    }

    private fun getDebugTag(): String {
        val stackTrace = Throwable().stackTrace
        if (stackTrace.size > CALL_STACK_INDEX) {
            val element: StackTraceElement = stackTrace[CALL_STACK_INDEX]
            return createStackElementTag(element)
        } else {
            throw IllegalStateException(
                "Synthetic stacktrace didn't have enough elements: are you using proguard?"
            )
        }
    }

    /**
     * Reads the tag and clears it; for example, after tag("Sync") two calls log with "Sync" and
     * then "ABP".
     */
    private fun getTag(): String {
        val t = tag
        tag = ""
        return t.ifBlank { DEFAULT_TAG }
    }

    private fun createStackElementTag(element: StackTraceElement): String {
        var tag = element.className
        val m: Matcher = ANONYMOUS_CLASS.matcher(tag)
        if (m.find()) {
            tag = m.replaceAll("")
        }
        return tag.substring(tag.lastIndexOf('.') + 1)
    }

    private const val CALL_STACK_INDEX = 3
    /**
     * Used whenever the pending tag is blank.
     */
    private const val DEFAULT_TAG = "ABP"
}
