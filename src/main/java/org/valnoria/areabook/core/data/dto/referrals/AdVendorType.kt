/*
 * Maps ad vendor labels to enum entries, each holding its exact label string. Similar vendors such
 * as Google and GoogleSearch stay separate because their strings differ.
 */
package org.valnoria.areabook.core.data.dto.referrals

enum class AdVendorType(
    val typeString: String
) {
    Facebook("Facebook"),
    FacebookInstagram("Facebook/Instagram"),
    Email("Email"),
    YouTube("YouTube"),
    SnapChat("Snap"),
    Google("Google"),
    GoogleDemandGen("Google Demand Gen"),
    GoogleDisplay("Google Display"),
    GooglePerformanceMax("Google Performance Max"),
    GoogleSearch("Google Search"),
    Microsoft("Microsoft"),
    MicrosoftAds("Microsoft Ads"),
    Bing("Bing"),
    BeliefNet("BeliefNet"),
    Notion("Notion"),
    Quora("Quora"),
    Other("");

    companion object {
        /**
         * Matches by exact, case-sensitive equality and takes the first hit in declaration order.
         * Any unknown label, such as "facebook" or "Snapchat", falls back to Other.
         */
        fun fromTypeString(typeString: String): AdVendorType {
            return entries.find { it.typeString == typeString } ?: Other
        }
    }
}
