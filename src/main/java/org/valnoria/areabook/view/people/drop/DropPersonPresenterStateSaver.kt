/*
 * Copies four DropPersonPresenter fields into an Android Bundle and reads them back, following the
 * Evernote state library's Injector.Object contract. Both save and restore use the same four
 * string keys, so a key renamed in one method must be renamed in the other.
 */
package org.valnoria.areabook.view.people.drop

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import java.util.HashMap
import org.valnoria.areabook.data.dto.dataprivacy.PrivacyLevel
import org.valnoria.areabook.data.dto.people.PersonStatus

open class `DropPersonPresenter$$StateSaver`<T : DropPersonPresenter> : Injector.Object<T>() {
    override fun save(presenter: T, savedState: Bundle) {
        HELPER.putBoolean(savedState, "DataLoaded", presenter.dataLoaded)
        HELPER.putBoolean(savedState, "DoNotContactSwitchChecked", presenter.doNotContactSwitchChecked)
        HELPER.putSerializable(savedState, "PersonStatusForEdit", presenter.personStatusForEdit)
        HELPER.putSerializable(savedState, "PrivacyLevel", presenter.privacyLevel)
    }

    override fun restore(presenter: T, savedState: Bundle) {
        presenter.dataLoaded = HELPER.getBoolean(savedState, "DataLoaded")
        presenter.doNotContactSwitchChecked = HELPER.getBoolean(savedState, "DoNotContactSwitchChecked")
        // The restored values are cast to nullable types, so a null result is accepted without
        // throwing.
        presenter.personStatusForEdit = HELPER.getSerializable(savedState, "PersonStatusForEdit") as PersonStatus?
        presenter.privacyLevel = HELPER.getSerializable(savedState, "PrivacyLevel") as PrivacyLevel?
    }

    companion object {
        private val BUNDLERS: MutableMap<String?, Bundler<*>?> = HashMap<String?, Bundler<*>?>()
        /**
         * HELPER is built with this class's name and the BUNDLERS map, which nothing in this class
         * fills.
         */
        private val HELPER = InjectionHelper("org.valnoria.areabook.view.people.drop.DropPersonPresenter\$\$StateSaver", BUNDLERS)
    }
}
