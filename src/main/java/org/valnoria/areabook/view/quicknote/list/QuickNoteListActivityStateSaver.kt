/*
 * Saves the activity's selectedTab into a Bundle under the key "SelectedTab" and reads it back on
 * restore, through an InjectionHelper built with an empty bundler map.
 */
package org.valnoria.areabook.view.quicknote.list

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import java.util.HashMap

/**
 * The type bound lets this work with QuickNoteListActivity and any of its subclasses.
 */
open class `QuickNoteListActivity$$StateSaver`<T : QuickNoteListActivity> : Injector.Object<T>() {

    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val HELPER = InjectionHelper("org.valnoria.areabook.view.quicknote.list.QuickNoteListActivity\$\$StateSaver", BUNDLERS)
    }

    override fun save(target: T, outState: Bundle) {
        HELPER.putInt(outState, "SelectedTab", target.selectedTab)
    }

    override fun restore(target: T, savedState: Bundle) {
        target.selectedTab = HELPER.getInt(savedState, "SelectedTab")
    }
}
