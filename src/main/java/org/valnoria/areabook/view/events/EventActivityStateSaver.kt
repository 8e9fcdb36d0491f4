/*
 * Copies two EventActivity fields into a Bundle and reads them back, each under a fixed string key
 * through one shared InjectionHelper. restore must use the same keys that save wrote, or the value
 * is lost.
 */
package org.valnoria.areabook.view.events

import android.os.Bundle

import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

import java.util.HashMap

// Saves and restores the @State fields of EventActivity; found by the library through its class name.
class `EventActivity$$StateSaver`<T : EventActivity> : Injector.Object<T>() {

    override fun save(target: T, state: Bundle) {
        HELPER.putBoolean(state, "NewCustomCommitmentsAndPrinciplesReset", target.newCustomCommitmentsAndPrinciplesReset)
        HELPER.putString(state, "PersonToAddContent", target.personToAddContent)
    }

    override fun restore(target: T, state: Bundle) {
        target.newCustomCommitmentsAndPrinciplesReset = HELPER.getBoolean(state, "NewCustomCommitmentsAndPrinciplesReset")
        // The cast to String? lets a null result pass through instead of throwing.
        target.personToAddContent = HELPER.getString(state, "PersonToAddContent") as String?
    }

    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        /**
         * BUNDLERS stays empty because both fields are plain Bundle types.
         */
        private val HELPER = InjectionHelper("org.valnoria.areabook.view.events.EventActivity\$\$StateSaver", BUNDLERS)
    }
}
