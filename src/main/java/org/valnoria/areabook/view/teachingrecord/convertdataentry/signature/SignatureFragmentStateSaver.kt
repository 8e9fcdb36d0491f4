/*
 * Saves and restores the signature fragment's language dropdown position in a Bundle under the key
 * "LanguageSpinnerPosition", so the selection survives recreation. The helper is built from this
 * class's full name and an empty bundler map, and save and restore must use the same key.
 */
package org.valnoria.areabook.view.teachingrecord.convertdataentry.signature

import android.os.Bundle

import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

import java.util.HashMap

// The state library finds this class by its name, so it must stay SignatureFragment$$StateSaver
class `SignatureFragment$$StateSaver`<T : SignatureFragment> : Injector.Object<T>() {
    override fun save(target: T, state: Bundle) {
        HELPER.putInt(state, "LanguageSpinnerPosition", target.languageSpinnerPosition)
    }

    override fun restore(target: T, state: Bundle) {
        target.languageSpinnerPosition = HELPER.getInt(state, "LanguageSpinnerPosition")
    }

    companion object {
        private val BUNDLERS: HashMap<String, Bundler<*>> = HashMap()
        /**
         * The name string matches this class's full name, which the existing comment says must not
         * change.
         */
        private val HELPER =
            InjectionHelper("org.valnoria.areabook.view.teachingrecord.convertdataentry.signature.SignatureFragment\$\$StateSaver", BUNDLERS)
    }
}
