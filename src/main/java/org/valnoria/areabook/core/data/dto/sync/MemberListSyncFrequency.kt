/*
 * Maps member-list sync frequencies to stored type strings and to analytics labels.
 */
package org.valnoria.areabook.core.data.dto.sync

enum class MemberListSyncFrequency(val typeString: String) {
    EverySync("every_sync"),
    Weekly("weekly"),
    Monthly("monthly"),
    ;

    companion object {
        /**
         * The match is exact and case-sensitive: null or "Weekly" gives null, while "weekly" gives
         * Weekly.
         */
        fun fromTypeValue(typeValue: String?): MemberListSyncFrequency? {
            return entries.find { it.typeString == typeValue }
        }
    }
}

val MemberListSyncFrequency.analyticDescription: String
    get() = when (this) {
        MemberListSyncFrequency.EverySync -> "Every sync"
        MemberListSyncFrequency.Weekly -> "Weekly"
        MemberListSyncFrequency.Monthly -> "Monthly"
    }
