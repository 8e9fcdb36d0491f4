/*
 * Saves six HomePresenter fields into an Android Bundle and restores them, using the Evernote
 * state library's Injector and InjectionHelper. The save and restore methods use the same string
 * keys, so a key renamed in one must be renamed in the other. Restore writes directly to the
 * presenter's mutable properties.
 */
package org.valnoria.areabook.view.home

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency
import java.util.HashMap

class `HomePresenter$$StateSaver`<T : HomePresenter> : Injector.Object<T>() {
    override fun save(target: T, state: Bundle) {
        // The frequency is stored as a Serializable; the other five fields are stored as booleans.
        HELPER.putSerializable(state, "CurrentKeyIndicatorsFrequency", target.currentKeyIndicatorsFrequency)
        HELPER.putBoolean(state, "ExpandGroups", target.expandGroups)
        HELPER.putBoolean(state, "ExpandResources", target.expandResources)
        HELPER.putBoolean(state, "NoUnreportedCommitments", target.noUnreportedCommitments)
        HELPER.putBoolean(state, "NoUnreportedContacts", target.noUnreportedContacts)
        HELPER.putBoolean(state, "NoUnreportedLessons", target.noUnreportedLessons)
    }

    override fun restore(target: T, state: Bundle) {
        // The cast is to a non-null type, so restore requires that the saved state holds a
        // KeyIndicatorFrequency under this key.
        target.currentKeyIndicatorsFrequency = HELPER.getSerializable(state, "CurrentKeyIndicatorsFrequency") as KeyIndicatorFrequency
        target.expandGroups = HELPER.getBoolean(state, "ExpandGroups")
        target.expandResources = HELPER.getBoolean(state, "ExpandResources")
        target.noUnreportedCommitments = HELPER.getBoolean(state, "NoUnreportedCommitments")
        target.noUnreportedContacts = HELPER.getBoolean(state, "NoUnreportedContacts")
        target.noUnreportedLessons = HELPER.getBoolean(state, "NoUnreportedLessons")
    }

    companion object {
        /**
         * The map stays empty, so no custom Bundler is registered for any field.
         */
        private val BUNDLERS: HashMap<String, Bundler<*>> = HashMap()

        /**
         * The helper receives this saver's fully qualified class name and the shared bundler map,
         * and every put and get in this class goes through it.
         */
        private val HELPER: InjectionHelper = InjectionHelper("org.valnoria.areabook.view.home.HomePresenter\$\$StateSaver", BUNDLERS)
    }
}
