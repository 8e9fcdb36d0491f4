/*
 * Writes SendActivity's two people-picker flags into a Bundle and reads them back under the same
 * keys, so a recreated activity still knows whether the picker was opened and whether it returned
 * OK. Save and restore must keep identical key strings, or the flag is lost.
 */
package org.valnoria.areabook.view.send

import android.os.Bundle

import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

open class `SendActivity$$StateSaver`<T: SendActivity> : Injector.Object<T>() {

    override fun save(target: T, state: Bundle) {
        HELPER.putBoolean(state, "CalledPeoplePicker", target.calledPeoplePicker)
        HELPER.putBoolean(state, "OkReturnedFromPeoplePicker", target.okReturnedFromPeoplePicker)
    }

    override fun restore(target: T, state: Bundle) {
        target.calledPeoplePicker = HELPER.getBoolean(state, "CalledPeoplePicker")
        target.okReturnedFromPeoplePicker = HELPER.getBoolean(state, "OkReturnedFromPeoplePicker")
    }

    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()

        /**
         * The helper is keyed by this saver's class name and given an empty bundler map.
         */
        private val HELPER = InjectionHelper("org.valnoria.areabook.view.send.SendActivity\$\$StateSaver", BUNDLERS)
    }
}
