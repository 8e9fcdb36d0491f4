/*
 * Copies a presenter's screen state into an Android Bundle and back through the state library's
 * InjectionHelper. save writes each field under a fixed string key, and restore reads those same
 * keys back into the same fields, so a key renamed in one method must be renamed in the other or
 * that value is lost. Plain flags use the boolean calls and the nullable flag uses the boxed call.
 * Location, privacy level, status and social media values travel as Serializable and are cast back
 * on restore.
 */
package org.valnoria.areabook.view.people.person.contactinfo

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import java.util.HashMap
import org.valnoria.areabook.data.dto.dataprivacy.PrivacyLevel
import org.valnoria.areabook.data.dto.map.LatLong
import org.valnoria.areabook.data.dto.people.PersonStatus

// Looked up by name by the state library, so the class name must stay as it is.
public class `PersonContactInfoPresenter$$StateSaver`<T : PersonContactInfoPresenter>: Injector.Object<T>() {

    /**
     * Every value written here needs a matching read in restore, under the identical key.
     */
    public override fun save(target: T, state: Bundle) {
        HELPER.putBoolean(state, "CmisHousehold", target.cmisHousehold)
        HELPER.putSerializable(state, "DroppedPinLatLong", target.droppedPinLatLong)
        HELPER.putBoolean(state, "EmailHasText", target.emailHasText)
        // Boxed, so a null explicitDoNotContact survives the round trip instead of becoming false.
        HELPER.putBoxedBoolean(state, "ExplicitDoNotContact", target.explicitDoNotContact)
        HELPER.putBoolean(state, "HadEmailOnceInNoticeCountry", target.hadEmailOnceInNoticeCountry)
        HELPER.putBoolean(state, "HasCmisPeopleInHousehold", target.hasCmisPeopleInHousehold)
        HELPER.putBoolean(state, "HasNoCountries", target.hasNoCountries)
        HELPER.putSerializable(state, "HouseholdCurrentLatLong", target.householdCurrentLatLong)
        HELPER.putBoolean(state, "IncludeHouseholdForDoNotContact", target.includeHouseholdForDoNotContact)
        HELPER.putSerializable(state, "InferredCountryPrivacyLevel", target.inferredCountryPrivacyLevel)
        HELPER.putBoolean(state, "InitialDoNotContact", target.initialDoNotContact)
        HELPER.putBoolean(state, "Cmis", target.isCmis)
        HELPER.putBoolean(state, "MinimizedMode", target.minimizedMode)
        HELPER.putBoolean(state, "MobilePhoneHasText", target.mobilePhoneHasText)
        HELPER.putBoolean(state, "OnlineHousehold", target.onlineHousehold)
        HELPER.putBoolean(state, "PersonLoaded", target.personLoaded)
        HELPER.putSerializable(state, "PersonStatus", target.personStatus)
        HELPER.putBoolean(state, "PrimarySteward", target.primarySteward)
        HELPER.putBoolean(state, "PrivacyNoticeHandDeliveredShouldBeSelected", target.privacyNoticeHandDeliveredShouldBeSelected)
        HELPER.putBoolean(state, "QuickNoteLoaded", target.quickNoteLoaded)
        HELPER.putSerializable(state, "SelectedPrivacyNoticeSocialMedia", target.selectedPrivacyNoticeSocialMedia)
        HELPER.putBoolean(state, "SetDefaultCountryPopupShown", target.setDefaultCountryPopupShown)
    }

    /**
     * Expects a Bundle filled by save, and overwrites each field, so values set on the presenter
     * before this call are replaced.
     */
    public override fun restore(target: T, state: Bundle) {
        target.cmisHousehold = HELPER.getBoolean(state, "CmisHousehold")
        // Serializable reads come back untyped and must be cast; the nullable cast lets a saved
        // null pin restore as null.
        target.droppedPinLatLong = HELPER.getSerializable(state, "DroppedPinLatLong") as LatLong?
        target.emailHasText = HELPER.getBoolean(state, "EmailHasText")
        target.explicitDoNotContact = HELPER.getBoxedBoolean(state, "ExplicitDoNotContact")
        target.hadEmailOnceInNoticeCountry = HELPER.getBoolean(state, "HadEmailOnceInNoticeCountry")
        target.hasCmisPeopleInHousehold = HELPER.getBoolean(state, "HasCmisPeopleInHousehold")
        target.hasNoCountries = HELPER.getBoolean(state, "HasNoCountries")
        target.householdCurrentLatLong = HELPER.getSerializable(state, "HouseholdCurrentLatLong") as LatLong?
        target.includeHouseholdForDoNotContact = HELPER.getBoolean(state, "IncludeHouseholdForDoNotContact")
        target.inferredCountryPrivacyLevel = HELPER.getSerializable(state, "InferredCountryPrivacyLevel") as PrivacyLevel?
        target.initialDoNotContact = HELPER.getBoolean(state, "InitialDoNotContact")
        // The key is Cmis, not isCmis, and it must stay equal to the key used in save.
        target.isCmis = HELPER.getBoolean(state, "Cmis")
        target.minimizedMode = HELPER.getBoolean(state, "MinimizedMode")
        target.mobilePhoneHasText = HELPER.getBoolean(state, "MobilePhoneHasText")
        target.onlineHousehold = HELPER.getBoolean(state, "OnlineHousehold")
        target.personLoaded = HELPER.getBoolean(state, "PersonLoaded")
        // The cast is to a non-null PersonStatus, so the Bundle must hold a value under this key;
        // a missing or null entry makes the cast throw.
        target.personStatus = HELPER.getSerializable(state, "PersonStatus") as PersonStatus
        target.primarySteward = HELPER.getBoolean(state, "PrimarySteward")
        target.privacyNoticeHandDeliveredShouldBeSelected = HELPER.getBoolean(state, "PrivacyNoticeHandDeliveredShouldBeSelected")
        target.quickNoteLoaded = HELPER.getBoolean(state, "QuickNoteLoaded")
        target.selectedPrivacyNoticeSocialMedia = HELPER.getSerializable(state, "SelectedPrivacyNoticeSocialMedia") as PrivacyNoticeSocialMedia?
        target.setDefaultCountryPopupShown = HELPER.getBoolean(state, "SetDefaultCountryPopupShown")
    }

    public companion object {
        /**
         * Left empty, so every field goes through the helper's built-in put and get calls rather
         * than a custom bundler.
         */
        private val BUNDLERS: Map<String, Bundler<*>> = HashMap()

        /**
         * Built with the saver's fully qualified name, with the dollar signs escaped inside the
         * string.
         */
        private val HELPER: InjectionHelper = InjectionHelper("org.valnoria.areabook.view.people.person.contactinfo.PersonContactInfoPresenter\$\$StateSaver", BUNDLERS)
    }
}
