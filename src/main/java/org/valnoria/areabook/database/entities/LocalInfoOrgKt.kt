@file:JvmName("LocalInfoOrgKt")

package org.valnoria.areabook.database.entities

/**
 * Gives one detail per org, in the same order. bestMatch is dropped, and an empty list gives an
 * empty list.
 */
val List<LocalInfoOrg>.asChurchUnitDetails: List<ChurchUnitDetail>
    get() {
        return map { org ->
            ChurchUnitDetail().apply {
                orgId = org.orgId
                name = org.name
                timeZoneOffset = org.timeZoneOffset
                startTime = org.startTime
                street = org.street
                city = org.city
                state = org.state
                zip = org.zip
                orgType = org.orgType
                phone = org.phone
            }
        }
    }

/**
 * Every link gets the same personId. orgId and bestMatch are copied as they are, including nulls.
 */
fun List<LocalInfoOrg>.toPersonOrgs(personId: String): List<LocalInfoPersonOrg> =
    map { org ->
        LocalInfoPersonOrg().apply {
            this.personId = personId
            this.orgId = org.orgId
            this.bestMatch = org.bestMatch
        }
    }
