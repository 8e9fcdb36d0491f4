package org.valnoria.areabook.core.domain.person

import java.time.LocalDate
import org.valnoria.areabook.core.data.dto.people.ContactInfo
import org.valnoria.areabook.core.data.dto.people.MoreInfo
import org.valnoria.areabook.core.data.dto.people.PersonSocialMediaInfo
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper
import org.valnoria.areabook.core.domain.QuickNoteService
import org.valnoria.areabook.core.domain.SocialMediaService
import org.valnoria.areabook.core.domain.referrals.SendService
import org.valnoria.areabook.core.domain.sync.SyncActionService
import org.valnoria.areabook.core.extensions.toMilliseconds
import org.valnoria.areabook.database.entities.Household
import org.valnoria.areabook.database.entities.Person

class PersonService(
    internal val syncActionService: SyncActionService,
    private val socialMediaService: SocialMediaService,
    private val quickNoteService: QuickNoteService,
    private val sendService: SendService,
    internal val areaBookDatabaseWrapper: AreaBookDatabaseWrapper,
) {

    /**
     * Values collected from the form and applied inside the save transaction; a null field means
     * the existing value is left unchanged.
     */
    class PersonSaveItems {
        var newFindingSource: Long? = null
        var newIsOnline: Boolean? = null
        var newUnitId: Long? = null
    }

    private suspend fun runSaveTransaction(
        needToSendPrivacyNotice: Boolean,
        isPrivacyNoticeHandDelivered: Boolean,
        noticeSentToSocialMediaId: Long?,
        mainHousehold: Household,
        mainPerson: Person,
        personSaveItems: PersonSaveItems,
        personSocialMedias: List<PersonSocialMediaInfo>,
        personSocialMediasToDelete: List<PersonSocialMediaInfo>,
        needToSetPrivacyNoticeDueDate: Boolean,
        needToClearOutPrivacyNoticeDueDate: Boolean,
        quickNoteId: String?,
        needToSavePersonsInHousehold: Boolean,
        originalPersonsInHousehold: List<Person>,
        prosAreaIdChanged: Boolean,
    ) {
        areaBookDatabaseWrapper.runInTransaction {
            // Runs before the household is saved below, so any change it makes to the household
            // goes out in the same save.
            handleOnlineAndLocalUnitForSave(personSaveItems.newIsOnline, personSaveItems.newUnitId, mainHousehold)

            // A null finding source keeps the person's current one.
            if (personSaveItems.newFindingSource != null) {
                mainPerson.findingSourceId = personSaveItems.newFindingSource
            }
            handleStatusForSave(mainPerson)

            // The due date is set before the person is saved below, so it is stored with this
            // save; a notice sent today falls due 30 days later.
            if (needToSendPrivacyNotice) {
                mainPerson.privacyNoticeDueDate = LocalDate.now().plusDays(30)
            }

            syncActionService.saveEntityWithAction(mainHousehold, householdDao)
            syncActionService.saveEntityWithAction(mainPerson, personDao)

            // The main person was already saved above, so only the other household members are saved here
            if (needToSavePersonsInHousehold) {
                originalPersonsInHousehold.filter { it.id != mainPerson.id }.forEach { person ->
                    syncActionService.saveEntityWithAction(person, personDao)
                }
            }

            socialMediaService.savePersonSocialMedias(personSocialMedias, personSocialMediasToDelete)

            handleDataPrivacyInSaveTransaction(
                mainHousehold,
                needToSetPrivacyNoticeDueDate,
                needToClearOutPrivacyNoticeDueDate,
                isPrivacyNoticeHandDelivered,
                mainPerson,
                noticeSentToSocialMediaId,
                needToSendPrivacyNotice
            )

            if (quickNoteId != null) {
                quickNoteService.markQuickNoteAsUsed(quickNoteId)
            }

            if (prosAreaIdChanged) {
                // Callers must only flag an area change when the main person has a teaching area;
                // a null prosAreaId throws here and aborts the transaction.
                sendService.reassignHouseholdToAreaWithSameUnit(mainHousehold.id, mainPerson.prosAreaId!!)
            }
        }
    }

    private fun setContactInfoOnPerson(person: Person, contactInfo: ContactInfo) {
        person.firstName = contactInfo.firstName?.trim()
        person.lastName = contactInfo.lastName?.trim()
        person.preferredContactType = contactInfo.preferredContactType
        // A do-not-contact person gets today's date on every save, and unchecking the flag clears
        // it.
        person.doNotContactDate = if (contactInfo.isDoNotContact) LocalDate.now().toMilliseconds() else null
        setPreferredEmailAndPhoneOnPerson(person, contactInfo)
        setEmailsAndPhonesOnPerson(person, contactInfo)
    }

    // Text and WhatsApp flags are only kept for phone numbers that are filled in
    private fun setEmailsAndPhonesOnPerson(person: Person, contactInfo: ContactInfo) {
        // A whitespace-only number is stored as an empty string rather than null, and its text and
        // WhatsApp flags are false.
        person.phoneMobile = contactInfo.phoneNumberMobile?.trim()
        person.phoneMobileTextable =
            if (!contactInfo.phoneNumberMobile.isNullOrBlank()) contactInfo.phoneNumberMobileCanText else false
        person.phoneMobileHasWhatsApp =
            if (!contactInfo.phoneNumberMobile.isNullOrBlank()) contactInfo.phoneNumberMobileHasWhatsApp else false

        person.phoneHome = contactInfo.phoneNumberHome?.trim()
        person.phoneHomeTextable =
            if (!contactInfo.phoneNumberHome.isNullOrBlank()) contactInfo.phoneNumberHomeCanText else false
        person.phoneHomeHasWhatsApp =
            if (!contactInfo.phoneNumberHome.isNullOrBlank()) contactInfo.phoneNumberHomeHasWhatsApp else false

        person.phoneWork = contactInfo.phoneNumberWork?.trim()
        person.phoneWorkTextable =
            if (!contactInfo.phoneNumberWork.isNullOrBlank()) contactInfo.phoneNumberWorkCanText else false
        person.phoneWorkHasWhatsApp =
            if (!contactInfo.phoneNumberWork.isNullOrBlank()) contactInfo.phoneNumberWorkHasWhatsApp else false

        person.phoneOther = contactInfo.phoneNumberOther?.trim()
        person.phoneOtherTextable =
            if (!contactInfo.phoneNumberOther.isNullOrBlank()) contactInfo.phoneNumberOtherCanText else false
        person.phoneOtherHasWhatsApp =
            if (!contactInfo.phoneNumberOther.isNullOrBlank()) contactInfo.phoneNumberOtherHasWhatsApp else false

        person.emailHome = contactInfo.emailHome?.trim()
        person.emailWork = contactInfo.emailWork?.trim()
        person.emailFamily = contactInfo.emailFamily?.trim()
        person.emailOther = contactInfo.emailOther?.trim()
    }

    private fun setMoreInfoOnPersonAndPersonSaveItems(
        moreInfo: MoreInfo,
        person: Person,
        personSaveItems: PersonSaveItems,
        isCreatingNewPerson: Boolean
    ) {
        person.backgroundInformation = moreInfo.backgroundInfo?.trim()
        person.preferredLanguageId = moreInfo.language
        person.missionCampaignId = moreInfo.campaignId
        person.foundByPersonId = moreInfo.foundByPersonId

        // Returning members and recent converts are never shown on the progress record, whatever
        // the form says.
        if (moreInfo.status != PersonStatus.RETURNING_MEMBER && moreInfo.status != PersonStatus.RECENT_CONVERT) {
            person.showOnProgressRecord = moreInfo.isShowOnProgressRecord
        } else {
            person.showOnProgressRecord = false
        }

        // Membership records only take a finding source from the form when they are non-members of
        // record.
        if (!person.isCmis || person.isNonMemberOfRecord) {
            personSaveItems.newFindingSource = moreInfo.findingSourceId
        }

        // Records that come from membership keep their own age, gender, status and unit
        if (!person.isCmis) {
            person.ageCategory = moreInfo.ageCategory
            person.gender = moreInfo.gender
            person.status = moreInfo.status
            // Unit and online changes apply only to new people or to those known not to be in a
            // membership household; a null loaded value skips them for existing people.
            if (person.loadedIsInCmisHousehold == false || isCreatingNewPerson) {
                personSaveItems.newUnitId = moreInfo.orgId
                personSaveItems.newIsOnline = moreInfo.isOnline
            }
        }

        // A null teaching area keeps the person's current area.
        if (moreInfo.teachingAreaId != null) {
            person.prosAreaId = moreInfo.teachingAreaId
        }
    }
}
