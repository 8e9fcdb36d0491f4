/*
 * Writes the fragment's date into a Bundle under the key "date" and reads it back, using the
 * android-state library's InjectionHelper.
 */
package org.valnoria.areabook.view.calendar.day

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import java.time.LocalDate
import java.util.HashMap

class `DayCalendarDayFragment$$StateSaver`<T : DayCalendarDayFragment> : Injector.Object<T>() {
    override fun save(arg: T, outState: Bundle) {
        HELPER.putSerializable(outState, "date", arg.date)
    }

    override fun restore(arg: T, savedState: Bundle) {
        (HELPER.getSerializable(savedState, "date") as LocalDate?)?.let { arg.date = it }
    }

    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()

        private val HELPER = InjectionHelper("org.valnoria.areabook.view.calendar.day.DayCalendarDayFragment\$\$StateSaver", BUNDLERS)
    }
}
