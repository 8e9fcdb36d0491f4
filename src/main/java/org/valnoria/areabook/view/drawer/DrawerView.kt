/*
 * Operations a drawer screen offers to whatever drives it. These cover filling the header with
 * area, mission, user and names, and showing or hiding leadership, sync, training-mode, area and
 * build-info controls. Errors and loading states are reported through the inherited interfaces.
 */
package org.valnoria.areabook.view.drawer

import androidx.annotation.StringRes
import org.valnoria.areabook.data.dto.people.NameAndTitle
import org.valnoria.areabook.view.BaseErrorView
import org.valnoria.areabook.view.LoadingDataView
import org.valnoria.areabook.view.leader.ReturnToMyAreaClickListener

interface DrawerView : BaseErrorView, LoadingDataView {
    /**
     * All three values are nullable, so implementations must handle a missing area, mission or
     * user.
     */
    fun bindTeachingArea(teachingAreaName: String?, missionName: String?, user: String?)
    fun bindNames(names: List<NameAndTitle>)
    fun showLeadershipMenuGroup()
    fun showLeadershipInsights()
    fun closeDrawer()
    fun hideSyncBadgeImageView()
    fun showSyncBadgeImageView()
    fun animateSyncIcon()
    fun clearSyncIconAnimation()
    fun showReturnToMyAreaButton()
    /**
     * Accepts null as well as a listener.
     */
    fun setReturnToMyAreaButtonClickListener(returnToMyAreaClickListener: ReturnToMyAreaClickListener?)
    fun showLeaveTrainingModeButton()
    fun changeAreaNameSectionHeaderTitle(title: String)
    fun showLeaveAreaButton()
    fun bindBuildInfo(lane: String)
    fun hideBuildInfo()
    fun hideGoalsActionItem()
    fun showGoalsActionItem()
    fun showNoticesActionItem()
    fun hideNoticesActionItem()
    fun hideUnitRequestsActionItem()
    fun showUnitRequestsActionItem()
    /**
     * Takes a string resource id rather than text, so the view looks up the message itself.
     */
    fun showNotConnectedError(@StringRes errorTextResourceId: Int)
}
