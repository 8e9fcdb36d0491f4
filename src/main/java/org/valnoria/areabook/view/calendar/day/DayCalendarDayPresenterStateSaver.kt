/*
 * Copies the presenter's pending dialog state into a Bundle under fixed keys and restores it: the
 * repeating-event id and time, the chosen option index, and the tapped start time. This lets an
 * open event-type or repeat-choice dialog finish after the presenter is recreated.
 */
package org.valnoria.areabook.view.calendar.day

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import java.time.LocalTime
import java.util.HashMap

class `DayCalendarDayPresenter$$StateSaver`<T : DayCalendarDayPresenter> : Injector.Object<T>() {
  override fun save(target: T, state: Bundle) {
    HELPER.putString(state, "EventIdForRepeatingEventChange", (target.eventIdForRepeatingEventChange))
    HELPER.putSerializable(state, "EventTimeForRepeatingEventChange", (target.eventTimeForRepeatingEventChange))
    HELPER.putInt(state, "RepeatEventChangesChoiceIndex", (target.repeatEventChangesChoiceIndex))
    // Stored boxed, so a null start time stays null after restore.
    HELPER.putBoxedLong(state, "SavedStartTime", (target.savedStartTime))
  }

  override fun restore(target: T, state: Bundle) {
    target.eventIdForRepeatingEventChange = HELPER.getString(state, "EventIdForRepeatingEventChange")
    // The cast requires the stored value to be a `LocalTime` or null.
    target.eventTimeForRepeatingEventChange = HELPER.getSerializable(state, "EventTimeForRepeatingEventChange") as LocalTime?
    target.repeatEventChangesChoiceIndex = HELPER.getInt(state, "RepeatEventChangesChoiceIndex")
    target.savedStartTime = HELPER.getBoxedLong(state, "SavedStartTime")
  }

  companion object {
    private val BUNDLERS = HashMap<String, Bundler<*>>()

    /**
     * The helper is built with this type's binary name and an empty bundler map.
     */
    private val HELPER = InjectionHelper("org.valnoria.areabook.view.calendar.day.DayCalendarDayPresenter\$\$StateSaver", BUNDLERS)
  }
}
