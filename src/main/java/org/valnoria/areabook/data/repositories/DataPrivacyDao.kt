/*
 * Resolves a person's effective privacy level: the person's own value if set, else the area's or
 * district's value, else a locale-wide constant. Both queries use this same COALESCE chain. One
 * returns the level for a single person, and the other counts how many of a set of people resolve
 * to anything other than a given level. Neither query writes.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import org.valnoria.areabook.data.dto.dataprivacy.PrivacyLevel

@Dao
interface DataPrivacyDao {

    /**
     * Two inner-joined branches, one through the person's area and one through the district, are
     * merged by UNION, which drops identical (level, personId) rows. With a person-level value
     * both branches match and collapse to one row. A person with neither a matching area nor
     * district gives no row, so null comes back. Example: no person level, area level A, district
     * level B yields two rows, and the single nullable return reads one of them.
     */
    @Transaction
    @Query("""SELECT privacyLevel FROM (
        SELECT COALESCE(p.${DbInfo.PERSON_PRIVACY_LEVEL}, COALESCE(a.${DbInfo.AREA_PRIVACY_LEVEL}, 
            ${Constants.LOCALE_PRIVACY_LEVEL})) as privacyLevel, p.personId
        FROM ${DbInfo.PERSON_TABLE} p, ${DbInfo.AREA_TABLE} a
        WHERE a.${DbInfo.AREA_ID} = p.${DbInfo.PERSON_AREA_ID} 
        AND p.${DbInfo.PERSON_ID} = :personId
        UNION
        SELECT COALESCE(p.${DbInfo.PERSON_PRIVACY_LEVEL}, COALESCE(d.${DbInfo.DISTRICT_PRIVACY_LEVEL}, 
            ${Constants.LOCALE_PRIVACY_LEVEL})) as privacyLevel, p.personId
        FROM ${DbInfo.PERSON_TABLE} p, ${DbInfo.DISTRICT_TABLE} d
        WHERE d.${DbInfo.DISTRICT_ID} = p.${DbInfo.PERSON_DISTRICT_ID} 
        AND p.${DbInfo.PERSON_ID} = :personId
    ) 
    """)
    fun findPrivacyLevelForPerson(personId: String): PrivacyLevel?

    @Transaction
    @Query("""SELECT DISTINCT COUNT(p.${DbInfo.PERSON_ID}) FROM ${DbInfo.PERSON_TABLE} p
        LEFT JOIN ${DbInfo.AREA_TABLE} a ON p.${DbInfo.PERSON_AREA_ID} = a.${DbInfo.AREA_ID}
        LEFT JOIN ${DbInfo.DISTRICT_TABLE} d ON p.${DbInfo.PERSON_DISTRICT_ID} = d.${DbInfo.DISTRICT_ID}
        WHERE p.${DbInfo.PERSON_ID} IN (:personIds)
        AND (
            (COALESCE(p.${DbInfo.PERSON_PRIVACY_LEVEL}, COALESCE(a.${DbInfo.AREA_PRIVACY_LEVEL}, 
                ${Constants.LOCALE_PRIVACY_LEVEL})) != :privacyLevel)
            OR (COALESCE(p.${DbInfo.PERSON_PRIVACY_LEVEL}, COALESCE(d.${DbInfo.DISTRICT_PRIVACY_LEVEL}, 
                ${Constants.LOCALE_PRIVACY_LEVEL})) != :privacyLevel)
        )
    """)
    /**
     * The area and the district are the person's own, as in findPrivacyLevelForPerson; a person
     * without one is still counted. A mismatch on either path counts the person.
     */
    fun countPeopleByPrivacyLevelOtherThan(
        personIds: List<String>,
        privacyLevel: PrivacyLevel
    ) : Int

}
