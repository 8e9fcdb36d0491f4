/*
 * Maps church units found by the local-info lookup into stored rows. Each unit becomes a
 * unit-detail row, and also a person-to-unit link row that carries the match flag.
 */
package org.valnoria.areabook.data.dto

import com.google.gson.annotations.Expose
import org.valnoria.areabook.data.entities.OrgType
import org.valnoria.areabook.data.entities.ChurchUnitDetail
import org.valnoria.areabook.data.entities.LocalInfoPersonOrg

/**
 * A church unit as the local-info lookup returns it for a person's address.
 */
class LocalInfoOrg {
    @Expose var orgId: Long? = null
    @Expose var name: String? = null
    @Expose var timeZoneOffset: String? = null
    @Expose var startTime: String? = null
    @Expose var street: String? = null
    @Expose var city: String? = null
    @Expose var state: String? = null
    @Expose var zip: String? = null
    @Expose var orgType: OrgType? = null
    @Expose var phone: String? = null
    @Expose var isBestMatch: Boolean? = null
}

/**
 * Copies each field except isBestMatch, keeping order; an empty list gives an empty list.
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
 * Gives one link per unit, all with the same personId, so duplicate units give duplicate links.
 */
fun List<LocalInfoOrg>.toPersonOrgs(personId: String): List<LocalInfoPersonOrg> = this.map {
    LocalInfoPersonOrg().apply {
        this.personId = personId
        orgId = it.orgId
        isBestMatch = it.isBestMatch
    }
}
