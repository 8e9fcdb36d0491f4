/*
 * Classifies organizations and parses type names from strings.
 */
package org.valnoria.areabook.core.data.dto

import java.util.Locale

enum class OrgType {

    STAKE,
    WARD,
    BRANCH,
    MISSION,
    CHQ_DEPARTMENT,
    OTHER;

    val isWardOrBranch: Boolean
        get() = wardOrBranch.contains(this)

    companion object {
        val wardOrBranch = listOf(WARD, BRANCH)

        fun fromString(orgTypeString: String?): OrgType? {
            if (orgTypeString == null)
                return null
            // Matching ignores case; any non-null string that matches no name yields OTHER, and
            // only null input yields null.
            return values().firstOrNull { orgTypeString.uppercase(Locale.ROOT) == it.name } ?: OTHER

        }

    }
}
