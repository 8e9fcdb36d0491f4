/*
 * Saves and restores the picker activity's twelve option fields in a Bundle, so they survive
 * recreation of the activity. `save` writes each field under a capitalised key, and `restore`
 * reads it back under the same key. The two methods must stay in step: a key renamed or dropped in
 * one leaves the field at the helper's default after restore.
 */
package org.valnoria.areabook.view.select

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import java.util.HashMap

// The state library finds this class by its name, so it must stay "PeopleSelectionActivity$$StateSaver".
open class `PeopleSelectionActivity$$StateSaver`<T : PeopleSelectionActivity> : Injector.Object<T>() {

    companion object {

        /**
         * Empty map handed to the helper; none of the fields here use a custom bundler.
         */
        private val BUNDLERS: MutableMap<String, Bundler<*>?> = HashMap()

        /**
         * The name string must match the class's own name, escaped dollar signs included.
         */
        private val HELPER = InjectionHelper("org.valnoria.areabook.view.select.PeopleSelectionActivity\$\$StateSaver", BUNDLERS)

    }

    /**
     * Every field of the activity that `onCreate` fills from the intent is written here, including
     * `excludeHideMemberProgress`, which the fragment never receives.
     */
    override fun save(target: T, state: Bundle?) {
        HELPER.putBoolean(state, "ExcludeCmisMembers", target.excludeCmisMembers)
        HELPER.putBoolean(state, "ExcludeHideMemberProgress", target.excludeHideMemberProgress)
        HELPER.putBoolean(state, "ExcludeInvestigators", target.excludeInvestigators)
        HELPER.putBoolean(state, "ExcludeNewMembers", target.excludeNewMembers)
        HELPER.putBoolean(state, "ExcludeNonNewMemberMembers", target.excludeNonNewMemberMembers)
        HELPER.putStringArrayList(state, "ExcludedPeopleList", target.excludedPeopleList)
        HELPER.putBoolean(state, "FollowOnlyPeopleAllowed", target.followOnlyPeopleAllowed)
        HELPER.putBoolean(state, "FullAreaBookPrivacyLevelOnly", target.fullAreaBookPrivacyLevelOnly)
        HELPER.putInt(state, "InfoRes", target.infoRes)
        HELPER.putInt(state, "MaskedPeopleSelectionParams", target.maskedPeopleSelectionParams)
        HELPER.putBoolean(state, "SingleSelection", target.singleSelection)
        HELPER.putInt(state, "TitleRes", target.titleRes)
    }

    /**
     * Overwrites each field with the stored value, so a restored activity keeps the options it was
     * first launched with.
     */
    override fun restore(target: T, state: Bundle?) {
        target.excludeCmisMembers = HELPER.getBoolean(state, "ExcludeCmisMembers")
        target.excludeHideMemberProgress = HELPER.getBoolean(state, "ExcludeHideMemberProgress")
        target.excludeInvestigators = HELPER.getBoolean(state, "ExcludeInvestigators")
        target.excludeNewMembers = HELPER.getBoolean(state, "ExcludeNewMembers")
        target.excludeNonNewMemberMembers = HELPER.getBoolean(state, "ExcludeNonNewMemberMembers")
        target.excludedPeopleList = HELPER.getStringArrayList(state, "ExcludedPeopleList")
        target.followOnlyPeopleAllowed = HELPER.getBoolean(state, "FollowOnlyPeopleAllowed")
        target.fullAreaBookPrivacyLevelOnly = HELPER.getBoolean(state, "FullAreaBookPrivacyLevelOnly")
        target.infoRes = HELPER.getInt(state, "InfoRes")
        target.maskedPeopleSelectionParams = HELPER.getInt(state, "MaskedPeopleSelectionParams")
        target.singleSelection = HELPER.getBoolean(state, "SingleSelection")
        target.titleRes = HELPER.getInt(state, "TitleRes")
    }
}
