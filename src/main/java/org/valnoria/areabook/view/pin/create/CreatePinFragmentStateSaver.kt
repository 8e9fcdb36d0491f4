/*
 * Writes CreatePinFragment's two @State fields into a Bundle and reads them back. The parent saver
 * first handles PinFragment's own state. The keys "PinToConfirm" and "ShowPinMismatch" must match
 * between save and restore, or the values come back as null or false.
 */
package org.valnoria.areabook.view.pin.create

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import org.valnoria.areabook.view.pin.`PinFragment$$StateSaver`

open class `CreatePinFragment$$StateSaver`<T : CreatePinFragment> : `PinFragment$$StateSaver`<T>() {

    override fun save(target: T, state: Bundle) {
        super.save(target, state)
        HELPER.putString(state, "PinToConfirm", target.pinToConfirm)
        HELPER.putBoolean(state, "ShowPinMismatch", target.showPinMismatch)
    }

    override fun restore(target: T, state: Bundle) {
        super.restore(target, state)
        target.pinToConfirm = HELPER.getString(state, "PinToConfirm")
        target.showPinMismatch = HELPER.getBoolean(state, "ShowPinMismatch")
    }

    companion object {
        /**
         * Empty map: no custom bundlers are registered for these fields.
         */
        private val BUNDLERS: HashMap<String, Bundler<*>> = HashMap<String, Bundler<*>>()

        private val HELPER: InjectionHelper = InjectionHelper(
            "org.valnoria.areabook.view.pin.create.CreatePinFragment\$\$StateSaver",
            BUNDLERS
        )
    }
}
