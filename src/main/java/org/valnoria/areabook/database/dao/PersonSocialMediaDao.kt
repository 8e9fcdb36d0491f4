/*
 * Loads a person's social media entries joined to their SocialMedia platform, as a Flow, a
 * blocking list, or rebuilt entity objects. The suspend mapper runs the blocking join on the IO
 * dispatcher and copies each flattened row into a PersonSocialMedia with its platform attached.
 */
package org.valnoria.areabook.database.dao

import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import org.valnoria.areabook.database.entities.PersonSocialMedia
import org.valnoria.areabook.database.entities.SocialMedia

@Dao
interface PersonSocialMediaDao : BaseSyncEntityDao<PersonSocialMedia> {
    /**
     * LEFT JOIN keeps entries whose platform row is missing; their socialMedia columns come back
     * null.
     */
    @Query("""
        SELECT psm.*, sm.link AS socialMediaLink, sm.name AS socialMediaName, sm.sortOrder AS socialMediaSortOrder
        FROM PersonSocialMedia psm
        LEFT JOIN SocialMedia sm ON (psm.socialMediaId = sm.id)
        WHERE psm.personId = :personId
    """)
    fun findPersonSocialMediasWithSocialMediaByPersonIdFlow(personId: String): Flow<List<PersonSocialMediaWithSocialMedia>>

    @Query("""
        SELECT psm.*, sm.link AS socialMediaLink, sm.name AS socialMediaName, sm.sortOrder AS socialMediaSortOrder
        FROM PersonSocialMedia psm
        LEFT JOIN SocialMedia sm ON (psm.socialMediaId = sm.id)
        WHERE psm.personId = :personId
    """)
    fun findPersonSocialMediasWithSocialMediaByPersonId(personId: String): List<PersonSocialMediaWithSocialMedia>

    /**
     * The query runs on the IO dispatcher; the mapping then runs back on the caller's context.
     */
    suspend fun findPersonSocialMediasWithPlatformByPersonId(personId: String): List<PersonSocialMedia> = withContext(Dispatchers.IO) { findPersonSocialMediasWithSocialMediaByPersonId(personId) }.map {
        PersonSocialMedia().apply {
            id = it.id
            this.personId = it.personId
            profileName = it.profileName
            socialMediaId = it.socialMediaId
            // The platform object is always built, with its id taken from socialMediaId, even when
            // the join found no platform.
            loadedSocialMediaPlatform = SocialMedia().apply {
                id = it.socialMediaId
                link = it.socialMediaLink
                name = it.socialMediaName
                sortOrder = it.socialMediaSortOrder
            }
        }
    }

    /**
     * Returns plain rows without platform data.
     */
    @Query("SELECT * FROM PersonSocialMedia WHERE personId = :personId")
    fun findAllPersonSocialMediasForPerson(personId: String): List<PersonSocialMedia>
}
