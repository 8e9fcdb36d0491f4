/*
 * Copies AreaNotePresenter's areaNoteLoaded flag into a Bundle and back, so a recreated presenter
 * does not reload its note.
 */
package org.valnoria.areabook.view.areanotes.areanote

import android.os.Bundle

import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

// Found by StateSaver through its class name; keeps areaNoteLoaded across instance state.
class `AreaNotePresenter$$StateSaver`<T : AreaNotePresenter> : Injector.Object<T>() {
    companion object {
        /**
         * Stays empty, since only a plain boolean is stored.
         */
        private val BUNDLERS: HashMap<String, Bundler<*>> = HashMap()
        private val HELPER = InjectionHelper("org.valnoria.areabook.view.areanotes.areanote.AreaNotePresenter\$\$StateSaver", BUNDLERS)
    }

    override fun save(target: T, state: Bundle) {
        // save and restore must use the same key, or the flag comes back false.
        HELPER.putBoolean(state, "AreaNoteLoaded", target.areaNoteLoaded)
    }

    override fun restore(target: T, state: Bundle) {
        target.areaNoteLoaded = HELPER.getBoolean(state, "AreaNoteLoaded")
    }
}
