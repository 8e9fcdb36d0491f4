package org.valnoria.areabook.util

import java.util.regex.Matcher
import java.util.regex.Pattern
import org.valnoria.areabook.core.logs.Logger

/**
 * Facade for reporting system events.
 */
object Logs {

    private const val CALL_STACK_INDEX = 3
    private const val DEFAULT_TAG = "ABP"

    private val ANONYMOUS_CLASS: Pattern =
        Pattern.compile("(\\$\\d+)+$")

    private var tag = ""

    /**
     * The tag is one shared field and is consumed by whichever log call runs next.
     */
    fun tag(tag: String) {
        this.tag = tag
    }

    private fun getDebugTag(): String {
        val stackTrace = Throwable().stackTrace
        if (stackTrace.size <= CALL_STACK_INDEX) {
            throw IllegalStateException(
                "Synthetic stacktrace didn't have enough elements: are you using proguard?")
        }
        val element = stackTrace[CALL_STACK_INDEX]
        return createStackElementTag(element)
    }

    /** Extract the tag which should be used for the message from the `element`. By default
     * this will use the class name without any anonymous class suffixes (e.g., `Foo$1`
     * becomes `Foo`).
     */
    private fun createStackElementTag(element: StackTraceElement): String {
        var tag = element.className
        val m: Matcher = ANONYMOUS_CLASS.matcher(tag)
        if (m.find()) {
            tag = m.replaceAll("")
        }
        return tag.substring(tag.lastIndexOf('.') + 1)
    }


    /**
     * Until install is called, every log method does nothing, and because getTag is then never
     * evaluated, a pending tag stays unread.
     */
    private var logger: Logger? = null

    /**
     * Set a third-party logger to supply the log implementation.
     */
    fun install(logger: Logger) {
        Logs.logger = logger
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

    /**
     * A fixed message is used; the tag is still taken and reset as in the other levels.
     */
    fun e(t: Throwable) {
        logger?.e(getTag(), "problem...", t)
    }

    // The tag applies to a single message and is reset once read
    private fun getTag(): String {
        val tag = Logs.tag
        Logs.tag = ""
        // Whitespace-only tags count as blank and fall back to DEFAULT_TAG.
        return if (tag.isBlank()) DEFAULT_TAG else tag
    }
}
