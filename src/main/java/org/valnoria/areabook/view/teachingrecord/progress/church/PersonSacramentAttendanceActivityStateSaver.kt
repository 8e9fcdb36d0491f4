/*
 * Writes the activity's selectedDate into the saved-state Bundle under "SelectedDate" and reads it
 * back through the state library's InjectionHelper. On restore the value is cast to LocalDate?, so
 * a missing key leaves selectedDate null and the activity falls back to the presenter's initial
 * date.
 */
package org.valnoria.areabook.view.teachingrecord.progress.church

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import java.time.LocalDate

class `PersonSacramentAttendanceActivity$$StateSaver`<T : PersonSacramentAttendanceActivity> : Injector.Object<T>() {
    override fun save(activity: T, state: Bundle) {
        HELPER.putSerializable(state, "SelectedDate", activity.selectedDate)
    }

    override fun restore(activity: T, state: Bundle) {
        activity.selectedDate = HELPER.getSerializable(state, "SelectedDate") as LocalDate?
    }

    companion object {

        /**
         * Left empty, so no custom bundlers are registered for these fields.
         */
        private val BUNDLERS = HashMap<String, Bundler<*>>()

        private val HELPER = InjectionHelper("org.valnoria.areabook.view.teachingrecord.progress.church.PersonSacramentAttendanceActivity\$\$StateSaver", BUNDLERS)
    }
}
