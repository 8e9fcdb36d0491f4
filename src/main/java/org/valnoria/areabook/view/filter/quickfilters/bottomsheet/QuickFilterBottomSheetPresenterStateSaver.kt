/*
 * Writes the presenter's working FilterSettings and its loaded flag into a bundle under
 * "FilterSettings" and "Loaded", and reads them back on restore. Because loaded comes back true,
 * onViewCreated does not replace the restored settings with a fresh copy from the service. If the
 * FilterSettings key is missing, the non-null cast throws.
 */
package org.valnoria.areabook.view.filter.quickfilters.bottomsheet

import android.os.Bundle

import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

import java.util.HashMap

import org.valnoria.areabook.data.dto.filter.FilterSettings

open class `QuickFilterBottomSheetPresenter$$StateSaver`<T : QuickFilterBottomSheetPresenter> : Injector.Object<T>() {

    override fun save(obj: T, bundle: Bundle) {
        HELPER.putSerializable(bundle, "FilterSettings", obj.filterSettings)
        HELPER.putBoolean(bundle, "Loaded", obj.loaded)
    }

    override fun restore(obj: T, bundle: Bundle) {
        obj.filterSettings = HELPER.getSerializable(bundle, "FilterSettings") as FilterSettings
        obj.loaded = HELPER.getBoolean(bundle, "Loaded")
    }

    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()

        private val HELPER = InjectionHelper("org.valnoria.areabook.view.filter.quickfilters.bottomsheet.QuickFilterBottomSheetPresenter\$\$StateSaver", BUNDLERS)
    }
}
