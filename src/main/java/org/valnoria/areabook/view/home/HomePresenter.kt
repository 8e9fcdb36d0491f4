package org.valnoria.areabook.view.home

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.valnoria.areabook.domain.analytics.home.HomeActionItemBadgeCountsAnalyticEvent
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.Logs

class HomePresenter {

    /**
     * Arguments are positional, so their order must match the call inside loadBadgeCounts. The
     * default does nothing.
     */
    val updateBadgeCounts: (
        /* uncontactedReferrals: */ Int,
        /* uncontactedFollowups: */ Int,
        /* incompleteTasks: */ Int,
        /* numberOfUnreportedEvents: */ Int,
        /* quickNotes: */ Int,
        /* trainingItems: */ Int,
        /* overdueGoals: */ Int,
        /* notSentNotices: */ Int,
        /* pendingNotices: */ Int,
        /* unitRequests: */ Int,
        /* nurtureCount: */ Int,
    ) -> Unit
    = { _, _, _, _, _, _, _, _, _, _, _ -> }

    /**
     * Any failing service call skips the badge update, but flags already set by the
     * setNoUnreported calls keep their new values.
     */
    suspend fun loadBadgeCounts() {
        try {
            val uncontactedReferrals  = personService.getAllUncontactedReferralsCount()
            val uncontactedFollowups  = personService.getAllUncontactedFollowupsCount()
            val incompleteTasks  = taskService.getAllOverdueIncompleteTasksCount()
            val quickNotes  = quickNoteService.getQuickNotesNotPastKeepDate(true).size
            val unreportedLessons  = eventService.getCountOfAllUnreportedLessonsForPastSixWeeks()
            val noUnreportedLessons  = unreportedLessons == 0
            noUnreportedLessons = noUnreportedLessons
            val unreportedContacts  = eventService.getCountOfAllUnreportedContactsForPastSixWeeks()
            val noUnreportedContacts  = unreportedContacts == 0
            noUnreportedContacts = noUnreportedContacts
            val unreportedCommitments  = commitmentService.getUnreportedCommitmentsCount()
            noUnreportedCommitments = unreportedCommitments == 0
            // The badge shows one combined figure; for example, 2 lessons, 1 commitment and 0
            // contacts give 3. Analytics still gets the three counts separately.
            val numberOfUnreportedEvents  = unreportedLessons + unreportedCommitments + unreportedContacts

            val notSentNotices  = personService.getNotSentNoticesCount()
            val pendingNotices  = personService.getPendingNoticesCount()
            // For example, 3 unset and 1 rejected request give 4.
            val unitRequests  = personService.getAllUnsetUnitRequests().size + personService.getAllRejectedUnitRequests().size
            val trainingItems  = trainingItemService.getUncompletedTrainingItemsCount()
            val overdueGoals  = goalService.getOverdueGoalPlansCount()
            val nurtureCount  = nurtureService.getPersonsToNurtureBadgeCount()

            Analytics.postEvent(HomeActionItemBadgeCountsAnalyticEvent(
                uncontactedReferrals,
                uncontactedFollowups,
                incompleteTasks,
                unreportedLessons,
                unreportedCommitments,
                unreportedContacts,
                quickNotes,
                trainingItems,
                notSentNotices,
            ))

            // Badge updates run on the main dispatcher, and only after every count has loaded, so
            // the callback receives one complete set of values instead of partial updates.
            withContext(Dispatchers.Main) {
                updateBadgeCounts(
                    uncontactedReferrals,
                    uncontactedFollowups,
                    incompleteTasks,
                    numberOfUnreportedEvents,
                    quickNotes,
                    trainingItems,
                    overdueGoals,
                    notSentNotices,
                    pendingNotices,
                    unitRequests,
                    nurtureCount,
                )
            }
        } catch (e: CancellationException) {
            // Cancellation is swallowed without logging
        } catch (e: Exception) {
            Logs.e("Error loading home page badge counts", e)
        }
    }

}
