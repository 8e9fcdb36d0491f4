/*
 * Saves and restores five spinner positions of ConvertDataEntryFragment through the StateSaver
 * library, writing each one as a boxed Int under its own bundle key. save and restore name the
 * keys separately, so a key changed in one method but not the other will no longer match on
 * restore.
 */
package org.valnoria.areabook.view.teachingrecord.convertdataentry.edit

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

// StateSaver finds this class by its name, so it keeps the generated form.
open class `ConvertDataEntryFragment$$StateSaver`<T : ConvertDataEntryFragment> : Injector.Object<T>() {

    companion object {
        /**
         * Left empty because every field here uses a built-in boxed Int put and get, so no custom
         * bundler is looked up.
         */
        private val BUNDLERS: kotlin.collections.Map<String, Bundler<*>> = java.util.HashMap()
        private val HELPER: InjectionHelper =
            InjectionHelper("org.valnoria.areabook.view.teachingrecord.convertdataentry.edit.ConvertDataEntryFragment$\$StateSaver", BUNDLERS)
    }

    override fun save(instance: T, outState: Bundle) {
        HELPER.putBoxedInt(outState, "ChurchUnitSpinnerPosition", instance.churchUnitSpinnerPosition)
        HELPER.putBoxedInt(outState, "CountrySpinnerPosition", instance.countrySpinnerPosition)
        HELPER.putBoxedInt(outState, "CurrentMarriageCountrySpinnerPosition", instance.currentMarriageCountrySpinnerPosition)
        HELPER.putBoxedInt(outState, "GenderSpinnerPosition", instance.genderSpinnerPosition)
        HELPER.putBoxedInt(outState, "PreviousMarriageCountrySpinnerPosition", instance.previousMarriageCountrySpinnerPosition)
    }

    /**
     * Each field is assigned whatever the bundle holds under the same key save wrote.
     */
    override fun restore(instance: T, savedState: Bundle) {
        instance.churchUnitSpinnerPosition = HELPER.getBoxedInt(savedState, "ChurchUnitSpinnerPosition")
        instance.countrySpinnerPosition = HELPER.getBoxedInt(savedState, "CountrySpinnerPosition")
        instance.currentMarriageCountrySpinnerPosition = HELPER.getBoxedInt(savedState, "CurrentMarriageCountrySpinnerPosition")
        instance.genderSpinnerPosition = HELPER.getBoxedInt(savedState, "GenderSpinnerPosition")
        instance.previousMarriageCountrySpinnerPosition = HELPER.getBoxedInt(savedState, "PreviousMarriageCountrySpinnerPosition")
    }
}
