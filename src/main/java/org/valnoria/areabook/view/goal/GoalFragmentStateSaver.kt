/*
 * Writes the two dropdown positions of a GoalFragment into a Bundle and reads them back under
 * fixed string keys, so the selections survive recreation. save and restore must use the same
 * keys, and the restored fields are applied later when the dropdown values are bound.
 */
package org.valnoria.areabook.view.goal

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

// Found by class name at runtime, so the name must stay as it is
class `GoalFragment$$StateSaver`<T : GoalFragment> : Injector.Object<T>() {

    companion object {
        private val BUNDLERS: HashMap<String, Bundler<*>> = HashMap()
        private val HELPER = InjectionHelper("org.valnoria.areabook.view.goal.GoalFragment\$\$StateSaver", BUNDLERS)
    }

    override fun save(target: T, state: Bundle) {
        // These key strings must match the ones read in restore, or the positions come back wrong.
        HELPER.putInt(state, "CommitmentDropdownPosition", target.commitmentDropdownPosition)
        HELPER.putInt(state, "FindingMethodDropdownPosition", target.findingMethodDropdownPosition)
    }

    override fun restore(target: T, state: Bundle) {
        target.commitmentDropdownPosition = HELPER.getInt(state, "CommitmentDropdownPosition")
        target.findingMethodDropdownPosition = HELPER.getInt(state, "FindingMethodDropdownPosition")
    }
}
