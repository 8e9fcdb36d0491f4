/*
 * Saves and restores FilterPresenter's filterSettings, loadedSavedFilterInfo and saveAsList in a
 * Bundle through the state library's InjectionHelper, using fixed keys that save and restore must
 * share.
 */
package org.valnoria.areabook.view.filter

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import java.util.HashMap
import org.valnoria.areabook.data.dto.filter.FilterSettings

// The state library looks this class up by the name "<target class>$$StateSaver".
class `FilterPresenter$$StateSaver`<T : FilterPresenter> : Injector.Object<T>() {

    override fun save(target: T, state: Bundle) {
        HELPER.putSerializable(state, "FilterSettings", target.filterSettings)
        HELPER.putBoolean(state, "LoadedSavedFilterInfo", target.loadedSavedFilterInfo)
        HELPER.putBoolean(state, "SaveAsList", target.saveAsList)
    }

    override fun restore(target: T, state: Bundle) {
        // The cast fails if the bundle holds no FilterSettings under this key. Restoring
        // loadedSavedFilterInfo as true makes handleSavedFilterInfo keep these settings.
        target.filterSettings = HELPER.getSerializable(state, "FilterSettings") as FilterSettings
        target.loadedSavedFilterInfo = HELPER.getBoolean(state, "LoadedSavedFilterInfo")
        target.saveAsList = HELPER.getBoolean(state, "SaveAsList")
    }

    companion object {

        private val BUNDLERS: HashMap<String, Bundler<*>> = HashMap()
        private val HELPER = InjectionHelper("org.valnoria.areabook.view.filter.FilterPresenter\$\$StateSaver", BUNDLERS)
    }
}
