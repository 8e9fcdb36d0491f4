/*
 * Copies the fragment's peopleLayoutManagerState into a Bundle under the key
 * PeopleLayoutManagerState and reads it back from that key, both through one shared
 * InjectionHelper.
 */
package org.valnoria.areabook.view.people

import android.os.Bundle

import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

import java.util.HashMap

/**
 * Saves and restores the people list scroll state of [PeopleFragment].
 */
class `PeopleFragment$$StateSaver`<T : PeopleFragment> : Injector.Object<T>() {
    override fun save(target: T, bundle: Bundle) {
        HELPER.putParcelable(bundle, "PeopleLayoutManagerState", target.peopleLayoutManagerState)
    }

    override fun restore(target: T, bundle: Bundle) {
        // Restoring depends on this key string matching the one written in save, so both must
        // change together.
        target.peopleLayoutManagerState = HELPER.getParcelable(bundle, "PeopleLayoutManagerState")
    }

    companion object {
        /**
         * Nothing is added to this map here, so the helper gets no custom bundlers for this class.
         */
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val HELPER =
            InjectionHelper("org.valnoria.areabook.view.people.PeopleFragment\$\$StateSaver", BUNDLERS)
    }
}
