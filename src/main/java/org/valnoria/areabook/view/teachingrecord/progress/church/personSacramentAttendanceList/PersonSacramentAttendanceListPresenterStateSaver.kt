/*
 * Writes the presenter's selectedYear into a Bundle under the key "SelectedYear" and reads it back
 * from there, through an InjectionHelper with an empty bundler map.
 */
package org.valnoria.areabook.view.teachingrecord.progress.church.personSacramentAttendanceList

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

class `PersonSacramentAttendanceListPresenter$$StateSaver`<T : PersonSacramentAttendanceListPresenter> : Injector.Object<T>() {

    companion object {
        private val BUNDLERS: HashMap<String, Bundler<*>> = HashMap()

        private val HELPER = InjectionHelper(
            "org.valnoria.areabook.view.teachingrecord.progress.church.personSacramentAttendanceList.PersonSacramentAttendanceListPresenter" + "\$\$" + "StateSaver",
            BUNDLERS
        )
    }

    override fun save(target: T, state: Bundle) {
        HELPER.putInt(state, "SelectedYear", target.selectedYear)
    }

    override fun restore(target: T, state: Bundle) {
        // Restoring only sets the field and does not reload, so the restored year takes effect on
        // the next onViewStarted or setSelectedYear.
        target.selectedYear =  HELPER.getInt(state, "SelectedYear")
    }
}
