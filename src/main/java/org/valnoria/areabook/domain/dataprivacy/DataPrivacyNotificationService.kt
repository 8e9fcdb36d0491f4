/*
 * Records that a person's data privacy notice should be sent, or has already been sent through
 * social media. Each path updates the person and stores a sync entity for them inside one database
 * transaction. sendPrivacyNotice marks the person pending, posts an email or text analytic event
 * and stores a SendPrivacyNotification. savePrivacyNoticeSentToSocialMedia marks the notice sent
 * and stores a DataPrivacyNotificationSent holding the profile name. The pending-sync checks read
 * an existing entity for the person id as unsynced work, and the delete methods remove that entity
 * with its actions.
 */
package org.valnoria.areabook.domain.dataprivacy

import java.time.LocalDate

import javax.inject.Inject

import org.valnoria.areabook.data.db.AreaBookDatabaseService
import org.valnoria.areabook.data.dto.people.PrivacyNoticeDeliveryMethod
import org.valnoria.areabook.data.dto.people.PrivacyNoticeStatus
import org.valnoria.areabook.data.entities.DataPrivacyNotificationSent
import org.valnoria.areabook.data.entities.Person
import org.valnoria.areabook.data.entities.SendPrivacyNotification
import org.valnoria.areabook.data.repositories.DataPrivacyNotificationSentRepository
import org.valnoria.areabook.data.repositories.PersonRepository
import org.valnoria.areabook.data.repositories.SendPrivacyNotificationRepository
import org.valnoria.areabook.domain.SocialMediaService
import org.valnoria.areabook.domain.SyncActionService
import org.valnoria.areabook.domain.analytics.privacynotice.PrivacyNoticeSendNoticeByEmailAnalyticEvent
import org.valnoria.areabook.domain.analytics.privacynotice.PrivacyNoticeSendNoticeByTextAnalyticEvent
import org.valnoria.areabook.domain.analytics.privacynotice.PrivacyNoticeSentToSocialMediaAnalyticEvent
import org.valnoria.areabook.util.Analytics

class DataPrivacyNotificationService @Inject constructor(
    private val syncActionService: SyncActionService,
    private val sendPrivacyNotificationRepository: SendPrivacyNotificationRepository,
    private val dataPrivacyNotificationSentRepository: DataPrivacyNotificationSentRepository,
    private val socialMediaService: SocialMediaService,
    internal val personRepository: PersonRepository,
) {

    suspend fun sendPrivacyNotice(person: Person) {
        // The save, the analytic event and the sync action share one runInTransaction block.
        // createAnalyticEvent throws after the person is saved but before the sync action is
        // created.
        AreaBookDatabaseService.runInTransaction {
            person.privacyNoticeStatus = PrivacyNoticeStatus.PENDING

            personRepository.save(person)

            createAnalyticEvent(person)

            createSendPrivacyNotificationSyncAction(person.id)
        }
    }

    private fun createAnalyticEvent(person: Person) {
        // Email wins: a person with both an email and a textable phone number only produces the
        // email event. Blank values count as missing, so an email of "  " falls through to the
        // phone check.
        when {
            person.emailAddress.isNullOrBlank().not() -> {
                Analytics.postEvent(PrivacyNoticeSendNoticeByEmailAnalyticEvent())
            }
            person.textablePhoneNumber.isNullOrBlank().not() -> {
                Analytics.postEvent(PrivacyNoticeSendNoticeByTextAnalyticEvent())
            }
            else -> error("Tried to send privacy notice without email or mobile phone")
        }
    }

    internal suspend fun createSendPrivacyNotificationSyncAction(personId: String) {
        // Holds only the person id; saveEntityWithAction stores it with its sync action, and
        // isSendPrivacyNotificationPendingSync later finds it by that same id.
        SendPrivacyNotification().apply {
            setPersonId(personId)
        }.also {
            syncActionService.saveEntityWithAction(it, sendPrivacyNotificationRepository)
        }
    }

    suspend fun savePrivacyNoticeSentToSocialMedia(person: Person, selectedSocialMediaId: Long) {
        val personSocialMedias = socialMediaService.getAllPersonSocialMediasForPerson(person.id)
        val matchingSocialMediaProfiles =
            personSocialMedias.filter { it.socialMediaId == selectedSocialMediaId }

        // The lookup runs before the transaction, so a missing profile fails before any person
        // field changes. For example, id 7 with profiles for ids 3 and 5 throws here and leaves
        // the status untouched.
        if (matchingSocialMediaProfiles.isEmpty()) error("Unable to find a matching social media profile for person id ${person.id} with social media id: $selectedSocialMediaId")

        AreaBookDatabaseService.runInTransaction {
            person.privacyNoticeStatus = PrivacyNoticeStatus.SENT
            person.privacyNoticeDeliveryMethod = PrivacyNoticeDeliveryMethod.SOCIAL_MEDIA
            person.privacyNoticeDeliverySocialMediaId = selectedSocialMediaId
            // A sent notice no longer has a due date; the status date records today instead.
            person.privacyNoticeDueDate = null
            person.privacyNoticeStatusDate = LocalDate.now()
            personRepository.save(person)

            Analytics.postEvent(PrivacyNoticeSentToSocialMediaAnalyticEvent(selectedSocialMediaId))

            // If several profiles share the selected id, the first one's name is used. A null
            // profileName throws here, after the person has already been saved in this block.
            val socialMediaProfileName = matchingSocialMediaProfiles.first().profileName!!
            createSentSocialMediaPrivacyNoticeSyncAction(person.id, selectedSocialMediaId, socialMediaProfileName)
        }
    }

    internal suspend fun createSentSocialMediaPrivacyNoticeSyncAction(personId: String, selectedSocialMediaId: Long, socialMediaProfileName: String) {
        DataPrivacyNotificationSent().apply {
            this.personId = personId
            this.deliveryMethod = PrivacyNoticeDeliveryMethod.SOCIAL_MEDIA
            this.deliverySocialMediaId = selectedSocialMediaId
            this.deliveryValue = socialMediaProfileName
        }.also {
            syncActionService.saveEntityWithAction(it, dataPrivacyNotificationSentRepository)
        }
    }

    /**
     * True while either entity still exists for the person. The second lookup is skipped when the
     * first finds one.
     */
    suspend fun isPrivacyNotificationPendingSync(personId: String): Boolean =
        isSendPrivacyNotificationPendingSync(personId) || isSentSocialMediaPrivacyNotificationPendingSync(personId)

    suspend fun deleteSendPrivacyNotificationForPerson(personId: String) {
        // Both repositories are queried by person id, so each person has at most one entity of
        // each kind. When none exists, the delete does nothing.
        sendPrivacyNotificationRepository.findById(personId)?.let {
            syncActionService.deleteEntityAndActions(it, sendPrivacyNotificationRepository)
        }
    }

    internal suspend fun isSendPrivacyNotificationPendingSync(personId: String): Boolean =
        sendPrivacyNotificationRepository.findById(personId) != null

    suspend fun deleteSentSocialMediaPrivacyNotificationForPerson(personId: String) {
        dataPrivacyNotificationSentRepository.findById(personId)?.let {
            syncActionService.deleteEntityAndActions(it, dataPrivacyNotificationSentRepository)
        }
    }

    internal suspend fun isSentSocialMediaPrivacyNotificationPendingSync(personId: String): Boolean =
        dataPrivacyNotificationSentRepository.findById(personId) != null

}
