package org.valnoria.areabook.core.logs

/**
 * Where Logs sends its entries (installed by LogsInitializer): one method per log priority, with
 * and without a throwable.
 */
interface Logger {
    fun v(tag: String, message: String)
    fun v(tag: String, message: String, t: Throwable?)
    fun d(tag: String, message: String)
    fun d(tag: String, message: String, t: Throwable?)
    fun i(tag: String, message: String)
    fun i(tag: String, message: String, t: Throwable?)
    fun w(tag: String, message: String)
    fun w(tag: String, message: String, t: Throwable?)
    fun e(tag: String, message: String)
    fun e(tag: String, message: String, t: Throwable?)
    fun wtf(tag: String, message: String)
    fun wtf(tag: String, message: String, t: Throwable?)
}
