package org.valnoria.areabook.data.dto

import com.google.gson.annotations.Expose
import org.valnoria.areabook.data.entities.OrgType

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
