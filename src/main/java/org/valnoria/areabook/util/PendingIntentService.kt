/*
 * Builds the PendingIntent a notification fires for each PendingIntentRoute case. Most branches
 * build an array of activity intents, ordered from the outermost parent screen (HomeActivity, or
 * PeopleActivity for a teaching record) to the target. They attach the route object to the target
 * intent with addNavRoute and pass the array to context.buildPendingIntent. DismissNotification is
 * the one branch that builds a single-activity PendingIntent directly. The teaching-record and
 * offer-details branches share getPendingTeachingRecordIntent, so a change to it affects both
 * stacks.
 */
package org.valnoria.areabook.util

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import org.valnoria.areabook.core.data.dto.messaging.PushMessageNotificationInfo
import org.valnoria.areabook.core.data.dto.mission.MissionFilterInfo
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.data.dto.people.TeachingRecordTab
import org.valnoria.areabook.core.data.dto.referrals.ReferralStatusType
import org.valnoria.areabook.core.navigation.pendingintent.PendingIntentBuilder
import org.valnoria.areabook.core.navigation.pendingintent.PendingIntentRoute
import org.valnoria.areabook.core.navigation.routes.CalendarMembersRoute
import org.valnoria.areabook.core.navigation.routes.EventReadOnlyRoute
import org.valnoria.areabook.core.navigation.routes.InteractionRoute
import org.valnoria.areabook.core.navigation.routes.OfferDetailsRoute
import org.valnoria.areabook.core.navigation.routes.ReferralInfoRoute
import org.valnoria.areabook.core.navigation.routes.ReferralListRoute
import org.valnoria.areabook.core.navigation.routes.SacramentAttendanceEditRoute
import org.valnoria.areabook.core.navigation.routes.SubmittedBaptismFormsRoute
import org.valnoria.areabook.core.navigation.routes.TaskReadOnlyRoute
import org.valnoria.areabook.core.navigation.routes.TeachingRecordRoute
import org.valnoria.areabook.core.ui.extensions.buildPendingIntent
import org.valnoria.areabook.core.ui.navigation.addNavRoute
import org.valnoria.areabook.feature.calendar.CalendarActivity
import org.valnoria.areabook.feature.calendar.members.CalendarMembersActivity
import org.valnoria.areabook.feature.event.readonly.EventReadOnlyActivity
import org.valnoria.areabook.feature.home.HomeActivity
import org.valnoria.areabook.feature.insights.InsightsActivity
import org.valnoria.areabook.feature.insights.baptismreport.submittedbaptismforms.SubmittedBaptismFormsActivity
import org.valnoria.areabook.feature.interactions.interaction.InteractionActivity
import org.valnoria.areabook.feature.interactions.list.InteractionListActivity
import org.valnoria.areabook.feature.people.PeopleActivity
import org.valnoria.areabook.feature.quicknotes.list.QuickNoteListActivity
import org.valnoria.areabook.feature.referrals.info.ReferralInfoActivity
import org.valnoria.areabook.feature.referrals.list.ReferralListActivity
import org.valnoria.areabook.feature.referrals.offerdetails.OfferDetailsActivity
import org.valnoria.areabook.feature.sacramentattendance.edit.SacramentAttendanceEditActivity
import org.valnoria.areabook.feature.tasks.list.TaskListActivity
import org.valnoria.areabook.feature.tasks.readonly.TaskReadOnlyActivity
import org.valnoria.areabook.feature.teachingrecord.TeachingRecordActivity
import org.valnoria.areabook.view.DismissNotificationActivity

class PendingIntentService : PendingIntentBuilder {

    /**
     * Returns a plain Intent with a TeachingRecordRoute attached, not a PendingIntent. The caller
     * places it inside a stack. startingTabType defaults to Profile, and no branch here passes any
     * other tab. pushMessageNotificationInfo defaults to null, which is why the offer-details
     * stack carries no push info on this intent.
     */
    private fun getPendingTeachingRecordIntent(
        context: Context,
        personId: String,
        personStatus: PersonStatus,
        hideMemberProgress: Boolean,
        startingTabType: TeachingRecordTab = TeachingRecordTab.Profile,
        pushMessageNotificationInfo: PushMessageNotificationInfo? = null,
    ) = Intent(context, TeachingRecordActivity::class.java).also {
        it.addNavRoute(
            TeachingRecordRoute(
                personId = personId,
                personStatus = personStatus,
                hideMemberProgress = hideMemberProgress,
                startingTab = startingTabType,
                pushMessageNotificationInfo = pushMessageNotificationInfo,
            )
        )
    }

    /**
     * The when is exhaustive over PendingIntentRoute, and every branch creates fresh Intent
     * objects. A new route subtype therefore needs a branch here before the code compiles.
     */
    override fun buildPendingIntent(context: Context, pendingIntentRoute: PendingIntentRoute): PendingIntent = when (pendingIntentRoute) {
        is PendingIntentRoute.TaskReadOnly -> {
            val intents = arrayOf(
                Intent(context, HomeActivity::class.java),
                Intent(context, TaskListActivity::class.java),
                Intent(context, TaskReadOnlyActivity::class.java),
            )

            // The index must point at TaskReadOnlyActivity, the last element. Only that intent
            // receives the task id, while Home and TaskList open without a route. Reordering the
            // array means updating this index.
            intents[2].addNavRoute(
                TaskReadOnlyRoute(
                    taskId = pendingIntentRoute.taskId,
                )
            )

            context.buildPendingIntent(intents)
        }

        is PendingIntentRoute.EventReadOnly -> {
            val intents = arrayOf(
                Intent(context, HomeActivity::class.java),
                Intent(context, EventReadOnlyActivity::class.java),
            )

            // The second EventReadOnlyRoute argument is passed positionally as null, so only the
            // event id reaches the read-only screen.
            intents[1].addNavRoute(
                EventReadOnlyRoute(
                    eventId = pendingIntentRoute.eventId,
                    null,
                )
            )

            context.buildPendingIntent(intents)
        }

        is PendingIntentRoute.TeachingRecord -> {
            // The back stack here starts at PeopleActivity rather than HomeActivity.
            val person = pendingIntentRoute.person
            // A person whose status is null opens as PersonStatus.INTERESTED. For example, a
            // person with status = null and isHideMemberProgress = true yields
            // TeachingRecordRoute(status INTERESTED, hideMemberProgress true, tab Profile).
            val intents = arrayOf(
                Intent(context, PeopleActivity::class.java),
                getPendingTeachingRecordIntent(
                    context = context,
                    personId = person.id,
                    personStatus = person.status ?: PersonStatus.INTERESTED,
                    hideMemberProgress = person.isHideMemberProgress,
                    pushMessageNotificationInfo = pendingIntentRoute.pushMessageNotificationInfo,
                )
            )

            context.buildPendingIntent(intents)
        }

        is PendingIntentRoute.ReferralList -> {
            val intents = arrayOf(
                Intent(context, HomeActivity::class.java),
                Intent(context, ReferralListActivity::class.java),
            )

            // Only pushMessageNotificationInfo is set, so dialogType and retryPersonReferralId
            // keep their defaults in ReferralListRoute.
            intents[1].addNavRoute(
                ReferralListRoute(
                    pushMessageNotificationInfo = pendingIntentRoute.pushMessageNotificationInfo,
                )
            )

            context.buildPendingIntent(intents)
        }

        is PendingIntentRoute.RetryReferral -> {
            val intents = arrayOf(
                Intent(context, HomeActivity::class.java),
                Intent(context, ReferralListActivity::class.java),
            )

            // This opens the same two activities as ReferralList. The two cases differ only in
            // this route, which asks the list for the Retry dialog on the given person referral id
            // and carries no push info.
            intents[1].addNavRoute(
                ReferralListRoute(
                    dialogType = ReferralStatusType.Retry,
                    retryPersonReferralId = pendingIntentRoute.personReferralId,
                )
            )

            context.buildPendingIntent(intents)
        }

        is PendingIntentRoute.DismissNotification -> {
            // The extras go under the literal keys "notificationId" and "notificationTag".
            // Whatever reads them from DismissNotificationActivity's intent must use the same
            // strings.
            val intent = Intent(
                context,
                DismissNotificationActivity::class.java
            ).apply {
                putExtra("notificationId", pendingIntentRoute.notificationId)
                putExtra("notificationTag", pendingIntentRoute.notificationTag)
            }

            // notificationId doubles as the request code. PendingIntent matching ignores extras,
            // so this keeps the PendingIntents for different notification ids distinct; two
            // notifications sharing an id but with different tags would resolve to the same
            // PendingIntent. FLAG_ONE_SHOT lets it fire once, and the !! holds because getActivity
            // returns null only when FLAG_NO_CREATE is passed.
            PendingIntent.getActivity(
                context,
                pendingIntentRoute.notificationId,
                intent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE,
            )!!
        }

        // QuickNoteList is matched as an object without is. No route is attached, so the list
        // opens with no arguments.
        PendingIntentRoute.QuickNoteList -> {
            context.buildPendingIntent(arrayOf(
                Intent(context, HomeActivity::class.java),
                Intent(context, QuickNoteListActivity::class.java),
            ))
        }

        is PendingIntentRoute.OfferDetails -> {
            val person = pendingIntentRoute.person
            // This is a three-level stack: Home, the person's teaching record, then offer details.
            // Status falls back to INTERESTED as in the TeachingRecord branch. The push info is
            // attached only to the OfferDetailsRoute, not to the teaching record intent.
            val intents = arrayOf(
                Intent(context, HomeActivity::class.java),
                getPendingTeachingRecordIntent(
                    context = context,
                    personId = person.id,
                    personStatus = person.status ?: PersonStatus.INTERESTED,
                    hideMemberProgress = person.isHideMemberProgress,
                ),
                Intent(context, OfferDetailsActivity::class.java),
            )

            intents[2].addNavRoute(
                OfferDetailsRoute(
                    personId = pendingIntentRoute.person.id,
                    personOfferItemId = pendingIntentRoute.personOfferItemId,
                    pushMessageNotificationInfo = pendingIntentRoute.pushMessageNotificationInfo,
                )
            )

            context.buildPendingIntent(intents)
        }

        is PendingIntentRoute.ReferralInfo -> {
            // The target intent gets its route before it is placed last in the array. That makes
            // it equivalent to indexing intents[2] afterwards.
            val referralInfoIntent = Intent(context, ReferralInfoActivity::class.java)

            referralInfoIntent.addNavRoute(
                ReferralInfoRoute(
                    personId = pendingIntentRoute.personId,
                    pushMessageNotificationInfo = pendingIntentRoute.pushMessageNotificationInfo,
                )
            )

            val intents = arrayOf(
                Intent(context, HomeActivity::class.java),
                Intent(context, ReferralListActivity::class.java),
                referralInfoIntent,
            )

            // The middle ReferralListActivity gets a default ReferralListRoute, with no push info
            // or retry dialog. The notification data lives only on the ReferralInfo route.
            intents[1].addNavRoute(ReferralListRoute())

            context.buildPendingIntent(intents)
        }

        is PendingIntentRoute.SubmittedBaptismFormPersons -> {
            // The Insights intent comes from InsightsActivity.createIntentForNotification instead
            // of a bare Intent, so whatever that factory puts on it is kept in the stack.
            val intents = arrayOf(
                Intent(context, HomeActivity::class.java),
                InsightsActivity.createIntentForNotification(context),
                Intent(context, SubmittedBaptismFormsActivity::class.java),
            )

            // The submitted forms screen receives a default MissionFilterInfo(), not a filter
            // taken from the notification.
            intents[2].addNavRoute(
                SubmittedBaptismFormsRoute(
                    missionFilterInfo = MissionFilterInfo(),
                    pushMessageNotificationInfo = pendingIntentRoute.pushMessageNotificationInfo,
                )
            )

            context.buildPendingIntent(intents)
        }

        is PendingIntentRoute.Interaction -> {
            val intents = arrayOf(
                Intent(context, HomeActivity::class.java),
                Intent(context, InteractionListActivity::class.java),
                Intent(context, InteractionActivity::class.java),
            )

            // listType is passed through from the route, so the same notification type can open
            // different interaction lists.
            intents[2].addNavRoute(
                InteractionRoute(
                    interactionId = pendingIntentRoute.interactionId,
                    listType = pendingIntentRoute.listType,
                    pushMessageNotificationInfo = pendingIntentRoute.pushMessageNotificationInfo,
                )
            )

            context.buildPendingIntent(intents)
        }

        is PendingIntentRoute.EditSacramentAttendance -> {
            val sacramentAttendanceEditRoute = SacramentAttendanceEditRoute(
                attendanceDate = pendingIntentRoute.attendanceDate,
            )

            val intents = arrayOf(
                Intent(context, HomeActivity::class.java),
                Intent(context, SacramentAttendanceEditActivity::class.java),
            )

            intents[1].addNavRoute(sacramentAttendanceEditRoute)

            context.buildPendingIntent(intents)
        }

        is PendingIntentRoute.LessonNeedsMemberParticipating -> {
            // This is the only branch besides DismissNotification that forwards the notification
            // id into a route, here CalendarMembersRoute together with the event id.
            val memberParticipatingRoute = CalendarMembersRoute(
                eventId = pendingIntentRoute.eventId,
                notificationId = pendingIntentRoute.notificationId,
            )

            val intents = arrayOf(
                Intent(context, HomeActivity::class.java),
                Intent(context, CalendarActivity::class.java),
                Intent(context, CalendarMembersActivity::class.java),
            )

            intents[2].addNavRoute(memberParticipatingRoute)

            context.buildPendingIntent(intents)
        }
    }
}
