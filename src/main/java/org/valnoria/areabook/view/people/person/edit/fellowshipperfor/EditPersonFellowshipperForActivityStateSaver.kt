package org.valnoria.areabook.view.people.person.edit.fellowshipperfor

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

/**
 * Helper class for activity EditPersonFellowshipperForActivity to restore and save the state automatically.
 *
 * @see com.evernote.android.state.State
 */
class `EditPersonFellowshipperForActivity$$StateSaver`<T : EditPersonFellowshipperForActivity> :
    Injector.Object<T>() {
    /**
     * The key must match the one in restore; it is the property name.
     */
    override fun save(target: T, outState: Bundle?) {
        HELPER.putString(outState, "personId", target.personId)
    }

    override fun restore(target: T, savedState: Bundle?) {
        target.personId = HELPER.getString(savedState, "personId")
    }

    /**
     * BUNDLERS stays empty here because personId is a plain String and needs no custom Bundler.
     */
    companion object {
        /** The map of bundlers. */
        private val BUNDLERS = HashMap<String?, Bundler<*>?>()

        /** The helper object to restore and save the state. */
        private val HELPER =
            InjectionHelper("org.valnoria.areabook.view.people.person.edit.fellowshipperfor.EditPersonFellowshipperForActivity\$\$StateSaver", BUNDLERS)
    }
}
