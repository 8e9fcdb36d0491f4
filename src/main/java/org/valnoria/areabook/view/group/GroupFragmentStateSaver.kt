/*
 * Writes GroupFragment's two dropdown positions into a Bundle under fixed keys, and reads them
 * back, through the state library's InjectionHelper. save copies them from the fragment fields.
 * restore copies them back into those fields, which the populate methods later read to reselect
 * entries.
 */
package org.valnoria.areabook.view.group

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import java.util.HashMap

// Keeps the selected dropdown positions of GroupFragment across instance state
class `GroupFragment$$StateSaver`<T : GroupFragment> : Injector.Object<T>() {

    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        /**
         * The helper is keyed by this class name, and its bundler map stays empty because only
         * ints are stored.
         */
        private val HELPER = InjectionHelper("org.valnoria.areabook.view.group.GroupFragment\$\$StateSaver", BUNDLERS)
    }

    override fun save(inState: T, outState: Bundle) {
        HELPER.putInt(outState, "GroupNameDropdownPosition", inState.groupNameDropdownPosition)
        HELPER.putInt(outState, "OwnerDropdownPosition", inState.ownerDropdownPosition)
    }

    /**
     * Here outState is the fragment and inState is the Bundle, the reverse of save.
     */
    override fun restore(outState: T, inState: Bundle?) {
        outState.groupNameDropdownPosition = HELPER.getInt(inState, "GroupNameDropdownPosition")
        outState.ownerDropdownPosition = HELPER.getInt(inState, "OwnerDropdownPosition")
    }

}
