/*
 * Reads social media platforms and people's linked profiles from the database, and routes profile
 * changes through the sync action service. The flow method rebuilds each emitted list of joined
 * rows into PersonSocialMedia objects with their platform attached. The save method trims profile
 * names, converts each info object to an entity and passes saves and deletes to the sync service
 * along with the person-profile DAO.
 */
package org.valnoria.areabook.core.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest
import org.valnoria.areabook.core.data.dto.people.PersonSocialMediaInfo
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.domain.sync.SyncActionService
import org.valnoria.areabook.database.dao.PersonSocialMediaDao
import org.valnoria.areabook.database.dao.SocialMediaDao
import org.valnoria.areabook.database.entities.PersonSocialMedia
import org.valnoria.areabook.database.entities.SocialMedia

class SocialMediaService(
    private val syncActionService: SyncActionService,
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
) {
    private val socialMediaDao: SocialMediaDao get() =
        areaBookDatabaseWrapper.database.socialMediaDao

    private val personSocialMediaDao: PersonSocialMediaDao get() =
        areaBookDatabaseWrapper.database.personSocialMediaDao

    suspend fun getAllActiveSortedSocialMedias() =
        socialMediaDao.findAllActiveSorted()

    fun getAllSocialMediasFlow() =
        socialMediaDao.findAllSocialMediasSortedFlow()

    suspend fun getSocialMedia(id: Long) =
        socialMediaDao.findById(id)

    suspend fun getSocialMediasAllowedForPrivacyNotice() =
        socialMediaDao.findAllSocialMediasAllowedForPrivacyNotice()

    suspend fun getAllPersonSocialMediasForPerson(personId: String) =
        personSocialMediaDao.findAllPersonSocialMediasForPerson(personId)

    suspend fun getPersonSocialMediasWithSocialMediaLoaded(personId: String) =
        personSocialMediaDao.findPersonSocialMediasWithPlatformByPersonId(personId)

    /**
     * mapLatest cancels the mapping of an older list when the query emits a newer one, so
     * subscribers only receive the latest rebuilt list.
     */
    fun getPersonSocialMediasWithSocialMediaByPersonIdFlow(personId: String): Flow<List<PersonSocialMedia>> {
        return personSocialMediaDao.findPersonSocialMediasWithSocialMediaByPersonIdFlow(personId)
            .mapLatest {
                it.map { personSocialMediaWithSocialMediaDetails ->
                    val socialMedia = PersonSocialMedia().apply {
                        id = personSocialMediaWithSocialMediaDetails.id
                        this.personId = personSocialMediaWithSocialMediaDetails.personId
                        profileName = personSocialMediaWithSocialMediaDetails.profileName
                        socialMediaId = personSocialMediaWithSocialMediaDetails.socialMediaId
                    }

                    // Only the id, link, name and sort order come from the joined row; any other
                    // SocialMedia fields keep the values a new SocialMedia() starts with.
                    socialMedia.loadedSocialMediaPlatform = SocialMedia().apply {
                        id = personSocialMediaWithSocialMediaDetails.socialMediaId
                        link = personSocialMediaWithSocialMediaDetails.socialMediaLink
                        name = personSocialMediaWithSocialMediaDetails.socialMediaName
                        sortOrder = personSocialMediaWithSocialMediaDetails.socialMediaSortOrder
                    }

                    socialMedia
                }
            }
    }

    /**
     * All saves run before any deletes, so an entry that appears in both lists is saved first and
     * then deleted.
     */
    suspend fun savePersonSocialMedias(
        personSocialMedias: List<PersonSocialMediaInfo>,
        personSocialMediasToDelete: List<PersonSocialMediaInfo>,
    ) {
        personSocialMedias.forEach {
            // Trimming writes back to the caller's info object, so the caller sees the trimmed
            // name afterwards; a null name stays null.
            it.profileName = it.profileName?.trim()
            val personSocialMedia = PersonSocialMedia.fromSocialMediaInfo(it)
            syncActionService.saveEntityWithAction(personSocialMedia, personSocialMediaDao)
        }
        // Deleted entries are converted the same way but skip the trim, since only their identity
        // is needed for the delete action.
        personSocialMediasToDelete.forEach {
            val personSocialMedia = PersonSocialMedia.fromSocialMediaInfo(it)
            syncActionService.deleteEntityWithAction(personSocialMedia, personSocialMediaDao)
        }
    }
}
