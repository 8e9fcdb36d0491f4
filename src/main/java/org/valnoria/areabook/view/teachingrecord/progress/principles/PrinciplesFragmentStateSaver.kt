/*
 * Copies the fragment's `beforeBaptism` flag and its saved expanded-section names into a Bundle
 * and back, under fixed keys, so both survive fragment recreation. Reads and writes go through one
 * shared `InjectionHelper`.
 */
package org.valnoria.areabook.view.teachingrecord.progress.principles

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import java.util.HashMap

// The state library finds this class by the name "<Fragment>$$StateSaver".
class `PrinciplesFragment$$StateSaver`<T : PrinciplesFragment> : Injector.Object<T>() {

    override fun save(fragment: T, args: Bundle) {
        val h = HELPER
        h.putBoolean(args, "BeforeBaptism", fragment.beforeBaptism)
        // The list may be null, for example when state has not been captured before.
        h.putStringArrayList(args, "SavedExpandedSectionNames", fragment.savedExpandedSectionNames)
    }

    override fun restore(fragment: T, args: Bundle) {
        val h = HELPER
        fragment.beforeBaptism = h.getBoolean(args, "BeforeBaptism")
        // This may restore null, in which case the next bind expands nothing.
        fragment.savedExpandedSectionNames = h.getStringArrayList(args, "SavedExpandedSectionNames")
    }

    companion object {
        /**
         * The map is empty because both fields are plain Bundle types that need no custom bundler.
         */
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val HELPER = InjectionHelper("org.valnoria.areabook.view.teachingrecord.progress.principles.PrinciplesFragment\$\$StateSaver", BUNDLERS)
    }
}
