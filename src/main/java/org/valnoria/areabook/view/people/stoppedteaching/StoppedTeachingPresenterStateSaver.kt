/*
 * Copies the presenter's two reset date-times into an Android Bundle and back under fixed keys
 * through InjectionHelper. This keeps the default and picked reset times across recreation.
 */
package org.valnoria.areabook.view.people.stoppedteaching

import android.os.Bundle

import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

import java.time.LocalDateTime

open class `StoppedTeachingPresenter$$StateSaver`<T : StoppedTeachingPresenter> : Injector.Object<T>() {

    override fun save(target: T, state: Bundle) {
        HELPER.putSerializable(state, "DefaultResetDateTime", target.defaultResetDateTime)
        HELPER.putSerializable(state, "ResetDateTime", target.resetDateTime)
    }

    override fun restore(target: T, state: Bundle) {
        // The keys must match the ones written in save. The default is cast to a non-null
        // LocalDateTime, while the pick may be null.
        target.defaultResetDateTime = HELPER.getSerializable(state, "DefaultResetDateTime") as LocalDateTime
        target.resetDateTime = HELPER.getSerializable(state, "ResetDateTime") as LocalDateTime?
    }

    private companion object {
        val BUNDLERS = HashMap<String, Bundler<*>>()
        val HELPER = InjectionHelper("org.valnoria.areabook.view.people.stoppedteaching.StoppedTeachingPresenter\$\$StateSaver", BUNDLERS)
    }

}
