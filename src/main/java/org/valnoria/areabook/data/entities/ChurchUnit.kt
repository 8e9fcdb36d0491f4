/*
 * Describes a church unit with all fields exposed to Gson; Serializable lets it be passed whole.
 */
package org.valnoria.areabook.data.entities

import com.google.gson.annotations.Expose
import java.io.Serializable

class ChurchUnit : Serializable, AreaBookIdEntity<Long> {

    @Expose
    override var id : Long = 0

    @Expose
    var orgName: String? = null

    @Expose
    var orgType: OrgType? = null

    @Expose
    var unitNumber: Long? = null

    @Expose
    var countryId: Long? = null

}
