/*
 * Copies DatePickerDialogUtil's tag list into and out of a Bundle under the key TagsBeingUsed.
 * StateSaver finds this class by its name, so the class name, the HELPER name and the key must
 * stay as they are for save and restore to pair up.
 */
package org.valnoria.areabook.view.date.datepicker

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import java.util.HashMap

// Looked up by name by StateSaver
@Suppress("unused")
class `DatePickerDialogUtil$$StateSaver`<T : DatePickerDialogUtil> : Injector.Object<T>() {
    override fun save(target: T, state: Bundle) {
        HELPER.putStringArrayList(state, "TagsBeingUsed", target.tagsBeingUsed)
    }

    override fun restore(target: T, state: Bundle) {
        target.tagsBeingUsed = HELPER.getStringArrayList(state, "TagsBeingUsed")
    }

    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val HELPER = InjectionHelper(DatePickerDialogUtil::class.java.name + "\$\$StateSaver", BUNDLERS)
    }
}
