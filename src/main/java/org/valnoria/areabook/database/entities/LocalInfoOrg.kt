package org.valnoria.areabook.database.entities

import com.google.gson.annotations.Expose
import org.valnoria.areabook.core.data.dto.OrgType

/**
 * bestMatch is not copied into ChurchUnitDetail; it goes only into LocalInfoPersonOrg through
 * toPersonOrgs.
 */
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
