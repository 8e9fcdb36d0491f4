/*
 * Saves TypeSelectorGroup's focusedTypeValueId, selectedFields and typeChoices into a Bundle that
 * wraps the parent view state, and restores them from it, using StateSaver's InjectionHelper. save
 * runs from onSaveInstanceState and restore from onRestoreInstanceState. The string keys must
 * match between the two methods.
 */
package org.valnoria.areabook.view.custom.component

import android.os.Bundle
import android.os.Parcelable
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

class `TypeSelectorGroup$$StateSaver`<T : TypeSelectorGroup> : Injector.View<T>() {

    companion object {
        private val BUNDLERS = HashMap<String, Bundler<*>>()

        private val HELPER = InjectionHelper("org.valnoria.areabook.view.custom.component.TypeSelectorGroup\$\$StateSaver", BUNDLERS)
    }

    override fun restore(target: T, state: Parcelable?): Parcelable? {
        // Expects the Bundle built by save; any other Parcelable fails this cast.
        val bundle = state as Bundle
        target.focusedTypeValueId = HELPER.getString(bundle, "FocusedTypeValueId")
        target.selectedFields = HELPER.getSerializable(bundle, "SelectedFields")
        target.typeChoices = HELPER.getSerializable(bundle, "TypeChoices")
        // Returns the wrapped parent state for the view's super.onRestoreInstanceState.
        return HELPER.getParent(bundle)
    }

    override fun save(target: T, parcelable: Parcelable?): Parcelable {
        val bundle = HELPER.putParent(parcelable)
        HELPER.putString(bundle, "FocusedTypeValueId", target.focusedTypeValueId)
        HELPER.putSerializable(bundle, "SelectedFields", target.selectedFields)
        HELPER.putSerializable(bundle, "TypeChoices", target.typeChoices)
        return bundle
    }
}
