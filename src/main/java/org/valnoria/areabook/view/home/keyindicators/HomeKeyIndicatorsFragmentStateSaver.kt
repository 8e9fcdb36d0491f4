/*
 * Writes the fragment's frequency into the instance-state bundle and reads it back on restore. A
 * fragment recreated without newInstance therefore still knows which frequency to load.
 */
package org.valnoria.areabook.view.home.keyindicators

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import java.util.HashMap
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency

// Found by class name by the state saver library to save and restore the fragment's frequency
class `HomeKeyIndicatorsFragment$$StateSaver`<T : HomeKeyIndicatorsFragment> : Injector.Object<T>() {

    override fun save(target: T, state: Bundle) {
        HELPER.putSerializable(state, "keyIndicatorFrequency", target.keyIndicatorFrequency)
    }

    /**
     * A missing or null entry leaves the field as it was instead of overwriting it.
     */
    override fun restore(target: T, state: Bundle) {
        (HELPER.getSerializable(state, "keyIndicatorFrequency") as KeyIndicatorFrequency?)?.let { target.keyIndicatorFrequency = it }
    }

    companion object {
        private val BUNDLERS: HashMap<String, Bundler<*>> = HashMap()
        /**
         * The name string must match this class's binary name. BUNDLERS is empty, so no custom
         * bundlers are registered.
         */
        private val HELPER = InjectionHelper("org.valnoria.areabook.view.home.keyindicators.HomeKeyIndicatorsFragment\$\$StateSaver", BUNDLERS)
    }
}
