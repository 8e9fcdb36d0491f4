/*
 * Saves the presenter's firstBinding flag in a Bundle under the key "FirstBinding" through the
 * state library's InjectionHelper, and reads it back into the presenter on restore. A recreated
 * presenter therefore keeps false after its first successful bind and does not scroll to history
 * again.
 */
package org.valnoria.areabook.view.teachingrecord.timeline

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import java.util.HashMap

@Suppress("UNCHECKED_CAST")
class `TeachingRecordTimelinePresenter$$StateSaver`<T : TeachingRecordTimelinePresenter>: Injector.Object<T>() {
    companion object {
        private val BUNDLERS: MutableMap<String?, Bundler<*>?> = HashMap<String?, Bundler<*>?>()
        private val HELPER: InjectionHelper =
            InjectionHelper("org.valnoria.areabook.view.teachingrecord.timeline.TeachingRecordTimelinePresenter\$\$StateSaver", BUNDLERS)
    }

    override fun save(target: T, state: Bundle) {
        HELPER.putBoolean(state, "FirstBinding", target.firstBinding)
    }

    override fun restore(target: T, state: Bundle) {
        target.firstBinding = HELPER.getBoolean(state, "FirstBinding")
    }
}
