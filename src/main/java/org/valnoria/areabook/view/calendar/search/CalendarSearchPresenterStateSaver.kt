/*
 * Writes the presenter's latestSearchText into a Bundle under "LatestSearchText" and reads it
 * back, so a recreated presenter can repeat its last search.
 */
package org.valnoria.areabook.view.calendar.search

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import java.util.HashMap

open class `CalendarSearchPresenter$$StateSaver`<T : CalendarSearchPresenter> : Injector.Object<T>() {

    companion object {
        private val BUNDLERS: MutableMap<String, Bundler<*>> = HashMap()
        private val HELPER = InjectionHelper("org.valnoria.areabook.view.calendar.search.CalendarSearchPresenter\$\$StateSaver", BUNDLERS)
    }

    override fun save(target: T, state: Bundle) {
        HELPER.putString(state, "LatestSearchText", target.latestSearchText)
    }

    override fun restore(target: T, state: Bundle) {
        // This must run before onViewStarted for the restored text to start a search.
        target.latestSearchText = HELPER.getString(state, "LatestSearchText")
    }
}
