/*
 * Copies the fragment's exclusion flags, excluded id list, selection mode, info resource, saved
 * scroll offset and last search text into a Bundle under fixed keys, and restore reads them back
 * into the same properties. save and restore must use the same key for each property: a key
 * renamed in only one of them no longer finds its value.
 */
package org.valnoria.areabook.view.select

import android.os.Bundle

import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

import java.util.HashMap

/**
 * Works for any PeopleSelectionFragment subtype and assigns the target's public properties
 * directly.
 */
class `PeopleSelectionFragment$$StateSaver`<T : PeopleSelectionFragment> : Injector.Object<T>() {

    override fun save(target: T, state: Bundle) {
        HELPER.putBoolean(state, "ExcludeCmisMembers", target.excludeCmisMembers)
        HELPER.putBoolean(state, "ExcludeHideMemberProgress", target.excludeHideMemberProgress)
        HELPER.putBoolean(state, "ExcludeInvestigators", target.excludeInvestigators)
        HELPER.putBoolean(state, "ExcludeNewMembers", target.excludeNewMembers)
        HELPER.putBoolean(state, "ExcludeNonNewMemberMembers", target.excludeNonNewMemberMembers)
        HELPER.putStringArrayList(state, "excludedPeopleList", target.excludedPeopleList)
        HELPER.putBoolean(state, "FollowOnlyPeopleAllowed", target.followOnlyPeopleAllowed)
        HELPER.putBoolean(state, "FullAreaBookPrivacyLevelOnly", target.fullAreaBookPrivacyLevelOnly)
        HELPER.putInt(state, "InfoId", target.infoId)
        HELPER.putInt(state, "MaskedPeopleSelectionParams", target.maskedPeopleSelectionParams)
        // This saves savedScrollY, which is usually 0 once a bind has used it. The live offset is
        // saved separately by the fragment's own onSaveInstanceState.
        HELPER.putInt(state, "SavedScrollY", target.savedScrollY)
        HELPER.putBoolean(state, "SingleSelection", target.singleSelection)
        HELPER.putString(state, "TrimmedSearchText", target.trimmedSearchText)
    }

    override fun restore(target: T, state: Bundle) {
        target.excludeCmisMembers = HELPER.getBoolean(state, "ExcludeCmisMembers")
        target.excludeHideMemberProgress = HELPER.getBoolean(state, "ExcludeHideMemberProgress")
        target.excludeInvestigators = HELPER.getBoolean(state, "ExcludeInvestigators")
        target.excludeNewMembers = HELPER.getBoolean(state, "ExcludeNewMembers")
        target.excludeNonNewMemberMembers = HELPER.getBoolean(state, "ExcludeNonNewMemberMembers")
        target.excludedPeopleList = HELPER.getStringArrayList(state, "excludedPeopleList")
        target.followOnlyPeopleAllowed = HELPER.getBoolean(state, "FollowOnlyPeopleAllowed")
        target.fullAreaBookPrivacyLevelOnly = HELPER.getBoolean(state, "FullAreaBookPrivacyLevelOnly")
        target.infoId = HELPER.getInt(state, "InfoId")
        target.maskedPeopleSelectionParams = HELPER.getInt(state, "MaskedPeopleSelectionParams")
        target.savedScrollY = HELPER.getInt(state, "SavedScrollY")
        target.singleSelection = HELPER.getBoolean(state, "SingleSelection")
        // Restoring the last search text means the first edit after restore is compared with the
        // old text, not with an empty one.
        target.trimmedSearchText = HELPER.getString(state, "TrimmedSearchText")
    }

    companion object {
        /**
         * Nothing is put into this map here; every value saved is a basic Bundle type.
         */
        private val BUNDLERS = HashMap<String, Bundler<*>>()

        private val HELPER: InjectionHelper = InjectionHelper("org.valnoria.areabook.view.select.PeopleSelectionFragment\$\$StateSaver", BUNDLERS)
    }
}
