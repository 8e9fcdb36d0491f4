/*
 * Collects role name strings as compile-time constants, so code can compare role values against
 * one shared spelling instead of repeated literals.
 */
package org.valnoria.areabook.core.data.dto

object UserDetailsRoles {
    const val ROLE_MISSIONARY = "ROLE_MISSIONARY"
    const val ROLE_ADMIN = "ROLE_ADMIN"
    const val ROLE_MISSION_LEADERSHIP = "ROLE_MISSION_LEADERSHIP"
    const val ROLE_NO_ACCESS = "ROLE_NO_ACCESS"
    const val ROLE_GENERAL_AUTHORITY = "ROLE_GENERAL_AUTHORITY"
    const val ROLE_MTC_MENTOR = "ROLE_MTC_MENTOR"
    const val ROLE_MTC_MISSIONARY = "ROLE_MTC_MISSIONARY"
    const val ROLE_AREA_MISSION_SPECIALIST = "ROLE_AREA_MISSION_SPECIALIST"
}
