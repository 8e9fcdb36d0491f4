/*
 * Copies two fields of an EventReadOnlyPresenter into a Bundle under fixed string keys and later
 * reads them back, both through one shared InjectionHelper.
 */
package org.valnoria.areabook.view.events.readonly

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import java.util.HashMap

class `EventReadOnlyPresenter$$StateSaver`<T: EventReadOnlyPresenter> : Injector.Object<T>() {

    override fun save(target: T, state: Bundle) {
        HELPER.putInt(state, "RepeatEventDeleteChoiceIndex", target.repeatEventDeleteChoiceIndex)
        HELPER.putString(state, "RepeatingId", target.repeatingId)
    }

    /**
     * Uses the same keys as save, so renaming a key on only one side breaks the round trip.
     */
    override fun restore(target: T, state: Bundle) {
        target.repeatEventDeleteChoiceIndex = HELPER.getInt(state, "RepeatEventDeleteChoiceIndex")
        target.repeatingId = HELPER.getString(state, "RepeatingId")
    }

    companion object {
        /**
         * Stays empty, so both fields go through the helper's plain int and string calls.
         */
        private val BUNDLERS = HashMap<String, Bundler<*>>()

        private val HELPER =
            InjectionHelper("org.valnoria.areabook.view.events.readonly.EventReadOnlyPresenter\$\$StateSaver", BUNDLERS)
    }

}
