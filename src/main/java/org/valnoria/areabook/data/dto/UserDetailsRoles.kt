/*
 * Role name strings that UserDetails looks for by exact match in its roles list.
 */
package org.valnoria.areabook.data.dto

object UserDetailsRoles {

    const val ROLE_MISSIONARY = "ROLE_MISSIONARY"
    const val ROLE_MTC_MISSIONARY = "ROLE_MTC_MISSIONARY"
    const val ROLE_ADMIN = "ROLE_ADMIN"
    const val ROLE_MISSION_LEADERSHIP = "ROLE_MISSION_LEADERSHIP"
    const val ROLE_NO_ACCESS = "ROLE_NO_ACCESS"

}
