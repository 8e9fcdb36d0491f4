/*
 * Room queries for a person's social media profiles: one returns the stored rows sorted by profile
 * name, the other joins each row to its SocialMedia platform.
 */
package org.valnoria.areabook.data.repositories

import androidx.room.Dao
import androidx.room.Query
import org.valnoria.areabook.data.entities.PersonSocialMedia

@Dao
interface PersonSocialMediaDao : BaseSyncEntityDao<PersonSocialMedia> {

    @Query("SELECT * FROM PersonSocialMedia WHERE personId = :personId ORDER BY profileName")
    fun findAllPersonSocialMediasForPerson(personId: String): List<PersonSocialMedia>

    /**
     * Column aliases must match the PersonSocialMediaWithSocialMedia property names for Room to
     * map them; with no ORDER BY, row order is not fixed.
     */
    @Query("""
    SELECT personSM.id, personSM.personId, personSM.profileName, 
               personSM.socialMediaId, sm.name AS socialMediaName, sm.link AS socialMediaLink, sm.sortOrder AS socialMediaSortOrder
        FROM PersonSocialMedia personSM
    LEFT JOIN SocialMedia sm ON sm.id = personSM.socialMediaId
    WHERE personId = :personId 
                          """)
    fun findPersonSocialMediasWithPlatformByPersonId(personId: String): List<PersonSocialMediaWithSocialMedia>

}
