/*
 * Maps a user's role list to one analytics label, checking roles in a fixed priority order so the
 * first match wins; a null or unmatched list yields "Unknown".
 */
package org.valnoria.areabook.domain.user

import org.valnoria.areabook.data.dto.UserDetails

val UserDetails.roleAnalyticDescription: String
    get() = when {
        this.roles?.contains("ROLE_ADMIN") == true -> "Admin"
        this.roles?.contains("ROLE_MISSION_LEADERSHIP") == true -> "Mission Leader"
        this.roles?.contains("ROLE_MISSIONARY") == true -> "Missionary"
        this.roles?.contains("ROLE_MTC_MISSIONARY") == true -> "MTC Missionary"
        this.roles?.contains("ROLE_NO_ACCESS") == true -> "No Access"
        else -> "Unknown"
    }
