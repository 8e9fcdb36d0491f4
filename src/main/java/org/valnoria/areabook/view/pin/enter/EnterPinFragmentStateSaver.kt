/*
 * Extends the PinFragment state saver to keep the `changePin` flag across recreation: save writes
 * it under "ChangePin" after the parent's fields, and restore reads it back after the parent
 * restores. The helper is built from this class's fully qualified name and an empty bundler map.
 */
package org.valnoria.areabook.view.pin.enter

import android.os.Bundle

import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper

import java.util.HashMap

import org.valnoria.areabook.view.pin.`PinFragment$$StateSaver`

open class `EnterPinFragment$$StateSaver`<T : EnterPinFragment> : `PinFragment$$StateSaver`<T>() {
    override fun save(target: T, state: Bundle) {
        super.save(target, state)
        // save and restore must use the same key, "ChangePin", or the flag is lost.
        HELPER.putBoolean(state, "ChangePin", target!!.changePin)
    }

    override fun restore(target: T, savedState: Bundle) {
        super.restore(target, savedState)
        target!!.changePin = HELPER.getBoolean(savedState, "ChangePin")
    }

    companion object {
        private val BUNDLERS: HashMap<String, Bundler<*>> = HashMap()
        private val HELPER = InjectionHelper(
            "org.valnoria.areabook.view.pin.enter.EnterPinFragment\$\$StateSaver",
            BUNDLERS
        )
    }
}
