/*
 * Writes the presenter's personsLoaded flag into an Android Bundle and reads it back later, so a
 * recreated presenter knows its ids were already loaded.
 */
package org.valnoria.areabook.view.edit

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import java.util.HashMap

open class `PersonSelectionEditPresenter$$StateSaver`<T : PersonSelectionEditPresenter> : Injector.Object<T>() {

    override fun save(`object`: T, bundle: Bundle) {
        HELPER.putBoolean(bundle, "PersonsLoaded", `object`.personsLoaded)
    }

    override fun restore(`object`: T, bundle: Bundle) {
        // Must use the same key as save, or the flag comes back false.
        `object`.personsLoaded = HELPER.getBoolean(bundle, "PersonsLoaded")
    }

    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val HELPER = InjectionHelper("org.valnoria.areabook.view.edit.PersonSelectionEditPresenter\$\$StateSaver", BUNDLERS)
    }
}
