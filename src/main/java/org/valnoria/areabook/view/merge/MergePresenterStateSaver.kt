/*
 * Saves and restores MergePresenter's four public state fields in a Bundle under fixed keys
 * through the state library's InjectionHelper. The keys in save and restore must match pair by
 * pair, and a field added to the presenter is kept only if written in both methods.
 */
package org.valnoria.areabook.view.merge

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import org.valnoria.areabook.data.dto.people.MergeInfo

// Named so the state library can find it by reflection for MergePresenter
class `MergePresenter$$StateSaver`<T : MergePresenter> : Injector.Object<T>() {

    companion object {
        /**
         * No custom bundlers are registered, so this map stays empty.
         */
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val HELPER = InjectionHelper("org.valnoria.areabook.view.merge.MergePresenter\$\$StateSaver", BUNDLERS)
    }

    override fun save(t: T, bundle: Bundle) {
        HELPER.putBoolean(bundle, "CmisMerge", t.cmisMerge)
        HELPER.putBoolean(bundle, "InPeopleSelection", t.inPeopleSelection)
        HELPER.putSerializable(bundle, "MergeInfo", t.mergeInfo)
        // Stored as a boxed Int to match the nullable type of optionSelected.
        HELPER.putBoxedInt(bundle, "OptionSelected", t.optionSelected)
    }

    override fun restore(t: T, bundle: Bundle) {
        t.cmisMerge = HELPER.getBoolean(bundle, "CmisMerge")
        t.inPeopleSelection = HELPER.getBoolean(bundle, "InPeopleSelection")
        t.mergeInfo = HELPER.getSerializable(bundle, "MergeInfo") as MergeInfo?
        t.optionSelected = HELPER.getBoxedInt(bundle, "OptionSelected")
    }
}
