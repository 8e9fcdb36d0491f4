/*
 * Writes TimePickerDialogUtil.tagsBeingUsed into a Bundle under the key "TagsBeingUsed" and reads
 * it back, for the StateSaver calls made in that class's save and restore.
 */
package org.valnoria.areabook.view.date.timepicker

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

// StateSaver finds this class by name: TimePickerDialogUtil$$StateSaver
open class `TimePickerDialogUtil$$StateSaver`<T: TimePickerDialogUtil> : Injector.Object<T>() {
    @Suppress("unused")
    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        /**
         * The helper gets this class's own qualified name and the bundler map, which holds no
         * entries.
         */
        private val HELPER = InjectionHelper("org.valnoria.areabook.view.date.timepicker.TimePickerDialogUtil\$\$StateSaver", BUNDLERS)
    }

    override fun save(target: T, state: Bundle) {
        HELPER.putStringArrayList(state, "TagsBeingUsed", target.tagsBeingUsed)
    }

    override fun restore(target: T, state: Bundle?) {
        // Restore replaces tagsBeingUsed outright with whatever list the Bundle holds under the
        // key.
        target.tagsBeingUsed = HELPER.getStringArrayList(state, "TagsBeingUsed")
    }
}
