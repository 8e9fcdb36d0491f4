/*
 * Saves a ChurchUnitOrganizationPresenter's loaded callings and person ids into a Bundle and reads
 * them back onto it, so they survive state loss. save and restore share one InjectionHelper and
 * the same two keys, which must stay identical in both methods.
 */
package org.valnoria.areabook.view.units.unit.organization

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import java.util.ArrayList
import java.util.HashMap
import org.valnoria.areabook.data.dto.people.CallingInfo

open class `ChurchUnitOrganizationPresenter$$StateSaver`<T : ChurchUnitOrganizationPresenter> : Injector.Object<T>() {

    private val helper = HELPER

    override fun save(target: T, state: Bundle) {
        helper.putSerializable(state, "CallingInfos", target.callingInfos)
        helper.putStringArrayList(state, "PersonIds", target.personIds)
    }

    override fun restore(target: T, state: Bundle) {
        // The unchecked cast relies on save having stored an ArrayList of CallingInfo under this
        // key.
        target.callingInfos = helper.getSerializable(state, "CallingInfos") as ArrayList<CallingInfo>?
        target.personIds = helper.getStringArrayList(state, "PersonIds")
    }

    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val HELPER = InjectionHelper("org.valnoria.areabook.view.units.unit.organization.ChurchUnitOrganizationPresenter\$\$StateSaver", BUNDLERS)
    }
}
