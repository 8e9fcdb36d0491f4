/*
 * Repository for a person's social media profiles, backed by the database's personSocialMediaDao.
 * The joined lookup runs the DAO query on Dispatchers.IO, then rebuilds each flat row into a
 * PersonSocialMedia whose loadedSocialMediaPlatform holds a SocialMedia made from the joined
 * columns.
 */
package org.valnoria.areabook.data.repositories

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.entities.PersonSocialMedia
import org.valnoria.areabook.data.entities.SocialMedia

class PersonSocialMediaRepository @Inject constructor() : BaseSyncEntityRepository<PersonSocialMedia>(PersonSocialMedia::class.java) {

    override fun getDao(): PersonSocialMediaDao =
        AreaBookDatabaseService.database.personSocialMediaDao

    suspend fun findAllPersonSocialMediasForPerson(personId: String) =
        getDao().findAllPersonSocialMediasForPerson(personId)

    suspend fun findPersonSocialMediasWithPlatformByPersonId(personId: String): List<PersonSocialMedia> =
        withContext(Dispatchers.IO) { getDao().findPersonSocialMediasWithPlatformByPersonId(personId) }.map {

            // The entity is rebuilt field by field because the join returns the flat
            // PersonSocialMediaWithSocialMedia type rather than entities.
            PersonSocialMedia().also { personSocialMedia ->
                personSocialMedia.id = it.id
                personSocialMedia.personId = it.personId
                personSocialMedia.profileName = it.profileName
                personSocialMedia.socialMediaId = it.socialMediaId

                personSocialMedia.loadedSocialMediaPlatform = SocialMedia().also { socialMedia ->
                    socialMedia.id = it.socialMediaId
                    socialMedia.link = it.socialMediaLink
                    socialMedia.name = it.socialMediaName
                    socialMedia.sortOrder = it.socialMediaSortOrder
                }
            }

        }

}
