/*
 * Moves a person's privacy notice through two stages. A request marks the person PENDING and
 * queues a SendPrivacyNotification for sync. A recorded delivery marks the person SENT and saves a
 * DataPrivacyNotificationSent holding the method and the value used. Each request or delivery runs
 * its writes through syncActionService.saveEntityWithAction inside
 * areaBookDatabaseWrapper.runInTransaction. Two delete methods remove the queued or sent entity
 * together with its actions, and two flows report whether one exists for a person.
 */
package org.valnoria.areabook.core.domain.dataprivacy

import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest
import org.valnoria.areabook.core.data.dto.people.PrivacyNoticeDeliveryMethod
import org.valnoria.areabook.core.data.dto.people.PrivacyNoticeStatus
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.domain.SocialMediaService
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.analytics.privacynotice.PrivacyNoticeSendNoticeByAddressAnalyticEvent
import org.valnoria.areabook.core.domain.analytics.privacynotice.PrivacyNoticeSendNoticeByEmailAnalyticEvent
import org.valnoria.areabook.core.domain.analytics.privacynotice.PrivacyNoticeSendNoticeByTextAnalyticEvent
import org.valnoria.areabook.core.domain.analytics.privacynotice.PrivacyNoticeSentToSocialMediaAnalyticEvent
import org.valnoria.areabook.core.domain.sync.SyncActionService
import org.valnoria.areabook.core.extensions.toOneLineAddress
import org.valnoria.areabook.database.entities.DataPrivacyNotificationSent
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.database.entities.SendPrivacyNotification

class DataPrivacyNotificationService @Inject constructor(
    private val syncActionService: SyncActionService,
    private val socialMediaService: SocialMediaService,
    private val areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
) {

    /**
     * These getters read the DAO from the wrapper's current database on every access instead of
     * holding one instance.
     */
    private val dataPrivacyNotificationSentDao get() = areaBookDatabaseWrapper.database.dataPrivacyNotificationSentDao
    private val personDao get() = areaBookDatabaseWrapper.database.personDao
    private val sendPrivacyNotificationDao get() = areaBookDatabaseWrapper.database.sendPrivacyNotificationDao

    /**
     * Mutates the caller's Person in place, so the caller's object shows PENDING after this
     * returns.
     */
    suspend fun sendPrivacyNotice(person: Person) {
        areaBookDatabaseWrapper.runInTransaction {
            person.apply {
                privacyNoticeStatus = PrivacyNoticeStatus.PENDING
            }
            syncActionService.saveEntityWithAction(person, personDao, true)
            createAnalyticEvent(person)
            createSendPrivacyNotificationSyncAction(person.id)
        }
    }

    /**
     * Branch order sets priority: a person with both an email and a textable phone posts only the
     * email event. The address branch also accepts a household with only latLong. With none of
     * these, error throws IllegalStateException before the sync action below is created.
     */
    private fun createAnalyticEvent(person: Person) {
        when {
            !person.emailAddress.isNullOrBlank() -> Analytics.postEvent(PrivacyNoticeSendNoticeByEmailAnalyticEvent())
            !person.textablePhoneNumber.isNullOrBlank() -> Analytics.postEvent(PrivacyNoticeSendNoticeByTextAnalyticEvent())
            !person.loadedHousehold?.address.isNullOrBlank() || person.loadedHousehold?.latLong != null ->  Analytics.postEvent(PrivacyNoticeSendNoticeByAddressAnalyticEvent())
            else -> error("Tried to send privacy notice without email or mobile phone")
        }
    }

    /**
     * The entity gets no id of its own here, only personId. The delete method below looks it up by
     * the person id.
     */
    private suspend fun createSendPrivacyNotificationSyncAction(personId: String) {
        val sendPrivacyNotification = SendPrivacyNotification().apply {
            this.personId = personId
        }

        syncActionService.saveEntityWithAction(sendPrivacyNotification, sendPrivacyNotificationDao)
    }

    /**
     * Changes the person only in memory. Both callers save the person afterwards in the same
     * transaction, which persists SENT, the cleared due date and today's date. A null social media
     * id is stored as 0L.
     */
    private suspend fun recordDeliveryOfDataPrivacyNotice(
        person: Person,
        deliveryMethod: PrivacyNoticeDeliveryMethod,
        deliveryValue: String,
        selectedSocialMediaId: Long?,
    ) {
        person.apply {
            privacyNoticeStatus = PrivacyNoticeStatus.SENT
            privacyNoticeDueDate = null
            privacyNoticeStatusDate = LocalDate.now()
        }

        val dataPrivacyNotificationSent = DataPrivacyNotificationSent().apply {
            setPersonId(person.id)
            this.deliveryMethod = deliveryMethod
            this.deliverySocialMediaId = selectedSocialMediaId ?: 0L
            this.deliveryValue = deliveryValue
        }

        syncActionService.saveEntityWithAction(dataPrivacyNotificationSent, dataPrivacyNotificationSentDao)
    }

    /**
     * Uses the one-line household address when present, otherwise coordinates such as lat 40.1 and
     * lng -111.6 giving "40.1, -111.6". Without an address, the !! throws NullPointerException if
     * no household is loaded.
     */
    suspend fun recordDeliveryOfDataPrivacyNoticeToAddress(personAndHousehold: Person) {
        val personAddress = personAndHousehold.loadedHousehold?.address?.let {
            it.toOneLineAddress()
        } ?: personAndHousehold.loadedHousehold!!.let {
            "${it.lat}, ${it.lng}"
        }

        areaBookDatabaseWrapper.runInTransaction {
            // Setting the delivery method before recordDeliveryOfDataPrivacyNotice lets the single
            // save below persist both the method and the SENT status.
            personAndHousehold.privacyNoticeDeliveryMethod = PrivacyNoticeDeliveryMethod.IN_PERSON
            recordDeliveryOfDataPrivacyNotice(personAndHousehold, PrivacyNoticeDeliveryMethod.IN_PERSON, personAddress, null)
            syncActionService.saveEntityWithAction(personAndHousehold, personDao, true)
        }
    }

    /**
     * Only profiles whose socialMediaId equals selectedSocialMediaId count as matches.
     */
    suspend fun recordDeliveryOfDataPrivacyNoticeToSocialMedia(person: Person, selectedSocialMediaId: Long) {
        val personSocialMedia = socialMediaService
            .getAllPersonSocialMediasForPerson(person.id)
            .filter { it.socialMediaId == selectedSocialMediaId }
        val hasWhatsApp = person.whatsAppPhoneNumber != null
        // Fails with IllegalStateException before the transaction when there is neither a matching
        // profile nor a WhatsApp number.
        check(personSocialMedia.isNotEmpty() || hasWhatsApp) { "Unable to find a matching social media profile or WhatsApp phone number for person id ${person.id} with social media id: $selectedSocialMediaId" }

        areaBookDatabaseWrapper.runInTransaction {
            person.apply {
                privacyNoticeDeliveryMethod = PrivacyNoticeDeliveryMethod.SOCIAL_MEDIA
                privacyNoticeDeliverySocialMediaId = selectedSocialMediaId
            }
            Analytics.postEvent(PrivacyNoticeSentToSocialMediaAnalyticEvent(selectedSocialMediaId))
            // A WhatsApp number wins over a matching profile's name even when both exist. With no
            // WhatsApp number, the check above guarantees at least one profile.
            recordDeliveryOfDataPrivacyNotice(
                person = person,
                deliveryMethod = PrivacyNoticeDeliveryMethod.SOCIAL_MEDIA,
                deliveryValue = (if (hasWhatsApp) person.whatsAppPhoneNumber else personSocialMedia.first().profileName)!!,
                selectedSocialMediaId = selectedSocialMediaId,

                )
            syncActionService.saveEntityWithAction(person, personDao, true)
        }
    }

    suspend fun deleteSendPrivacyNotificationForPerson(personId: String) {
        (sendPrivacyNotificationDao.findById(SendPrivacyNotification::class.java, personId))?.let {
            syncActionService.deleteEntityAndActions(it, sendPrivacyNotificationDao)
        }
    }

    suspend fun deleteSentSocialMediaPrivacyNotificationForPerson(personId: String) {
        // Takes the first emission of the flow as a one-time read of the current row, or null when
        // none exists.
        dataPrivacyNotificationSentDao.findByIdFlow(personId).first()?.let {
            syncActionService.deleteEntityAndActions(it, dataPrivacyNotificationSentDao)
        }
    }

    /**
     * Emits true while a queued send entity exists for the person and false once it is gone, for
     * example after deletion.
     */
    fun isSendPrivacyNotificationPendingSyncFlow(personId: String): Flow<Boolean> =
        sendPrivacyNotificationDao.findByIdFlow(personId).mapLatest { it != null }

    fun isSentSocialMediaPrivacyNotificationPendingSyncFlow(personId: String): Flow<Boolean> =
        dataPrivacyNotificationSentDao.findByIdFlow(personId).mapLatest { it != null }

}
