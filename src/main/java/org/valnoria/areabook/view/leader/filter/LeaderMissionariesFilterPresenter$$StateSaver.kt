/*
 * Copies the filter presenter's loaded area list, its zone, district and area selections and its
 * saved-state flag into a Bundle in save, then reads them back onto the presenter in restore. Both
 * methods use one shared InjectionHelper and must use the same five keys, or restore reads a
 * different entry than save wrote.
 */
package org.valnoria.areabook.view.leader.filter

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import org.valnoria.areabook.data.entities.ProsArea

// Found by name at runtime, so the class name has to match the presenter's
class `LeaderMissionariesFilterPresenter$$StateSaver`<T: LeaderMissionariesFilterPresenter> : Injector.Object<T>() {
    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val HELPER = InjectionHelper("org.valnoria.areabook.view.leader.filter.LeaderMissionariesFilterPresenter\$\$StateSaver", BUNDLERS)
    }
    override fun save(presenter: T, outState: Bundle?) {
        HELPER.putSerializable(outState, "Areas", presenter.areas)
        HELPER.putString(outState, "SelectedArea", presenter.selectedArea)
        HELPER.putString(outState, "SelectedDistrict", presenter.selectedDistrict)
        HELPER.putString(outState, "SelectedZone", presenter.selectedZone)
        // Storing the flag is what lets a restored presenter keep these selections in
        // onViewStarted instead of taking the router's.
        HELPER.putBoolean(outState, "ViewStateSaved", presenter.viewStateSaved)
    }

    override fun restore(presenter: T, state: Bundle?) {
        // The Serializable read is cast back to a nullable ArrayList<ProsArea>, matching the
        // presenter's field type.
        presenter.areas = HELPER.getSerializable(state, "Areas") as ArrayList<ProsArea>?
        presenter.selectedArea = HELPER.getString(state, "SelectedArea") as String?
        presenter.selectedDistrict = HELPER.getString(state, "SelectedDistrict") as String?
        presenter.selectedZone = HELPER.getString(state, "SelectedZone") as String?
        presenter.viewStateSaved = HELPER.getBoolean(state, "ViewStateSaved")
    }
}
