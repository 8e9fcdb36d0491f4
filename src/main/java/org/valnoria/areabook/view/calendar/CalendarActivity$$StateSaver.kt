/*
 * Copies three fields of a CalendarActivity into a Bundle and back. save writes each field as a
 * Serializable under a fixed string key through the shared InjectionHelper. restore reads the same
 * keys and casts each value to its field type, so keys and types must match between the two
 * methods.
 */
package org.valnoria.areabook.view.calendar

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import java.time.LocalDate
import org.valnoria.areabook.view.menuaction.MenuActionItemType

@Suppress("UNCHECKED_CAST")
class `CalendarActivity$$StateSaver`<T : CalendarActivity> : Injector.Object<T>() {

    override fun save(injectee: T, bundle: Bundle) {
        val _previousSelectedDate = injectee.previousSelectedDate
        HELPER.putSerializable(bundle, "PreviousSelectedDate", _previousSelectedDate)

        val _selectedCalendarType = injectee.selectedCalendarType
        HELPER.putSerializable(bundle, "SelectedCalendarType", _selectedCalendarType)

        val _selectedDate = injectee.selectedDate
        HELPER.putSerializable(bundle, "SelectedDate", _selectedDate)
    }

    override fun restore(injectee: T, bundle: Bundle?) {
        // The !! makes a null bundle throw before any field is set; only previousSelectedDate is
        // cast to a nullable type, so it alone may be restored as null.
        val _previousSelectedDate = HELPER.getSerializable(bundle!!, "PreviousSelectedDate") as LocalDate?
        injectee.previousSelectedDate = _previousSelectedDate

        // This cast to a non-null type throws if the key is absent or holds null; the same holds
        // for SelectedDate below.
        val _selectedCalendarType = HELPER.getSerializable(bundle, "SelectedCalendarType") as MenuActionItemType
        injectee.selectedCalendarType = _selectedCalendarType

        val _selectedDate = HELPER.getSerializable(bundle, "SelectedDate") as LocalDate
        injectee.selectedDate = _selectedDate
    }

    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val HELPER = InjectionHelper("org.valnoria.areabook.view.calendar.CalendarActivity\$\$StateSaver", BUNDLERS)
    }
}
