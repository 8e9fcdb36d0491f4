/*
 * Saves and restores the fragment's selected finding-source id in the instance-state Bundle under
 * the key SelectedFindingSourceId. The boxed-long helpers match the field's nullable Long type, so
 * a dialog opened with no selection can round-trip.
 */
package org.valnoria.areabook.view.people.findingsource

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

// Named so that the state library can find it by reflection
class `FindingSourceDialogFragment$$StateSaver`<T : FindingSourceDialogFragment> : Injector.Object<T>() {

    override fun restore(target: T, savedInstanceState: Bundle) {
        target.selectedFindingSourceId = HELPER.getBoxedLong(savedInstanceState, "SelectedFindingSourceId")
    }

    override fun save(target: T, outState: Bundle) {
        HELPER.putBoxedLong(outState, "SelectedFindingSourceId", target.selectedFindingSourceId)
    }

    private companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        /**
         * The helper is built with this class's binary name and an empty bundler map.
         */
        private val HELPER = InjectionHelper("org.valnoria.areabook.view.people.findingsource.FindingSourceDialogFragment\$\$StateSaver", BUNDLERS)
    }

}
