/*
 * Writes PinFragment.error into a Bundle under the key "Error" and reads it back, through an
 * InjectionHelper keyed by this class name; no custom bundlers are registered, so only the
 * helper's plain String handling is used.
 */
package org.valnoria.areabook.view.pin

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import java.util.HashMap

// Saves and restores the shown error; looked up by name as PinFragment$$StateSaver.
open class `PinFragment$$StateSaver`<T: PinFragment> : Injector.Object<T>() {

    override fun save(fragment: T, bundle: Bundle) {
        HELPER.putString(bundle, "Error", fragment.error)
    }

    override fun restore(fragment: T, bundle: Bundle) {
        fragment.error = HELPER.getString(bundle, "Error")
    }

    companion object {

        private val BUNDLERS: HashMap<String, Bundler<*>> = HashMap()

        private val HELPER = InjectionHelper(
            "org.valnoria.areabook.view.pin.PinFragment\$\$StateSaver",
            BUNDLERS
        )

    }

}
