/*
 * Lists, as a closed sealed hierarchy, the destinations a PendingIntentBuilder can turn into a
 * PendingIntent, with each case carrying only the identifiers its target needs. Because no other
 * subclasses can exist, a when over a route can cover every case without an else branch.
 */
package org.valnoria.areabook.core.navigation.pendingintent

import java.time.LocalDate

import org.valnoria.areabook.core.data.dto.interactions.InteractionListType
import org.valnoria.areabook.core.data.dto.messaging.PushMessageNotificationInfo
import org.valnoria.areabook.core.data.dto.people.PersonFullNameAndStatusContainer

sealed class PendingIntentRoute {
    /**
     * Carries both id and tag because Android identifies a posted notification by that pair.
     */
    class DismissNotification(
        val notificationId: Int,
        val notificationTag: String
    ) : PendingIntentRoute()

    /**
     * The list type defaults to Current and the push info to null, so callers outside push
     * handling pass only the interaction id.
     */
    class Interaction(
        val interactionId: String,
        val listType: InteractionListType = InteractionListType.Current,
        val pushMessageNotificationInfo: PushMessageNotificationInfo? = null
    ) : PendingIntentRoute()

    class TaskReadOnly(
        val taskId: String
    ) : PendingIntentRoute()

    class EventReadOnly(
        val eventId: String
    ) : PendingIntentRoute()

    class EditSacramentAttendance(
        val attendanceDate: LocalDate
    ) : PendingIntentRoute()

    /**
     * The notification id defaults to null, so callers without one pass only the event id.
     */
    class LessonNeedsMemberParticipating(
        val eventId: String,
        val notificationId: Int? = null
    ) : PendingIntentRoute()

    class ReferralList(
        val pushMessageNotificationInfo: PushMessageNotificationInfo? = null
    ) : PendingIntentRoute()

    class ReferralInfo(
        val personId: String,
        val pushMessageNotificationInfo: PushMessageNotificationInfo? = null
    ) : PendingIntentRoute()

    class TeachingRecord(
        val person: PersonFullNameAndStatusContainer,
        val pushMessageNotificationInfo: PushMessageNotificationInfo? = null
    ) : PendingIntentRoute()

    class OfferDetails(
        val person: PersonFullNameAndStatusContainer,
        val personOfferItemId: String,
        val pushMessageNotificationInfo: PushMessageNotificationInfo? = null
    ) : PendingIntentRoute()

    /**
     * A data object because this destination takes no arguments; it gets a readable toString and
     * value equality, which the class cases do not.
     */
    data object QuickNoteList : PendingIntentRoute()

    class SubmittedBaptismFormPersons(
        val pushMessageNotificationInfo: PushMessageNotificationInfo? = null
    ) : PendingIntentRoute()

    class RetryReferral(
        val personReferralId: String
    ) : PendingIntentRoute()
}
