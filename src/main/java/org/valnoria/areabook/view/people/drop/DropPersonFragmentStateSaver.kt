/*
 * Copies DropPersonFragment's three @State fields into a Bundle and back under fixed keys, using
 * the state library's InjectionHelper. Both spinner positions go through the boxed-int calls, so a
 * null position is kept as null. The switch is a plain boolean. save and restore must use the same
 * key strings.
 */
package org.valnoria.areabook.view.people.drop

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import java.util.HashMap

class `DropPersonFragment$$StateSaver`<T : DropPersonFragment> : Injector.Object<T>() {

    override fun save(target: T, state: Bundle) {
        HELPER.putBoxedInt(state, "ReasonSpinnerPosition", target.reasonSpinnerPosition)
        HELPER.putBoxedInt(state, "ReminderNotificationSpinnerPosition", target.reminderNotificationSpinnerPosition)
        HELPER.putBoolean(state, "ReminderSwitchChecked", target.reminderSwitchChecked)
    }

    override fun restore(target: T, state: Bundle) {
        target.reasonSpinnerPosition = HELPER.getBoxedInt(state, "ReasonSpinnerPosition")
        target.reminderNotificationSpinnerPosition = HELPER.getBoxedInt(state, "ReminderNotificationSpinnerPosition")
        target.reminderSwitchChecked = HELPER.getBoolean(state, "ReminderSwitchChecked")
    }

    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        /**
         * The helper is built with the fragment's saver name and an empty bundler map, so no
         * custom bundlers are registered.
         */
        private val HELPER = InjectionHelper("org.valnoria.areabook.view.people.drop.DropPersonFragment\$\$StateSaver", BUNDLERS)
    }
}
