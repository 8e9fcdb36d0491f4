/*
 * Saves and restores the fragment's scroll position and pager position in a Bundle under fixed
 * keys, using the Android-State library's InjectionHelper. The scroll position is stored boxed, so
 * a null value survives the round trip, while the pager position is a plain int.
 */
package org.valnoria.areabook.view.calendar.week

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import java.util.HashMap

class `WeekCalendarFragment$$StateSaver`<T : WeekCalendarFragment> : Injector.Object<T>() {

    override fun save(target: T, state: Bundle) {
        HELPER.putBoxedInt(state, "CurrentScrollPosition", target.currentScrollPosition)
        HELPER.putInt(state, "SelectedPagerPosition", target.selectedPagerPosition)
    }

    override fun restore(target: T, state: Bundle) {
        target.currentScrollPosition = HELPER.getBoxedInt(state, "CurrentScrollPosition")
        target.selectedPagerPosition = HELPER.getInt(state, "SelectedPagerPosition")
    }

    companion object {
        /**
         * No custom bundlers are registered in this map.
         */
        private val BUNDLERS: HashMap<String, Bundler<*>> = HashMap()
        private val HELPER = InjectionHelper("org.valnoria.areabook.view.calendar.week.WeekCalendarFragment\$\$StateSaver", BUNDLERS)
    }
}
