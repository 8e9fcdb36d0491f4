/*
 * Loads the church unit details linked to a person, filtered by org type, with each link's
 * isBestMatch flag added.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.core.data.dto.OrgType
import org.valnoria.areabook.database.entities.LocalInfoOrg

@Dao
interface LocalInfoOrgDao {

    /**
     * An empty orgTypes list matches nothing, and a unit linked to the person twice appears twice.
     */
    @Query("""
        SELECT cud.*, po.isBestMatch
        FROM ChurchUnitDetail cud
        JOIN LocalInfoPersonOrg po on po.orgId = cud.orgId
        WHERE po.personId = :personId
        AND cud.orgType in (:orgTypes)
    """
    )
    fun findByLocalInfoPersonIdAndOrgTypes(personId: String, orgTypes: List<OrgType>): List<LocalInfoOrg>
}
