/*
 * Reads social media platforms and a person's linked profiles from two repositories, and writes
 * changes to a person's profiles. Reads pass straight through to a repository. Writes go through
 * syncActionService's saveEntityWithAction and deleteEntityWithAction, with the repository passed
 * along, instead of calling the repository directly.
 */
package org.valnoria.areabook.domain

import javax.inject.Inject
import org.valnoria.areabook.data.entities.PersonSocialMedia
import org.valnoria.areabook.data.repositories.PersonSocialMediaRepository
import org.valnoria.areabook.data.repositories.SocialMediaRepository

class SocialMediaService @Inject constructor(
    private val socialMediaRepository: SocialMediaRepository,
    private val personSocialMediaRepository: PersonSocialMediaRepository,
    private val syncActionService: SyncActionService,
) {

    suspend fun getAllSocialMedias() =
        socialMediaRepository.findAllSocialMediasSorted()

    suspend fun getSocialMediasAllowedForPrivacyNotice() =
        socialMediaRepository.findAllSocialMediasAllowedForPrivacyNotice()

    suspend fun getAllActiveSortedSocialMedias() =
        socialMediaRepository.findAllActiveSorted()

    suspend fun getSocialMedia(id: Long) =
        socialMediaRepository.findById(id)

    suspend fun getAllPersonSocialMediasForPerson(personId: String) =
        personSocialMediaRepository.findAllPersonSocialMediasForPerson(personId)

    suspend fun getPersonSocialMediasWithSocialMediaLoaded(personId: String) =
        personSocialMediaRepository.findPersonSocialMediasWithPlatformByPersonId(personId)

    /**
     * Saves every entry before deleting any, so an entry that appears in both lists is saved and
     * then deleted. An empty list leaves its half as a no-op.
     */
    suspend fun savePersonSocialMedias(
        personSocialMedias: List<PersonSocialMedia>,
        personSocialMediasToDelete: List<PersonSocialMedia>,
    ) {
        personSocialMedias.forEach {
            // Trims surrounding whitespace before saving, so "  name " is stored as "name". A null
            // profile name stays null.
            it.profileName = it.profileName?.trim()
            syncActionService.saveEntityWithAction(it, personSocialMediaRepository)
        }
        personSocialMediasToDelete.forEach { syncActionService.deleteEntityWithAction(it, personSocialMediaRepository) }
    }

}
