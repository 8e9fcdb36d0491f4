/*
 * Lists the kinds of organisation, with isWardOrBranch true only for WARD and BRANCH.
 */
package org.valnoria.areabook.data.entities

enum class OrgType {

    STAKE,
    WARD,
    BRANCH,
    MISSION,
    CHQ_DEPARTMENT,
    OTHER;

    val isWardOrBranch : Boolean
        get() = wardOrBranch.contains(this)

    companion object {

        val wardOrBranch : List<OrgType> = listOf(WARD, BRANCH)

        fun fromString(orgTypeString: String?): OrgType? {
            var orgType : OrgType? = null
            if (orgTypeString == null) return orgType

            // The input is uppercased before it is matched against names, so "ward" gives WARD,
            // while unknown text such as "district" gives OTHER and null gives null.
            orgType = values().firstOrNull { orgTypeString.uppercase() == it.name }
            if (orgType != null) {
                return orgType
            }

            return OTHER
        }

    }

}
