/*
 * Sync entity that links an investigator id to a member id with an optional role. The roleId JSON
 * key is converted to FellowshipperRoleType by its adapter, and both ids are exposed through
 * ExternalPersonContainer.
 */
package org.valnoria.areabook.database.entities

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import org.valnoria.areabook.core.data.converters.FellowshipperRoleTypeJsonConverter
import org.valnoria.areabook.core.data.dto.people.FellowshipperRoleType

class Fellowshipper() : BaseSyncEntity(), ExternalPersonContainer, OverridableIdAssociation {

    @Expose
    var investigatorId: String = ""

    @Expose
    var memberId: String = ""

    @Expose
    @SerializedName("roleId")
    @JsonAdapter(FellowshipperRoleTypeJsonConverter::class)
    var roleType: FellowshipperRoleType? = null

    /**
     * Always two entries, investigator first and member second. Ids that were never set come back
     * as empty strings rather than null.
     */
    override fun provideExternalPersonIds(): Array<String> =
        arrayOf(investigatorId, memberId)

}
