/*
 * Writes the fragment's type into a bundle under the key "type" and reads it back, so a recreated
 * sheet can still choose its item loader. restore casts the stored value to a non-null
 * FilterSectionType, so a bundle without that key throws.
 */
package org.valnoria.areabook.view.filter.quickfilters.bottomsheet

import android.os.Bundle

import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

import java.util.HashMap

import org.valnoria.areabook.data.dto.filter.FilterSectionType

open class `QuickFilterBottomSheetFragment$$StateSaver`<T : QuickFilterBottomSheetFragment> : Injector.Object<T>() {

    override fun save(obj: T, bundle: Bundle) {
        HELPER.putSerializable(bundle, "type", obj.type)
    }

    override fun restore(obj: T, bundle: Bundle) {
        obj.type = HELPER.getSerializable(bundle, "type") as FilterSectionType
    }

    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()

        private val HELPER = InjectionHelper("org.valnoria.areabook.view.filter.quickfilters.bottomsheet.QuickFilterBottomSheetFragment\$\$StateSaver", BUNDLERS)
    }
}
