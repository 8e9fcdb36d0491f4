/*
 * Copies the presenter's five public fields into a Bundle under fixed keys in save and reads them
 * back in restore. This way the loaded flag, the repeat settings and the saved weekdays survive
 * recreation. restore casts each serializable back to its type, so it expects a bundle written by
 * save.
 */
package org.valnoria.areabook.view.events.repeat

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import java.time.DayOfWeek
import org.valnoria.areabook.data.dto.event.EventMonthlyRepeatType

// Looked up by name by the state saver library, hence the "$$StateSaver" suffix.
class `EventRepeatPresenter$$StateSaver`<T : EventRepeatPresenter> : Injector.Object<T>() {
    override fun save(presenter: T, bundle: Bundle) {
        HELPER.putBoolean(bundle, "Loaded", presenter.loaded)
        HELPER.putSerializable(bundle, "MonthlyRepeatType", presenter.monthlyRepeatType)
        HELPER.putInt(bundle, "RepeatInterval", presenter.repeatInterval)
        HELPER.putSerializable(bundle, "RepeatType", presenter.repeatType)
        HELPER.putSerializable(bundle, "SavedSelectedDaysOfWeek", presenter.savedSelectedDaysOfWeek)
    }

    override fun restore(presenter: T, bundle: Bundle) {
        presenter.loaded = HELPER.getBoolean(bundle, "Loaded")
        presenter.monthlyRepeatType = HELPER.getSerializable(bundle, "MonthlyRepeatType") as EventMonthlyRepeatType
        presenter.repeatInterval = HELPER.getInt(bundle, "RepeatInterval")
        presenter.repeatType = HELPER.getSerializable(bundle, "RepeatType") as EventRepeatType
        // The cast is nullable because savedSelectedDaysOfWeek may have been null when saved.
        presenter.savedSelectedDaysOfWeek = HELPER.getSerializable(bundle, "SavedSelectedDaysOfWeek") as ArrayList<DayOfWeek>?
    }

    companion object {
        /**
         * No custom bundlers are registered; every field goes through the helper's typed put and
         * get methods.
         */
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val HELPER = InjectionHelper("org.valnoria.areabook.view.events.repeat.EventRepeatPresenter\$\$StateSaver", BUNDLERS)
    }
}
