/*
 * Copies four presenter fields into an Android Bundle under fixed string keys, and restores them
 * in save order. This keeps the month position, the initial scroll flag, the filter scroll flag
 * and a pending event start time across recreation.
 */
package org.valnoria.areabook.view.calendar.schedule

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import java.time.LocalDate

public class `SchedulePresenter$$StateSaver`<T: SchedulePresenter>: Injector.Object<T>() {
    public override fun save(target: T, state: Bundle) {
      HELPER.putSerializable(state, "CurrentMonthDate", target.currentMonthDate)
      HELPER.putBoolean(state, "DoInitialScroll", target.doInitialScroll)
      // The boxed put and get keep a null start time as null when state is saved and restored.
      HELPER.putBoxedLong(state, "SavedStartTime", target.savedStartTime)
      HELPER.putBoolean(state, "ScrollToCurrentMonthDate", target.scrollToCurrentMonthDate)
    }

    public override fun restore(target: T, state: Bundle) {
      target.currentMonthDate = HELPER.getSerializable(state, "CurrentMonthDate") as LocalDate
      target.doInitialScroll = HELPER.getBoolean(state, "DoInitialScroll")
      target.savedStartTime = HELPER.getBoxedLong(state, "SavedStartTime")
      target.scrollToCurrentMonthDate = HELPER.getBoolean(state, "ScrollToCurrentMonthDate")
    }

    private companion object {
      private val BUNDLERS: HashMap<String, Bundler<*>> = HashMap()

      private val HELPER: InjectionHelper = InjectionHelper("org.valnoria.areabook.view.calendar.schedule.SchedulePresenter${'$'}${'$'}StateSaver",
          BUNDLERS)
    }
}
