/*
 * Writes the activity's date, frequency and key indicator id into a Bundle on save and sets them
 * back on restore. Both use the state library's InjectionHelper, so each key must be the same in
 * save and restore.
 */
package org.valnoria.areabook.view.keyindicators.potentials

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import java.time.LocalDate
import java.util.HashMap
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency

// The class name is looked up by the state library at runtime, so it must stay as is.
class `EditKeyIndicatorPotentialsActivity$$StateSaver`<T: EditKeyIndicatorPotentialsActivity> : Injector.Object<T>() {
    
    override fun save(target: T, state: Bundle) {
        HELPER.putSerializable(state, "date", target.date)
        HELPER.putSerializable(state, "keyIndicatorFrequency", target.keyIndicatorFrequency)
        // The key here is "KeyIndicatorId" with a capital K; restore reads the same spelling.
        HELPER.putLong(state, "KeyIndicatorId", target.keyIndicatorId)
    }
    
    override fun restore(target: T, state: Bundle) {
        // The casts have no null check, so restoring from a bundle without these keys throws.
        target.date = HELPER.getSerializable(state, "date") as LocalDate
        target.keyIndicatorFrequency = HELPER.getSerializable(state, "keyIndicatorFrequency") as KeyIndicatorFrequency
        target.keyIndicatorId = HELPER.getLong(state, "KeyIndicatorId")
    }
    
    companion object {
        /**
         * Empty map, so no custom bundlers are registered.
         */
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        /**
         * The name string matches this class's binary name, including the escaped dollar signs.
         */
        private val HELPER = InjectionHelper("org.valnoria.areabook.view.keyindicators.potentials.EditKeyIndicatorPotentialsActivity\$\$StateSaver", BUNDLERS)
    }
    
}
