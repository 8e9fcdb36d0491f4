/*
 * Stores the presenter's selectedDate in a Bundle as a Serializable under "SelectedDate", and
 * reads it back, through the Android-State InjectionHelper. No custom bundlers are registered. On
 * restore the stored value is cast to LocalDate, so a bundle without that entry makes the cast
 * throw.
 */
package org.valnoria.areabook.view.teachingrecord.progress.church

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import java.time.LocalDate
import java.util.HashMap

open class `PersonSacramentAttendancePresenter$$StateSaver`<T : PersonSacramentAttendancePresenter> : Injector.Object<T>() {
    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>?>()
        private val HELPER = InjectionHelper("org.valnoria.areabook.view.teachingrecord.progress.church.PersonSacramentAttendancePresenter\$\$StateSaver", BUNDLERS)
    }

    override fun save(`object`: T, bundle: Bundle) {
        HELPER.putSerializable(bundle, "SelectedDate", `object`.selectedDate)
    }

    override fun restore(`object`: T, bundle: Bundle) {
        `object`.selectedDate = HELPER.getSerializable(bundle, "SelectedDate") as LocalDate
    }
}
