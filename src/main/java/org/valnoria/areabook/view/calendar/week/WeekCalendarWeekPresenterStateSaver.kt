/*
 * Copies the presenter's six @State fields into a Bundle under fixed string keys in save, and
 * reads them back in restore, through one shared InjectionHelper with an empty bundler map. The
 * boxed putters and getters keep null for the nullable Int and Long fields, while the choice index
 * uses a plain int. The date-time is stored as a Serializable and cast back to LocalDateTime? on
 * restore.
 */
package org.valnoria.areabook.view.calendar.week

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import java.time.LocalDateTime
import java.util.HashMap

class `WeekCalendarWeekPresenter$$StateSaver`<T : WeekCalendarWeekPresenter> : Injector.Object<T>() {

    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()

        private val HELPER = InjectionHelper("org.valnoria.areabook.view.calendar.week.WeekCalendarWeekPresenter\$\$StateSaver", BUNDLERS)
    }

    /**
     * Each key must match the one read in restore; a value whose key differs is not restored.
     */
    override fun save(target: T, state: Bundle) {
        HELPER.putSerializable(state, "EventDateTimeForRepeatingEventChange", target.eventDateTimeForRepeatingEventChange)
        HELPER.putString(state, "EventIdForRepeatingEventChange", target.eventIdForRepeatingEventChange)
        HELPER.putBoxedInt(state, "LastCalendarEndHour", target.lastCalendarEndHour)
        HELPER.putBoxedInt(state, "LastCalendarStartHour", target.lastCalendarStartHour)
        HELPER.putInt(state, "RepeatEventChangesChoiceIndex", target.repeatEventChangesChoiceIndex)
        HELPER.putBoxedLong(state, "SavedStartTime", target.savedStartTime)
    }

    /**
     * Assigns the fields directly; onViewStateRestored then reads the savedStartTime restored
     * here.
     */
    override fun restore(target: T, state: Bundle) {
        target.eventDateTimeForRepeatingEventChange = HELPER.getSerializable(state, "EventDateTimeForRepeatingEventChange") as LocalDateTime?
        target.eventIdForRepeatingEventChange = HELPER.getString(state, "EventIdForRepeatingEventChange")
        target.lastCalendarEndHour = HELPER.getBoxedInt(state, "LastCalendarEndHour")
        target.lastCalendarStartHour = HELPER.getBoxedInt(state, "LastCalendarStartHour")
        target.repeatEventChangesChoiceIndex = HELPER.getInt(state, "RepeatEventChangesChoiceIndex")
        target.savedStartTime = HELPER.getBoxedLong(state, "SavedStartTime")
    }
}
