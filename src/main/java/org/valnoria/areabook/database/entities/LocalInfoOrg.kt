/*
 * Describes a church unit as it comes from local-info JSON and turns a list of these into two
 * other entity types. ChurchUnitDetail rows copy each unit's descriptive fields.
 * LocalInfoPersonOrg links tie one given person to every unit in the list.
 */
package org.valnoria.areabook.database.entities

import com.google.gson.annotations.Expose
import org.valnoria.areabook.core.data.dto.OrgType

data class LocalInfoOrg(
    @Expose
    var orgId: Long? = null,

    @Expose
    var name: String? = null,

    @Expose
    var timeZoneOffset: String? = null,

    @Expose
    var startTime: String? = null,

    @Expose
    var street: String? = null,

    @Expose
    var city: String? = null,

    @Expose
    var state: String? = null,

    @Expose
    var zip: String? = null,

    @Expose
    var orgType: OrgType? = null,

    @Expose
    var phone: String? = null,

    @Expose
    var bestMatch: Boolean? = null,
)

/**
 * Builds a new ChurchUnitDetail for each org, keeping list order. bestMatch is not copied here;
 * only toPersonOrgs carries it over.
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
 * Every link gets the same personId. An empty list gives an empty result, and repeated orgIds give
 * repeated links.
 */
fun List<LocalInfoOrg>.toPersonOrgs(personId: String): List<LocalInfoPersonOrg> =
    map { org ->
        LocalInfoPersonOrg().apply {
            this.personId = personId
            this.orgId = org.orgId
            this.bestMatch = org.bestMatch
        }
    }
