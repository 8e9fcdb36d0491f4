/*
 * Saves and restores the ConvertDataEntryPresenter state that must survive recreation: the
 * children list, whether data was loaded, the contact information consent flag and whether a
 * signature exists. It goes through StateSaver, using the same four keys in save and restore.
 */
package org.valnoria.areabook.view.teachingrecord.convertdataentry.edit

import org.valnoria.areabook.data.entities.ConvertDataEntryChild
import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

// StateSaver finds this class by its name, so it keeps the generated form.
open class `ConvertDataEntryPresenter$$StateSaver`<T : ConvertDataEntryPresenter> : Injector.Object<T>() {

    companion object {
        private val BUNDLERS: kotlin.collections.Map<String, Bundler<*>> = java.util.HashMap()
        private val HELPER: InjectionHelper = InjectionHelper("org.valnoria.areabook.view.teachingrecord.convertdataentry.edit.ConvertDataEntryPresenter$\$StateSaver", BUNDLERS)
    }

    override fun save(instance: T, outState: Bundle) {
        HELPER.putSerializable(outState, "Children", instance.children)
        HELPER.putBoolean(outState, "DataLoaded", instance.dataLoaded)
        HELPER.putBoxedBoolean(outState, "HasContactInformationConsent", instance.hasContactInformationConsent)
        HELPER.putBoolean(outState, "HasSignature", instance.hasSignature)
    }

    override fun restore(instance: T, savedState: Bundle) {
        // The children list is written as a Serializable and cast back to
        // ArrayList<ConvertDataEntryChild>. The cast is unchecked, so the saved value must be such
        // a list.
        instance.children = HELPER.getSerializable(savedState, "Children") as ArrayList<ConvertDataEntryChild>
        instance.dataLoaded = HELPER.getBoolean(savedState, "DataLoaded")
        instance.hasContactInformationConsent = HELPER.getBoxedBoolean(savedState, "HasContactInformationConsent")
        instance.hasSignature = HELPER.getBoolean(savedState, "HasSignature")
    }

}
