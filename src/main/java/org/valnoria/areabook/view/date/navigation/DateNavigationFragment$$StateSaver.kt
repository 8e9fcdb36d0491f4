/*
 * Saves the fragment's maxDate and minDate into a Bundle as serializable entries and reads them
 * back on restore, so picker bounds survive state loss. Both methods go through one shared
 * InjectionHelper, and the keys "MaxDate" and "MinDate" must match between save and restore.
 */
package org.valnoria.areabook.view.date.navigation

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import java.time.LocalDate
import java.util.HashMap

// The state library locates this class by the name "<fragment class>$$StateSaver"
class `DateNavigationFragment$$StateSaver`<T : DateNavigationFragment> : Injector.Object<T>() {

    companion object {
        private val BUNDLERS: HashMap<String, Bundler<*>> = HashMap()
        /**
         * The name string must equal this class's fully qualified name, with the dollar signs
         * escaped.
         */
        private val HELPER: InjectionHelper = InjectionHelper("org.valnoria.areabook.view.date.navigation.DateNavigationFragment\$\$StateSaver", BUNDLERS)
    }


    override fun save(fragment: T, bundle: Bundle) {
        val helper = HELPER
        helper.putSerializable(bundle, "MaxDate", fragment.maxDate)
        helper.putSerializable(bundle, "MinDate", fragment.minDate)
    }


    override fun restore(fragment: T, bundle: Bundle) {
        val helper = HELPER
        // The values are cast back to nullable LocalDate, so a null bound that was saved is
        // restored as null.
        fragment.maxDate = helper.getSerializable(bundle, "MaxDate") as LocalDate?
        fragment.minDate = helper.getSerializable(bundle, "MinDate") as LocalDate?
    }
}
