/*
 * Runs the read-only group screen. onViewStarted loads the group, its people and an owner label in
 * a doAsync block, then binds them to the view. The owner label is chosen in this order: the area
 * name for area groups, the user's titled name for the user's own groups, and otherwise another
 * missionary's name or an unknown string. That last case also turns off editing and deleting.
 * setView and setRouter must run before any other method, and the map, text, email and delete
 * actions hand their results to the router or show an error.
 */
package org.valnoria.areabook.view.group.readonly

import javax.inject.Inject

import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.data.dto.people.comparator.AlphabeticalPersonNameComparator
import org.valnoria.areabook.domain.MissionService
import org.valnoria.areabook.domain.SettingsService
import org.valnoria.areabook.domain.analytics.groups.GroupDeleteAnalyticEvent
import org.valnoria.areabook.domain.analytics.groups.GroupTapToEmailGroupAnalyticEvent
import org.valnoria.areabook.domain.analytics.groups.GroupTapToTextGroupAnalyticEvent
import org.valnoria.areabook.domain.analytics.groups.GroupTapToViewOnMapAnalyticEvent
import org.valnoria.areabook.domain.filter.FilterService
import org.valnoria.areabook.domain.group.GroupService
import org.valnoria.areabook.domain.person.PersonService
import org.valnoria.areabook.domain.user.UserService
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.view.BasePresenter
import org.valnoria.areabook.view.communicationselection.CommunicationSelectionType
import org.valnoria.areabook.view.custom.component.PersonChipClickedListener
import org.valnoria.areabook.view.util.titledFullName
import org.valnoria.areabook.view.util.toResourceString

class GroupReadOnlyPresenter @Inject constructor(
        private val groupService: GroupService,
        private val userService: UserService,
        private val filterService: FilterService,
        private val missionService: MissionService,
        private val settingsService: SettingsService,
        private val personService: PersonService,
) : BasePresenter<GroupReadOnlyView>()
        , PersonChipClickedListener {

    /**
     * This is lateinit and set by setView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var groupReadOnlyView: GroupReadOnlyView
    private lateinit var groupReadOnlyRouter: GroupReadOnlyRouter

    /**
     * This is set only inside onViewStarted when another missionary owns the group, and it is
     * never reset to false.
     */
    private var ownedByComp = false
    /**
     * Together with menuLoaded, this holds back menu changes until both the data binding and menu
     * creation have finished, in either order.
     */
    private var dataLoaded = false
    private var menuLoaded = false

    fun onViewStarted() {
        doAsync {
                val groupId = groupReadOnlyRouter.groupId
                // The !! throws when getGroup returns null for this id.
                val group = groupService.getGroup(groupId)!!
                val personGroupPersons = personService.getPersonsForGroup(groupId)
                // A non-null areaId labels the group with the area name whatever its cmisId is.
                val groupOwner = if (group.areaId != null) {
                    userService.prosAreaName
                } else {
                    if (group.cmisId == userService.userDetails.cmisId) {
                        userService.userDetails.titledFullName
                    } else {
                        ownedByComp = true
                        // When no missionary matches the cmisId, the unknown string is used
                        // instead.
                        missionService.getMissionaryByCmisId(group.cmisId)?.titledFullName
                                ?: R.string.unknown.toResourceString()
                    }
                }
                GroupDetails(group, personGroupPersons, groupOwner)
        }.onSuccess { data ->
            groupReadOnlyView.bindGroup(data.group.name,
                    data.groupOwner,
                    data.group.createdDate,
                    data.group.lastUpdated,
                    data.personGroupPersons.sortedWith(AlphabeticalPersonNameComparator(settingsService.selectedSortBy)))
            // The flag is set after bindGroup so the menu update sees the final value of
            // ownedByComp.
            dataLoaded = true
            // If the menu is not created yet, this does nothing, and onCreateOptionsMenuFinished
            // applies the state later.
            enableOrDisableOptionsMenuItems()
        }.onError {
            Logs.e("Error loading Group", it)
            groupReadOnlyView.showLoadingError()
        }
    }

    override fun setView(view: GroupReadOnlyView) {
        groupReadOnlyView = view
    }

    override fun onPersonChipClicked(person: PersonFullNameAndStatusContainer) {
        groupReadOnlyRouter.moveToTeachingRecord(person)
    }

    fun setRouter(router: GroupReadOnlyRouter) {
        groupReadOnlyRouter = router
    }

    fun onEditGroupClicked() {
        // The router's own groupId is passed back to it, so edit opens the group currently shown.
        groupReadOnlyRouter.moveToEditGroup(groupReadOnlyRouter.groupId)
    }

    fun onMapGroupClicked() {
        Analytics.postEvent(GroupTapToViewOnMapAnalyticEvent())
        doAsync {
            val groupId = groupReadOnlyRouter.groupId
            filterService.changeFiltersToShowSingleGroup(groupId)
        }.onSuccess {
            groupReadOnlyRouter.moveToMap()
        }.onError {
            groupReadOnlyView.showCompleteActionError()
        }
    }

    fun onTextGroupClicked() {
        doAsync {
            // Members are queried again instead of reusing the bound list, so the ids match
            // membership at tap time, sorted as on screen.
            personService.getPersonsForGroup(groupReadOnlyRouter.groupId)
                    .sortedWith(AlphabeticalPersonNameComparator(settingsService.selectedSortBy))
        }.onSuccess { persons ->
            Analytics.postEvent(GroupTapToTextGroupAnalyticEvent())
            groupReadOnlyRouter.moveToCommunicationSelection(CommunicationSelectionType.TEXT,
                    persons.map { it.id })
        }.onError {
            groupReadOnlyView.showCompleteActionError()
        }
    }

    fun onEmailGroupClicked() {
        doAsync {
            // This matches onTextGroupClicked except for the EMAIL type and the analytics event.
            personService.getPersonsForGroup(groupReadOnlyRouter.groupId)
                    .sortedWith(AlphabeticalPersonNameComparator(settingsService.selectedSortBy))
        }.onSuccess { persons ->
            Analytics.postEvent(GroupTapToEmailGroupAnalyticEvent())
            groupReadOnlyRouter.moveToCommunicationSelection(CommunicationSelectionType.EMAIL,
                    persons.map { it.id })
        }.onError {
            groupReadOnlyView.showCompleteActionError()
        }
    }

    fun onDeleteGroupClicked() {
        // Nothing is deleted here, because deletion waits for onDeleteConfirmed.
        groupReadOnlyView.showDeleteConfirmation()
    }

    fun onDeleteConfirmed() {
        // The event is posted before the delete runs, so it is recorded even if deleteGroup fails.
        Analytics.postEvent(GroupDeleteAnalyticEvent())
        doAsync {
            groupService.deleteGroup(groupReadOnlyRouter.groupId)
        }.onSuccess {
            // The screen is left only after the delete succeeds.
            groupReadOnlyRouter.leave()
        }.onError {
            Logs.e("Error deleting Group", it)
            groupReadOnlyView.showCompleteActionError()
        }
    }

    fun onCreateOptionsMenuFinished() {
        menuLoaded = true
        enableOrDisableOptionsMenuItems()
    }

    private fun enableOrDisableOptionsMenuItems() {
        // Example: if the menu finishes first, that call does nothing, and the later data load
        // applies disable or enable. Neither branch runs until both flags are true.
        if (ownedByComp && menuLoaded && dataLoaded) {
            groupReadOnlyView.disableEdit()
            groupReadOnlyView.disableDelete()
        } else if (menuLoaded && dataLoaded) {
            groupReadOnlyView.enableEdit()
            groupReadOnlyView.enableDelete()
        }
    }

}
