/*
 * Writes the presenter's search text and cached sections into a Bundle under fixed keys and reads
 * them back, so a recreated presenter can skip reloading. save and restore must use matching keys,
 * and sections must stay an ArrayList for the cast on restore.
 */
package org.valnoria.areabook.view.idnameselection

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

// The state library finds this class by its name
open class `IdNameSelectionPresenter$$StateSaver`<T : IdNameSelectionPresenter> : Injector.Object<T>() {
    override fun save(target: T, state: Bundle) {
        HELPER.putString(state, "LastSearchText", target.lastSearchText)
        HELPER.putSerializable(state, "Sections", target.sections)
    }

    override fun restore(target: T, state: Bundle) {
        target.lastSearchText = HELPER.getString(state, "LastSearchText")
        // If null comes back here, onViewStarted loads the sections again.
        target.sections = HELPER.getSerializable<java.io.Serializable>(state, "Sections") as ArrayList<IdNameSectionInfo>?
    }

    companion object {
        private val BUNDLERS = java.util.HashMap<String, Bundler<*>>()
        private val HELPER = InjectionHelper("org.valnoria.areabook.view.idnameselection.IdNameSelectionPresenter\$\$StateSaver", BUNDLERS)
    }
}
