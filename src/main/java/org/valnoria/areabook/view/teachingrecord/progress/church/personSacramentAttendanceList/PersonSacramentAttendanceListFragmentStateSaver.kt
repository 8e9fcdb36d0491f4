/*
 * Saves the fragment's yearsPast into the state bundle under the key YearsPast and writes it back
 * on restore.
 */
package org.valnoria.areabook.view.teachingrecord.progress.church.personSacramentAttendanceList

import android.os.Bundle

import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

import java.util.HashMap

// The state library finds this class by name, so it keeps the generated "$$StateSaver" form.
class `PersonSacramentAttendanceListFragment$$StateSaver`<T : PersonSacramentAttendanceListFragment>: Injector.Object<T>() {
    override fun save(target: T, state: Bundle) {
        HELPER.putInt(state, "YearsPast", target.yearsPast)
    }

    override fun restore(target: T, state: Bundle) {
        // The bundled value replaces whatever newInstance set before.
        target.yearsPast = HELPER.getInt(state, "YearsPast")
    }

    companion object {
        /**
         * Empty map of custom bundlers; the single saved field is an Int, which needs none.
         */
        private val BUNDLERS: MutableMap<String, Bundler<*>> = HashMap()
        private val HELPER = InjectionHelper("org.valnoria.areabook.view.teachingrecord.progress.church.personSacramentAttendanceList.PersonSacramentAttendanceListFragment\$\$StateSaver", BUNDLERS)
    }
}
