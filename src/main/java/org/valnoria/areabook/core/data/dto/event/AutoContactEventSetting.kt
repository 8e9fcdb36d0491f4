/*
 * Converts between stored setting strings and enum constants; fromSettingValue returns null for a
 * null string or one that matches no constant exactly, case included.
 */
package org.valnoria.areabook.core.data.dto.event

enum class AutoContactEventSetting(val settingValue: String) {
    AllPotentialMembers("all_potential_members"),
    AllPeople("all_people"),
    UncontactedReferralsOnly("uncontacted_referrals_only"),
    ;

    companion object {
        fun fromSettingValue(settingValue: String?): AutoContactEventSetting? {
            return settingValue?.let { entries.firstOrNull { it.settingValue == settingValue } }
        }
    }
}
