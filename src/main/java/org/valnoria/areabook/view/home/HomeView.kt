/*
 * Declares everything the presenter can tell the home screen to display. It binds badge counts,
 * fills the progressing people and groups lists, shows or hides action items and sections, and
 * updates the key indicator header and carousel. It also handles the read phone state permission.
 * Because it extends BaseErrorView, error display comes through the same contract. The presenter
 * owns the decisions and this view only renders them. For example, bindBadgeCounts chooses which
 * show or hide call to make for each action item.
 */
package org.valnoria.areabook.view.home

import org.valnoria.areabook.core.data.dto.keyindicator.KeyIndicatorFrequency
import org.valnoria.areabook.data.dto.people.ListPerson
import org.valnoria.areabook.data.entities.CustomGroup
import org.valnoria.areabook.view.BaseErrorView

interface HomeView : BaseErrorView {

    /**
     * Each bind...Count method receives an already computed number for one badge.
     */
    fun bindFollowUpCount(followUpCount: Int)
    fun bindUncontactedReferralsCount(uncontactedReferralsCount: Int)
    fun bindOverdueIncompleteTasksCount(overdueIncompleteTasksCount: Int)
    fun bindUnreportedCount(unreportedCount: Int)
    fun bindUnusedQuickNoteCount(unusedQuickNoteCount: Int)
    fun bindUncompletedTrainingItemsCount(uncompletedTrainingItemsCount: Int)
    fun bindOverduePlansCount(overduePlansCount: Int)
    fun bindNurtureBadgeCount(count: Int)
    /**
     * The banner has separate show and hide calls, so the presenter must make the call that
     * matches the current sync permission.
     */
    fun showSyncNotAllowedBanner()
    fun hideSyncNotAllowedBanner()
    fun bindAnnouncementBadgeCount(announcementsCount: Int)
    fun bindNoticesCount(noticesCount: Int)
    fun bindUnitRequestsCount(unitRequestsCount: Int)

    /**
     * The empty-message and recycler show and hide calls come as separate pairs, so the caller
     * chooses which one is visible.
     */
    fun bindProgressingPeople(people: List<ListPerson>)
    fun showProgressingPeopleEmptyMessage()
    fun hideProgressingPeopleEmptyMessage()
    fun showProgressingPeopleRecyclerView()
    fun hideProgressingPeopleRecyclerView()

    fun bindGroups(customGroups: List<CustomGroup>)
    fun showGroupsLayout()

    /**
     * Unit requests, notices and goals have hide counterparts. Nurture, missionaries and insights
     * have only show calls, and caller ID has only a show call.
     */
    fun hideUnitRequestsActionItem()
    fun showUnitRequestsActionItem()
    fun hideNoticesActionItem()
    fun showNoticesActionItem()
    fun showCallerIdDisabled()
    fun showNurtureActionItem()
    fun hideGoalsActionItem()
    fun showGoalsActionItem()
    fun showMissionariesActionItem()
    fun showInsightsActionItem()

    fun updateKeyIndicatorHeaderTitle(title: String)
    /**
     * The selected carousel dot reflects the frequency that HomePresenter stores and restores
     * through its state saver.
     */
    fun updateSelectedKeyIndicatorCarouselDot(frequency: KeyIndicatorFrequency)
    /**
     * The group count is passed along with the expanded flag, so the view can choose its group
     * content layout from both.
     */
    fun updateGroupsContentVisibility(expandGroups: Boolean, numberGroups: Int)
    fun updateResourcesContentVisibility(expandResources: Boolean)

    fun hideKeyIndicatorsSection()
    fun showKeyIndicatorsSection()

    /**
     * The presenter can check isReadPhoneStatePermissionGranted first so it does not request a
     * permission that is already granted.
     */
    fun requestReadPhoneStatePermission()
    fun isReadPhoneStatePermissionGranted(): Boolean
}
