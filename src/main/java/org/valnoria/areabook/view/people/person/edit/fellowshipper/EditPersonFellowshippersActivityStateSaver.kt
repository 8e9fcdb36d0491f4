/*
 * Writes the activity's personId into a Bundle under the key "personId" and reads it back. It does
 * this through the state library's injection helper, which is keyed by the activity's class name.
 */
package org.valnoria.areabook.view.people.person.edit.fellowshipper

import android.os.Bundle

import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

// The state library finds this class by name, so it keeps the "$$StateSaver" form.
class `EditPersonFellowshippersActivity$$StateSaver`<T : EditPersonFellowshippersActivity> : Injector.Object<T>() {

    override fun save(target: T, state: Bundle) {
        HELPER.putString(state, "personId", target.personId)
    }

    override fun restore(target: T, state: Bundle) {
        // personId is assigned only when a string is stored, so a missing key leaves the current
        // value untouched.
        HELPER.getString(state, "personId")?.let { target.personId = it }
    }

    companion object {

        private val BUNDLERS = HashMap<String, Bundler<*>>()

        /**
         * The bundler map stays empty here, since only a plain String is saved.
         */
        private val HELPER = InjectionHelper(EditPersonFellowshippersActivity::class.java.name + "\$\$StateSaver", BUNDLERS)
    }

}
