/*
 * Copies the fragment's unusedMode flag into a Bundle under the key UnusedMode and later writes it
 * back onto the fragment, using a shared InjectionHelper.
 */
package org.valnoria.areabook.view.quicknote.list

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

open class `QuickNoteListFragment$$StateSaver`<T : QuickNoteListFragment> : Injector.Object<T>() {

    override fun save(target: T, state: Bundle) {
        HELPER.putBoolean(state, "UnusedMode", target.unusedMode)
    }

    override fun restore(target: T, state: Bundle) {
        target.unusedMode = HELPER.getBoolean(state, "UnusedMode")
    }

    companion object {

        /**
         * The map stays empty because a plain boolean needs no custom Bundler.
         */
        private val BUNDLERS = HashMap<String, Bundler<*>?>()
        private val HELPER =
            InjectionHelper("org.valnoria.areabook.view.quicknote.list.QuickNoteListFragment\$\$StateSaver", BUNDLERS)
    }

}
