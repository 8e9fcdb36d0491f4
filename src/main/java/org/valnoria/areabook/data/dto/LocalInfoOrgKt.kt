package org.valnoria.areabook.data.dto

import org.valnoria.areabook.data.entities.ChurchUnitDetail
import org.valnoria.areabook.data.entities.LocalInfoPersonOrg

/**
 * Creates one ChurchUnitDetail per org, in input order; isBestMatch is left out and is copied only
 * by toPersonOrgs.
 */
val List<LocalInfoOrg>.asChurchUnitDetails: List<ChurchUnitDetail>
    get() = this.map { it ->
        ChurchUnitDetail().apply {
            orgId = it.orgId
            name = it.name
            timeZoneOffset = it.timeZoneOffset
            startTime = it.startTime
            street = it.street
            city = it.city
            state = it.state
            zip = it.zip
            orgType = it.orgType
            phone = it.phone
        }
    }

/**
 * Gives one row per org, all sharing personId; a null orgId is copied as null.
 */
fun List<LocalInfoOrg>.toPersonOrgs(personId: String): List<LocalInfoPersonOrg> = this.map {
    LocalInfoPersonOrg().apply {
        this.personId = personId
        orgId = it.orgId
        isBestMatch = it.isBestMatch
    }
}
