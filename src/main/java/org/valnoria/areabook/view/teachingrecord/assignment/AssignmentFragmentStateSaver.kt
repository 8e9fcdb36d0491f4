/*
 * Copies the fragment's two dropdown positions into a Bundle and back, so a recreated fragment
 * keeps the user's unit and area choice. Keys must match between save and restore.
 */
package org.valnoria.areabook.view.teachingrecord.assignment

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

// The state library finds this class by its name
class `AssignmentFragment$$StateSaver`<T : AssignmentFragment> : Injector.Object<T>() {
    companion object {
        
        /**
         * No custom bundlers are registered; the map is empty and passed to the helper as is.
         */
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val HELPER = InjectionHelper("org.valnoria.areabook.view.teachingrecord.assignment.AssignmentFragment\$\$StateSaver", BUNDLERS)
    }

    override fun save(target: T, state: Bundle) {
        // Stored as boxed Ints, so a null position keeps its own state apart from 0.
        HELPER.putBoxedInt(state, "ChurchUnitDropdownPosition", target.churchUnitDropdownPosition)
        HELPER.putBoxedInt(state, "ProsAreaDropdownPosition", target.prosAreaDropdownPosition)
    }

    override fun restore(target: T, state: Bundle?) {
        // The restored values replace whatever the fragment held before restore was called.
        target.churchUnitDropdownPosition = HELPER.getBoxedInt(state, "ChurchUnitDropdownPosition")
        target.prosAreaDropdownPosition = HELPER.getBoxedInt(state, "ProsAreaDropdownPosition")
    }
}
