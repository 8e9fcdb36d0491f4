/*
 * Holds a church unit's id, number, name, language, type and country. Its extension
 * toFilterLocation builds a FilterLocation from orgName and id, and throws NullPointerException
 * when orgName is null.
 */
package org.valnoria.areabook.database.entities

import com.google.gson.annotations.Expose
import java.io.Serializable
import org.valnoria.areabook.core.data.dto.OrgType
import org.valnoria.areabook.core.data.dto.filter.person.FilterLocation

class ChurchUnit(): Serializable, AreaBookLongIdEntity {
    @Expose override var id: Long = 0
    @Expose var unitNumber: Long? = null
    @Expose var orgName: String? = null
    @Expose var languageId: Long? = null
    @Expose var orgType: OrgType? = null
    @Expose var countryId: Long? = null
}

/*
 * Extension functions for [ChurchUnit].
 */

/** Returns the [FilterLocation] for the [ChurchUnit]'s [ChurchUnit.orgName] and [ChurchUnit.id]. */
fun ChurchUnit.toFilterLocation() =
    FilterLocation(orgName!!, id)
