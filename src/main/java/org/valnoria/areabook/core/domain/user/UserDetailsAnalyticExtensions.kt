/*
 * Turns a user's roles into a single label for analytics.
 */
package org.valnoria.areabook.core.domain.user

val UserDetails.roleAnalyticDescription: String
    get() {
        // Branches are tried from top to bottom, so roles holding both ROLE_ADMIN and
        // ROLE_MISSIONARY give "Admin". Null, empty or unlisted roles fall through to "Unknown".
        return when {
            roles?.contains("ROLE_ADMIN") == true -> "Admin"
            roles?.contains("ROLE_MISSION_LEADERSHIP") == true -> "Mission Leader"
            roles?.contains("ROLE_MISSIONARY") == true -> "Missionary"
            roles?.contains("ROLE_MTC_MENTOR") == true -> "MTC Mentor"
            roles?.contains("ROLE_MTC_MISSIONARY") == true -> "MTC Missionary"
            roles?.contains("ROLE_GENERAL_AUTHORITY") == true -> "General Authority"
            roles?.contains("ROLE_AREA_MISSION_SPECIALIST") == true -> "Area Mission Specialist"
            roles?.contains("ROLE_NO_ACCESS") == true -> "No Access"
            else -> "Unknown"
        }
    }
