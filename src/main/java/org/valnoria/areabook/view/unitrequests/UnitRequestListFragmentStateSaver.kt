/*
 * Saves the fragment's rejectedMode flag into a Bundle and reads it back, through the state
 * library's InjectionHelper. save and restore must use the same "RejectedMode" key.
 */
package org.valnoria.areabook.view.unitrequests

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import java.util.HashMap

// Looked up by name by the state library, so the class name must stay as is.
class `UnitRequestListFragment$$StateSaver`<T : UnitRequestListFragment> : Injector.Object<T>() {

    override fun save(injectionTarget: T, state: Bundle) {
        HELPER.putBoolean(state, "RejectedMode", injectionTarget.rejectedMode)
    }

    override fun restore(injectionTarget: T, state: Bundle) {
        injectionTarget.rejectedMode = HELPER.getBoolean(state, "RejectedMode")
    }

    companion object {

        /**
         * Left empty because only a plain boolean is stored, which needs no custom bundler.
         */
        private val BUNDLERS = HashMap<String, Bundler<*>>()

        private val HELPER = InjectionHelper("org.valnoria.areabook.view.unitrequests.UnitRequestListFragment\$\$StateSaver", BUNDLERS)
    }
}
