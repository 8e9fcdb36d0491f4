/*
 * Writes the presenter's flag and id fields into a Bundle under fixed string keys and reads them
 * back onto the same fields through the library's InjectionHelper. Loaded lists and view state are
 * not saved, so after a restore personLoaded being true makes loadDataForEditPerson reapply hiding
 * from these flags instead of reloading the person. Each key must match exactly between save and
 * restore.
 */
package org.valnoria.areabook.view.people.person.moreinfo

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import java.time.LocalDate
import java.util.HashMap
import org.valnoria.areabook.data.dto.people.PersonStatus

// The class name is looked up by the state saver library, so it must stay as is.
class `PersonMoreInfoPresenter$$StateSaver`<T : PersonMoreInfoPresenter> : Injector.Object<T>() {
    /**
     * Nullable fields use the boxed and serializable puts so that a null confirmation date, switch
     * choice or country id can be written as null.
     */
    override fun save(               target: T, outState: Bundle) {
        HELPER.putBoolean(outState, "CmisHousehold", target.cmisHousehold)
        HELPER.putBoolean(outState, "CmisPerson", target.cmisPerson)
        HELPER.putSerializable(outState, "ConfirmationDate", target.confirmationDate)
        HELPER.putBoolean(outState, "Convert", target.convert)
        HELPER.putBoxedBoolean(
            outState,
            "ExplicitShowOnProgressRecord",
            target.explicitShowOnProgressRecord
        )
        HELPER.putBoolean(outState, "Follower", target.follower)
        HELPER.putString(outState, "FoundByPersonId", target.foundByPersonId)
        HELPER.putBoolean(
            outState,
            "HasInvestigatorsInHouseholdOtherThanSelf",
            target.hasInvestigatorsInHouseholdOtherThanSelf
        )
        HELPER.putBoolean(
            outState,
            "InitialShowOnProgressRecord",
            target.initialShowOnProgressRecord
        )
        HELPER.putBoolean(outState, "MinimizedMode", target.minimizedMode)
        HELPER.putBoolean(outState, "PersonLoaded", target.personLoaded)
        HELPER.putBoolean(
            outState,
            "PersonReferredCheckboxChecked",
            target.personReferredCheckboxChecked
        )
        HELPER.putBoolean(
            outState,
            "PersonReferredCheckboxDisabled",
            target.personReferredCheckboxDisabled
        )
        HELPER.putSerializable(outState, "PersonStatus", target.personStatus)
        HELPER.putBoolean(outState, "ReferralFindingSource", target.referralFindingSource)
        HELPER.putBoolean(outState, "ReturningMember", target.returningMember)
        HELPER.putBoxedLong(
            outState,
            "SelectedCountryIdFromContactInfo",
            target.selectedCountryIdFromContactInfo
        )
    }

    /**
     * The non-null cast on PersonStatus means a restored bundle must hold a status; save always
     * writes one because the field is non-null.
     */
    override fun restore(           target: T, savedInstanceState: Bundle) {
        target.cmisHousehold = HELPER.getBoolean(savedInstanceState, "CmisHousehold")
        target.cmisPerson = HELPER.getBoolean(savedInstanceState, "CmisPerson")
        target.confirmationDate = HELPER.getSerializable(savedInstanceState, "ConfirmationDate") as LocalDate?
        target.convert = HELPER.getBoolean(savedInstanceState, "Convert")
        target.explicitShowOnProgressRecord =
            HELPER.getBoxedBoolean(savedInstanceState, "ExplicitShowOnProgressRecord")
        target.follower = HELPER.getBoolean(savedInstanceState, "Follower")
        target.foundByPersonId = HELPER.getString(savedInstanceState, "FoundByPersonId")
        target.hasInvestigatorsInHouseholdOtherThanSelf =
            HELPER.getBoolean(savedInstanceState, "HasInvestigatorsInHouseholdOtherThanSelf")
        target.initialShowOnProgressRecord =
            HELPER.getBoolean(savedInstanceState, "InitialShowOnProgressRecord")
        target.minimizedMode = HELPER.getBoolean(savedInstanceState, "MinimizedMode")
        target.personLoaded = HELPER.getBoolean(savedInstanceState, "PersonLoaded")
        target.personReferredCheckboxChecked =
            HELPER.getBoolean(savedInstanceState, "PersonReferredCheckboxChecked")
        target.personReferredCheckboxDisabled =
            HELPER.getBoolean(savedInstanceState, "PersonReferredCheckboxDisabled")
        target.personStatus = HELPER.getSerializable(savedInstanceState, "PersonStatus") as PersonStatus
        target.referralFindingSource =
            HELPER.getBoolean(savedInstanceState, "ReferralFindingSource")
        target.returningMember = HELPER.getBoolean(savedInstanceState, "ReturningMember")
        target.selectedCountryIdFromContactInfo =
            HELPER.getBoxedLong(savedInstanceState, "SelectedCountryIdFromContactInfo")
    }

    companion object {
        /**
         * The map is empty, so no custom bundlers are registered and only the helper's built-in
         * put and get methods are used.
         */
        private val BUNDLERS: Map<String, Bundler<*>> = HashMap()
        /**
         * The class name string passed to the helper names this saver class itself.
         */
        private val HELPER =
            InjectionHelper(
                "org.valnoria.areabook.view.people.person.moreinfo.PersonMoreInfoPresenter\$\$StateSaver",
                BUNDLERS
            )
    }
}
