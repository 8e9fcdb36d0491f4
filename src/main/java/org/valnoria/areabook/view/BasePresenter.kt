/*
 * Base presenter whose coroutine context is its own Job, so terminate cancels every coroutine
 * launched in it. It saves and restores its StateSaver fields in a bundle given by the fragment,
 * logging and rethrowing on failure.
 */
package org.valnoria.areabook.view

import android.os.Bundle
import com.evernote.android.state.StateSaver
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import org.valnoria.areabook.util.JobContainer
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.cancelJob

abstract class BasePresenter<V> : JobContainer {

    override var job = Job()
    /**
     * Read through job on every access, so reassigning job changes the context.
     */
    override val coroutineContext: CoroutineContext
        get() = job

    fun terminate() {
        cancelJob()
    }

    open fun saveInstanceState(bundle: Bundle) {
        try {
            StateSaver.saveInstanceState(this, bundle)
        } catch (e: Throwable) {
            Logs.e("Problem saving state in presenter ${this.javaClass.simpleName}", e)
            throw e
        }
    }

    open fun restoreInstanceState(bundle: Bundle) {
        try {
            StateSaver.restoreInstanceState(this, bundle)
        } catch (e: Throwable) {
            Logs.e("Problem restoring state in presenter ${this.javaClass.simpleName}", e)
            throw e
        }
    }

    abstract fun setView(view: V)
}
