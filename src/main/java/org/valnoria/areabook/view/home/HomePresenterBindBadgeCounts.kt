/*
 * An extension on HomePresenter that pushes badge counts into the home view and shows or hides
 * each optional action item. Counts without a condition are bound directly. Goals, notices, unit
 * requests and nurture each depend on a feature flag, a count, or both. Missionaries and insights
 * depend on the user service and sync service.
 */
package org.valnoria.areabook.view.home

import org.valnoria.areabook.data.dto.feature.Feature
import org.valnoria.areabook.domain.feature.isEnabled

// Binds the loaded badge counts and the matching action item visibility to the home view.
internal fun HomePresenter.bindBadgeCounts(
    homeView: HomeView,
    allUncontactedReferralsCount: Int,
    allUncontactedFollowupsCount: Int,
    overdueIncompleteTasksCount: Int,
    totalUnreportedCount: Int,
    quickNotesCount: Int,
    uncompletedTrainingItemsCount: Int,
    overduePlansCount: Int,
    notSentNoticesCount: Int,
    pendingNoticesCount: Int,
    unitRequestsCount: Int,
    nurtureCount: Int
) {
    homeView.bindUncontactedReferralsCount(allUncontactedReferralsCount)
    homeView.bindFollowUpCount(allUncontactedFollowupsCount)
    homeView.bindOverdueIncompleteTasksCount(overdueIncompleteTasksCount)
    homeView.bindUnreportedCount(totalUnreportedCount)
    homeView.bindUnusedQuickNoteCount(quickNotesCount)
    homeView.bindUncompletedTrainingItemsCount(uncompletedTrainingItemsCount)
    // When NEW_GOALS is off, the overdue plans count is never bound and the goals item is hidden.
    if (Feature.NEW_GOALS.isEnabled()) {
        homeView.bindOverduePlansCount(overduePlansCount)
        homeView.showGoalsActionItem()
    } else {
        homeView.hideGoalsActionItem()
    }
    // Pending notices alone still show the item, but only the not-sent count is bound: notSent 0
    // and pending 3 shows the item with a count of 0.
    if (notSentNoticesCount > 0 || pendingNoticesCount > 0) {
        homeView.bindNoticesCount(notSentNoticesCount)
        homeView.showNoticesActionItem()
    } else {
        homeView.hideNoticesActionItem()
    }
    // This item needs both a positive count and the BAPTISM_FORM flag; a count of 0 hides it even
    // with the flag on.
    if (unitRequestsCount > 0 && Feature.BAPTISM_FORM.isEnabled()) {
        homeView.bindUnitRequestsCount(unitRequestsCount)
        homeView.showUnitRequestsActionItem()
    } else {
        homeView.hideUnitRequestsActionItem()
    }
    // There is no hide branch, so an item already shown stays visible when the user is not a
    // leader.
    if (userService.isUserLeader) {
        homeView.showMissionariesActionItem()
    }
    // Insights need a recorded last full sync app version as well as leader status.
    if (userService.isUserLeader && syncService.getLastFullSyncAppVersion() != null) {
        homeView.showInsightsActionItem()
    }
    // As with missionaries, the nurture item is only ever shown here, never hidden.
    if (Feature.NURTURE.isEnabled()) {
        homeView.bindNurtureBadgeCount(nurtureCount)
        homeView.showNurtureActionItem()
    }
}
