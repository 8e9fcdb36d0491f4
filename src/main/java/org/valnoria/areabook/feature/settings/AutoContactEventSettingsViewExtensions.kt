/*
 * Gives each AutoContactEventSetting its user-facing label by resolving one string resource per
 * case.
 */
package org.valnoria.areabook.feature.settings

import org.valnoria.areabook.core.data.dto.event.AutoContactEventSetting
import org.valnoria.areabook.core.strings.toResourceString

val AutoContactEventSetting.displayName: String
    get() {
        // There is no else branch, so a newly added setting case stops compilation until it gets a
        // resource here.
        val allPotentialMembers = when (this) {
            AutoContactEventSetting.AllPotentialMembers -> R.string.all_potential_members
            AutoContactEventSetting.AllPeople -> R.string.all_people
            AutoContactEventSetting.UncontactedReferralsOnly -> R.string.uncontacted_referrals_only
        }.toResourceString()
        return allPotentialMembers
    }
