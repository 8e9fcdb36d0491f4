/*
 * Saves and restores the presenter's custom commitment list and its one-time-load flag in a
 * Bundle, after the parent saver handles the base presenter's state. The keys that save writes are
 * the same ones restore reads, so renaming only one side loses that value.
 */
package org.valnoria.areabook.view.events.commitments

import android.os.Bundle

import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper

import java.util.HashMap

import org.valnoria.areabook.data.dto.IdName
import org.valnoria.areabook.view.idnameselection.`IdNameSelectionPresenter$$StateSaver`

open class `EventCommitmentsPresenter$$StateSaver`<T: EventCommitmentsPresenter> : `IdNameSelectionPresenter$$StateSaver`<T>() {

    companion object {
        private val BUNDLERS: HashMap<String, Bundler<*>> = HashMap()
        private val HELPER: InjectionHelper = InjectionHelper("org.valnoria.areabook.view.events.commitments.EventCommitmentsPresenter\$\$StateSaver", BUNDLERS)
    }

    override fun restore(target: T, state: Bundle) {
        super.restore(target, state)
        // Casts the stored Serializable back to the ArrayList type that save wrote under this key.
        target.customCommitments = HELPER.getSerializable(state, "CustomCommitments") as ArrayList<IdName>
        target.loadedExistingCustomCommitments = HELPER.getBoolean(state, "LoadedExistingCustomCommitments")
    }

    override fun save(target: T, state: Bundle) {
        super.save(target, state)
        HELPER.putSerializable(state, "CustomCommitments", target.customCommitments)
        HELPER.putBoolean(state, "LoadedExistingCustomCommitments", target.loadedExistingCustomCommitments)
    }

}
