/*
 * Writes the presenter's search text and its zone and district selection into a Bundle under fixed
 * keys, and reads them back on restore. The cached areas are not saved, so a restored presenter
 * reloads them on its next start.
 */
package org.valnoria.areabook.view.leader.missionaries

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

// Saves and restores the presenter's search and filter selection
class `LeaderMissionariesPresenter$$StateSaver`<T : LeaderMissionariesPresenter> : Injector.Object<T>() {
    companion object {
        private val BUNDLERS: HashMap<String, Bundler<*>> = HashMap()
        private val HELPER = InjectionHelper(
            "org.valnoria.areabook.view.leader.missionaries.LeaderMissionariesPresenter\$\$StateSaver",
            BUNDLERS
        )
    }

    override fun save(obj: T, bundle: Bundle?) {
        HELPER.putString(bundle, "Search", obj.search)
        HELPER.putString(bundle, "SelectedDistrict", obj.selectedDistrict)
        HELPER.putString(bundle, "SelectedZone", obj.selectedZone)
    }

    /**
     * Restoring only sets the fields. Nothing is rebound until the presenter's next onViewStarted.
     */
    override fun restore(obj: T, bundle: Bundle?) {
        obj.search = HELPER.getString(bundle, "Search")
        obj.selectedDistrict = HELPER.getString(bundle, "SelectedDistrict")
        obj.selectedZone = HELPER.getString(bundle, "SelectedZone")
    }
}
