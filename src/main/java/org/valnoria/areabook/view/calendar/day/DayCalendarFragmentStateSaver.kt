/*
 * Writes the fragment's two pager fields into a Bundle and reads them back through the state
 * library's InjectionHelper, using the same key strings in both directions. currentScrollPosition
 * goes through the boxed-Int calls so that a null value survives, while selectedPagerPosition is
 * stored as a plain int.
 */
package org.valnoria.areabook.view.calendar.day

import android.os.Bundle

import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

/**
 * Always make sure this file is updated along with the
 * DayCalendarFragment.
 */
open class `DayCalendarFragment$$StateSaver`<T: DayCalendarFragment> : Injector.Object<T>() {

    private companion object {
        /**
         * Left empty because none of the saved fields needs a custom Bundler.
         */
        val BUNDLERS: HashMap<String, Bundler<*>> = HashMap()
        val HELPER = InjectionHelper("org.valnoria.areabook.view.calendar.day.DayCalendarFragment\$\$StateSaver", BUNDLERS)
    }

    override fun save(`object`: T, outState: Bundle) {
        val helper = HELPER
        // Boxed so that "no scroll reported yet" (null) stays distinct from an offset of 0.
        helper.putBoxedInt(outState, "CurrentScrollPosition", `object`.currentScrollPosition)
        helper.putInt(outState, "SelectedPagerPosition", `object`.selectedPagerPosition)
    }

    override fun restore(`object`: T, savedState: Bundle) {
        val helper = HELPER
        `object`.currentScrollPosition = helper.getBoxedInt(savedState, "CurrentScrollPosition")
        `object`.selectedPagerPosition = helper.getInt(savedState, "SelectedPagerPosition")
    }
}
