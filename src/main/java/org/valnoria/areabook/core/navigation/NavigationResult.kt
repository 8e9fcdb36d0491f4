/*
 * Defines a closed family of serializable result types, each a plain class whose read-only
 * properties carry the values one kind of result reports. The sealed parent lets a `when` over a
 * NavigationResult be exhaustive without an else branch. Adding a subclass therefore makes every
 * such exhaustive `when` fail to compile until it handles the new case. The types hold no shared
 * state and need no particular order of calls.
 */
package org.valnoria.areabook.core.navigation

import java.io.Serializable
import org.valnoria.areabook.core.data.dto.IdName
import org.valnoria.areabook.core.data.dto.MissionaryInfo
import org.valnoria.areabook.core.data.dto.ProsAreaInfo
import org.valnoria.areabook.core.data.dto.calendar.ScheduledDateTime
import org.valnoria.areabook.core.data.dto.commitments.SelectedCommitmentStatus
import org.valnoria.areabook.core.data.dto.event.EventVerifyStatus
import org.valnoria.areabook.core.data.dto.event.TeachingItemInfo
import org.valnoria.areabook.core.data.dto.map.LatLong
import org.valnoria.areabook.core.data.dto.mission.MissionFilterInfo
import org.valnoria.areabook.core.data.dto.people.DeletePersonReason
import org.valnoria.areabook.core.data.dto.people.MergePerson
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.data.dto.repeat.RepeatInfo
import org.valnoria.areabook.core.data.dto.sacrament.SacramentInvitationStatus
import org.valnoria.areabook.database.entities.LocalInfoArea
import org.valnoria.areabook.database.entities.Place

/**
 * No serialVersionUID is declared, so Java serialization computes one from each class's shape.
 * Adding, removing or retyping a property changes that value, and instances serialized before the
 * change then fail to deserialize. Serializing any subclass also throws NotSerializableException
 * unless every object it holds is itself serializable at runtime.
 */
sealed class NavigationResult : Serializable {
    /**
     * These are ordinary classes, not data classes. Equality is therefore by identity, and
     * toString does not list the properties. Two results with the same contents do not compare
     * equal.
     */
    class AddCommitmentsResult(val selectedItems: ArrayList<TeachingItemInfo>, val selectedCommitmentStatuses: ArrayList<SelectedCommitmentStatus>, val reportPerPerson: Boolean) : NavigationResult()
    class AddAdditionalCommitmentsResult(val selectedItems: ArrayList<TeachingItemInfo>) : NavigationResult()
    class AddPrinciplesResult(val selectedPrinciples: ArrayList<TeachingItemInfo>, val selectedCommitments: ArrayList<TeachingItemInfo>, val selectedCommitmentStatuses: ArrayList<SelectedCommitmentStatus>, val sameForAll: Boolean) : NavigationResult()
    /**
     * The map goes from a String key to that key's list of teaching items. Both HashMap and
     * ArrayList implement Serializable, so the containers themselves never block serialization;
     * only their elements can.
     */
    class AddPrinciplesPerPersonResult(val principlesPerPersonMap: HashMap<String, ArrayList<TeachingItemInfo>>, val selectedCommitments: ArrayList<TeachingItemInfo>, val selectedCommitmentStatuses: ArrayList<SelectedCommitmentStatus>, val sameForAll: Boolean) : NavigationResult()
    class AddPrinciplesReportResult(val selectedPrinciples: ArrayList<TeachingItemInfo>, val selectedCommitments: ArrayList<TeachingItemInfo>, val selectedCommitmentStatuses: ArrayList<SelectedCommitmentStatus>, val principlesPerPersonMap: HashMap<String, ArrayList<TeachingItemInfo>>, val sameForAll: Boolean) : NavigationResult()
    class AddPersonResult(val personId: String?, val selectedTypeMemberOnly: Boolean, val savedSacramentInvitationStatus: Boolean) : NavigationResult()
    class DeletePersonResult(val reason: DeletePersonReason) : NavigationResult()
    /**
     * All nine properties are non-null, including notes, so a sender with no notes must pass some
     * String value rather than null.
     */
    class LessonReportResult(val eventStatus: EventVerifyStatus, val attemptedStatus: Boolean, val beingTaughtPersonIds: ArrayList<String>, val membersParticipatingPersonIds: ArrayList<String>, val commitmentTeachingItems: HashMap<String, ArrayList<TeachingItemInfo>>, val principleTeachingItems: HashMap<String, ArrayList<TeachingItemInfo>>, val contentTeachingItems: ArrayList<TeachingItemInfo>, val selectedCommitmentStatuses: ArrayList<SelectedCommitmentStatus>, val notes: String) : NavigationResult()
    class IndividualLessonReportResult(val personId: String, val commitmentTeachingItems: ArrayList<TeachingItemInfo>, val principleTeachingItems: ArrayList<TeachingItemInfo>, val selectedCommitmentStatuses: ArrayList<SelectedCommitmentStatus>) : NavigationResult()
    class LessonOutlineResult(val beingTaughtPersonIds: ArrayList<String>, val commitmentTeachingItems: ArrayList<TeachingItemInfo>, val principleTeachingItems: ArrayList<TeachingItemInfo>, val contentTeachingItems: ArrayList<TeachingItemInfo>, val unreportedNote: String) : NavigationResult()
    class CalendarSelectResult(val dateTime: ScheduledDateTime) : NavigationResult()
    /**
     * The nullable id and the count are independent properties, and nothing here ties them
     * together. For example, a count of 2 can arrive with a null id, so receivers should not infer
     * one property from the other.
     */
    class ReportAttendanceResult(val personAddedId: String?, val peopleAddedCount: Int) : NavigationResult()
    class RemovePersonFromEventResult(val personId: String) : NavigationResult()
    class CustomPrincipleResult(val principle: IdName) : NavigationResult()
    class EditEventResult(val eventSaved: Boolean) : NavigationResult()
    class PinConfirmResult(val showPinMismatchError: Boolean, val leaveAfterConfirm: Boolean) : NavigationResult()
    class SelectCustomRepeatResult(val repeatInfo: RepeatInfo) : NavigationResult()
    class CustomCommitmentResult(val commitment: IdName) : NavigationResult()
    class SelectProsAreaToSendToResult(val areaInfo: ProsAreaInfo) : NavigationResult()
    class NurtureEditMessageResult(val message: String) : NavigationResult()
    /**
     * Unlike the ArrayList properties above, personIds is declared as List. Whether it serializes
     * therefore depends on the concrete list the sender passes in. The type property may also be
     * null.
     */
    class SelectPeopleResult(val personIds: List<String>, val type: String?, val savedSacramentInvitationStatus: Boolean) : NavigationResult()
    class SelectMissionaryResult(val missionaryInfo: MissionaryInfo) : NavigationResult()
    class EditSacramentAttendanceResult(val deleted: Boolean) : NavigationResult()
    class SacramentAttendanceStatusResult(val personId: String, val sacramentInvitationStatus: SacramentInvitationStatus) : NavigationResult()
    class SacramentAttendanceStatusCancelledResult(val personId: String) : NavigationResult()
    class PlaceEditResult(val place: Place) : NavigationResult()
    class PlaceBoundaryResult(val points: List<LatLong>) : NavigationResult()
    class SignatureResult(val hasSignature: Boolean, val hasContactInformationConsent: Boolean) : NavigationResult()
    class LocalInfoAreaResult(val localInfoArea: LocalInfoArea) : NavigationResult()
    class ReferralInfoResult(val personId: String, val droppedStatus: PersonStatus) : NavigationResult()
    /**
     * A null person is a permitted value, so every receiver must handle it.
     */
    class MergePersonResult(val person: MergePerson?) : NavigationResult()
    class SelectEventCommitmentsResult(val personId: String, val selectedIdNames: List<IdName>, val addToAllPeople: Boolean) : NavigationResult()
    class SelectEventPrinciplesResult(val personId: String, val selectedIdNames: List<IdName>, val addPrinciplesToAllPeople: Boolean) : NavigationResult()
    /**
     * A null latLong is a permitted value here, unlike the non-null LatLong elements in
     * PlaceBoundaryResult.
     */
    class LatLongResult(val latLong: LatLong?) : NavigationResult()
    class InteractionTransferredResult(val transferred: Boolean) : NavigationResult()
    class InteractionArchivedResult(val archived: Boolean) : NavigationResult()
    class MissionFilterResult(val missionFilterInfo: MissionFilterInfo) : NavigationResult()
    /**
     * The minutes are a nullable boxed Long, so receivers must distinguish null from any number,
     * including zero.
     */
    class NotificationMinutesResult(val notificationMinutes: Long?) : NavigationResult()
}
