/*
 * Declares every destination and outside action the teaching record screen can request. Most are
 * moves to other screens keyed by a person id, and the rest are hand-offs to email, phone, text,
 * URLs and other apps, plus showExplodingFab and refreshFields for the screen itself.
 * Implementations decide how each request is carried out, and the interface fixes only the
 * arguments each one needs.
 */
package org.valnoria.areabook.view.teachingrecord

import java.time.LocalDate

import org.valnoria.areabook.data.dto.ContactType
import org.valnoria.areabook.data.dto.commitments.CommitmentInfo
import org.valnoria.areabook.data.dto.dataprivacy.PrivacyLevel
import org.valnoria.areabook.data.dto.event.EventType
import org.valnoria.areabook.data.dto.event.TeachingItemInfo
import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.data.dto.people.PersonGender
import org.valnoria.areabook.data.dto.people.PersonOwnerStatus
import org.valnoria.areabook.data.dto.people.PersonStatus
import org.valnoria.areabook.view.people.person.moreinfo.MoreInfoSection

interface TeachingRecordRouter {
    fun moveBack()
    fun moveToEditContact(personId: String)
    fun moveToEditHousehold(personId: String, householdId: String)
    fun moveToTeachingRecord(person: PersonFullNameAndStatusContainer)
    fun moveToMergePerson(personId: String, isCmis: Boolean)
    fun moveToSendPerson(personId: String)
    /**
     * privacyLevel is nullable here and in the principles and commitments moves, so callers may
     * pass no level.
     */
    fun moveToDropPerson(personId: String, privacyLevel: PrivacyLevel?)
    fun moveToStoppedTeaching(personId: String, ownerStatus: PersonOwnerStatus)
    /**
     * Same arguments as moveToStoppedTeaching, but it also carries a dropId.
     */
    fun moveToStoppedTeachingInstance(personId: String, dropId: String, ownerStatus: PersonOwnerStatus)
    fun moveToAddContactAttempt(personId: String, contactType: ContactType)
    fun moveToNurture()
    fun moveToArchivedRecord(personId: String)
    fun moveToOfferDetails(personId: String, personOfferItemId: String)
    /**
     * date may be null, while ownerStatus and privacyLevel travel with the person id.
     */
    fun moveToPrinciplesForPerson(
        personId: String,
        date: LocalDate?,
        ownerStatus: PersonOwnerStatus,
        privacyLevel: PrivacyLevel?,
    )
    fun moveToCommitmentsForPerson(
        personId: String,
        personGender: PersonGender,
        personStatus: PersonStatus,
        ownerStatus: PersonOwnerStatus,
        privacyLevel: PrivacyLevel?,
    )
    fun moveToBaptismDates(personId: String)
    fun moveToAddEvent(personId: String)
    fun moveToEvent(eventId: String, eventType: EventType)
    fun moveToEditCommitment(commitment: CommitmentInfo)
    fun moveToEditGroups()
    fun moveToGroup(groupId: String)
    fun moveToEditFellowshipperFor(personId: String)
    fun moveToEditFellowshippers(personId: String)
    fun moveToEditBackgroundInfoTagsForPerson(personId: String)
    fun moveToEditHelpNeededTagsForPerson(personId: String)
    fun moveToEditMoreInfo(personId: String, section: MoreInfoSection)
    fun moveToEditAvailability(personId: String)
    fun moveToMap(personId: String)
    fun moveToLocalInfo(personId: String)
    fun moveToConvertDataEntry(personId: String)
    fun moveToMergeInfo()
    /**
     * Referral information can be reached either by a person referral id here or by a person id
     * through moveToReferralInformationByPersonId.
     */
    fun moveToReferralInformationByPersonReferralId(personReferralId: String)
    fun moveToGoalOnPlanStep(goalId: String)
    fun moveToPersonPlanNote(personPlanNoteId: String, ownerStatus: PersonOwnerStatus)
    fun moveToReferralInformationByPersonId(personId: String)
    fun moveToSacramentAttendance(attendanceId: String)
    fun moveToProgressRecordTraining()
    fun moveToTrackingProgressPage()
    fun moveToViewTask(taskId: String)
    fun moveToAddTaskForPerson(personId: String)
    fun moveToPrivacyNotice(personId: String)
    fun moveToReferralFeedback(personId: String, isFromMenu: Boolean)
    fun moveToViewAllSacramentAttendance(personId: String)
    fun moveToSendInspiration()
    /**
     * This is one of two methods here that report a Boolean back to the caller, the other being
     * openApp.
     */
    fun moveToGospelLibraryLinks(): Boolean
    /**
     * Takes the links as an ArrayList rather than a List, so callers must hand over that concrete
     * type.
     */
    fun moveToShareLink(personId: String, contentLinks: ArrayList<TeachingItemInfo>)

    /**
     * These three receive the raw address or number string.
     */
    fun sendEmail(recipientEmail: String)
    fun callPhone(number: String)
    fun textPhone(number: String)
    
    fun showExplodingFab()

    fun openUrl(url: String)
    /**
     * Takes a URI string rather than a URL and, like moveToGospelLibraryLinks, returns a Boolean.
     */
    fun openApp(uri: String): Boolean

    fun refreshFields()
}
