/*
 * Lists the Facebook pages reached from social indicator values through each missionary's area.
 * Each query adds its own WHERE clause and ordering to one shared join, scoped by area, zone,
 * district, missionary or nothing.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.database.entities.SocialFacebookPage

/**
 * A page joined through several indicator rows would repeat, so DISTINCT collapses those rows. The
 * inner joins drop indicators whose missionary or area row is missing.
 */
private const val FACEBOOK_PAGES_SELECT = """
    SELECT DISTINCT fp.*
    FROM SocialUserIndicatorValue as si
    JOIN Missionary m ON m.cmisId = si.cmisId
    JOIN ProsArea pa ON pa.id = m.areaId
    JOIN SocialFacebookPage as fp ON fp.queueId = si.queueId
"""

@Dao
interface SocialFacebookPageDao : BaseSyncEntityDao<SocialFacebookPage> {

    /**
     * Ties on the page name fall back to createDate.
     */
    @Query(FACEBOOK_PAGES_SELECT + """
      WHERE pa.id = :areaId
      ORDER BY fp.pageOrRedirectPageNameOrMessage, fp.createDate
    """
    )
    fun getFacebookPagesByAreaId(areaId: Long): List<SocialFacebookPage>

    @Query(FACEBOOK_PAGES_SELECT + """
      WHERE pa.zoneId = :zoneId
      ORDER BY fp.pageOrRedirectPageNameOrMessage, fp.createDate
    """
    )
    fun getFacebookPagesByZoneId(zoneId: Long): List<SocialFacebookPage>

    @Query(FACEBOOK_PAGES_SELECT + """
      WHERE pa.districtId = :districtId
      ORDER BY fp.pageOrRedirectPageNameOrMessage, fp.createDate
    """
    )
    fun getFacebookPagesByDistrictId(districtId: Long): List<SocialFacebookPage>

    /**
     * This filters on the indicator's cmisId, yet the ProsArea join still requires the missionary
     * to have an area.
     */
    @Query(FACEBOOK_PAGES_SELECT + """
      WHERE si.cmisId = :cmisId
      ORDER BY fp.pageOrRedirectPageNameOrMessage, fp.createDate
    """
    )
    fun getFacebookPagesByCmisId(cmisId: Long): List<SocialFacebookPage>

    /**
     * With no WHERE clause, this still returns only the pages reachable through the joins.
     */
    @Query(FACEBOOK_PAGES_SELECT + """
      ORDER BY fp.pageOrRedirectPageNameOrMessage, fp.createDate
    """
    )
    fun getAllFacebookPages(): List<SocialFacebookPage>

}
