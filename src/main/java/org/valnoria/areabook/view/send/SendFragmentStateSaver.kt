/*
 * Saves and restores SendFragment's countrySpinnerPosition in a Bundle under the key
 * "CountrySpinnerPosition".
 */
package org.valnoria.areabook.view.send

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import java.util.HashMap

class SendFragmentStateSaver<T : SendFragment> : Injector.Object<T>() {
    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()

        private val HELPER = InjectionHelper("org.valnoria.areabook.view.send.SendFragment\$\$StateSaver", BUNDLERS)
    }

    override fun save(target: T, state: Bundle) {
        // Stored as a boxed Int so that a null position stays null after restore instead of
        // turning into 0.
        HELPER.putBoxedInt(state, "CountrySpinnerPosition", target.countrySpinnerPosition)
    }

    override fun restore(target: T, state: Bundle) {
        target.countrySpinnerPosition = HELPER.getBoxedInt(state, "CountrySpinnerPosition")
    }
}
