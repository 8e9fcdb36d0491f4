/*
 * Saves and restores EditPersonActivity's personId in a Bundle under the key "personId". restore
 * assigns only when a value is present, leaving the lateinit property untouched otherwise. The
 * bundler map stays empty, so no custom bundlers are used.
 */
package org.valnoria.areabook.view.people.person.edit

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

class `EditPersonActivity$$StateSaver`<T : EditPersonActivity> : Injector.Object<T>() {

    override fun save(target: T, bundler: Bundle) {
        HELPER.putString(bundler, "personId", target.personId)
    }

    override fun restore(target: T, bundler: Bundle) {
        HELPER.getString(bundler, "personId")?.let { target.personId = it }
    }

    companion object {

        private val BUNDLERS = HashMap<String, Bundler<*>>()

        private val HELPER = InjectionHelper("org.valnoria.areabook.view.people.person.edit.EditPersonActivity\$\$StateSaver", BUNDLERS)
    }

}
