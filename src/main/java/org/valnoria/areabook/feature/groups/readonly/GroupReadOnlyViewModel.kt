/*
 * Backs a read-only screen for one custom group, whose id comes from the navigation route. Group
 * members arrive as a flow and are sorted by the user's chosen sort setting. The latest sorted
 * list is cached so the email and text actions can build recipient lists without collecting the
 * flow. One group flow feeds three derived state flows: header info with the owner's display name,
 * and whether the edit and delete menu items are enabled. Actions either navigate directly or run
 * an asynchronous service call that shows an error dialog when it fails.
 */
package org.valnoria.areabook.feature.groups.readonly

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import org.valnoria.areabook.core.data.dto.CommunicationSelectionType
import org.valnoria.areabook.core.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.core.data.dto.people.comparator.AlphabeticalPersonNameComparator
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.domain.MissionService
import org.valnoria.areabook.core.domain.SettingsService
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.domain.filter.person.PersonFilterService
import org.valnoria.areabook.core.domain.group.GroupService
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.core.domain.user.UserService
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.routes.CommunicationSelectionRoute
import org.valnoria.areabook.core.navigation.routes.GroupEditRoute
import org.valnoria.areabook.core.navigation.routes.GroupReadOnlyRoute
import org.valnoria.areabook.core.navigation.routes.MapRoute
import org.valnoria.areabook.core.navigation.routes.getTeachingRecordRoute
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.confirmDeleteDialogState
import org.valnoria.areabook.core.ui.dialog.states.getCompleteActionErrorDialogState
import org.valnoria.areabook.core.ui.extensions.getTitledFullName
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.core.ui.navigation.navRoute
import org.valnoria.areabook.database.entities.CustomGroup
import org.valnoria.areabook.database.entities.Person
import org.valnoria.areabook.feature.groups.R
import org.valnoria.areabook.feature.groups.analytics.GroupTapToEmailGroupAnalyticEvent
import org.valnoria.areabook.feature.groups.analytics.GroupTapToTextGroupAnalyticEvent
import org.valnoria.areabook.feature.groups.analytics.GroupTapToViewOnMapAnalyticEvent

class GroupReadOnlyViewModel(
    savedStateHandle: SavedStateHandle,
    private val groupService: GroupService,
    personService: PersonService,
    private val userService: UserService,
    private val missionService: MissionService,
    private val personFilterService: PersonFilterService,
    private val settingsService: SettingsService,
) : AppViewModel() {

    /**
     * The cast throws if the screen was opened with any route other than GroupReadOnlyRoute.
     */
    private val route = savedStateHandle.navRoute as GroupReadOnlyRoute
    private val groupId = route.groupId

    /**
     * Stays null until groupPersonsFlow has emitted a sorted list; the email and text handlers
     * return early while it is null.
     */
    private var groupPersons: List<Person>? = null

    /**
     * The comparator is built from the sort setting read when each new list is sorted, so the
     * setting in effect at that emission decides the order.
     */
    val groupPersonsFlow = personService.getPersonsForGroupFlow(groupId)
        .map { it.sortedWith(AlphabeticalPersonNameComparator(settingsService.selectedSortBy)) }
        .onEach { groupPersons = it }
        .stateInDefault(coroutineScope = viewModelScope, initialValue = emptyList())

    /**
     * Holds null until the group is loaded, and all three derived flows below treat null as no
     * group to show.
     */
    private val groupFlow = groupService.getGroupFlow(groupId).stateInDefault(viewModelScope, null)

    /**
     * flatMapLatest drops an owner-name lookup that is still running when a newer group value
     * arrives, so the header never pairs stale names with a newer group.
     */
    val groupInfoFlow =
        groupFlow.flatMapLatest { group ->
            if (group == null) {
                flowOf(null)
            } else {
                getGroupOwnerDisplayNameFlow(group)
                    .mapLatest { groupOwnerDisplayName ->
                        val title = group.name!!
                        return@mapLatest GroupReadOnlyInfo(
                            title,
                            groupOwnerDisplayName,
                            group.createdDate,
                            group.lastUpdated,
                            group.predefinedGroupId,
                        )
                    }
            }
        }.stateInDefault(viewModelScope, null)

    val editMenuItemEnabledFlow = groupFlow
        .mapLatest { group ->
            if (group == null) {
                return@mapLatest false
            }
            // Only area groups, or groups whose cmisId matches the signed-in user, can be edited
            // at all. For example, predefinedGroupId 23 with the feature on gives false, while 23
            // with the feature off gives true.
            if (group.areaId != null || group.cmisId == userService.userDetails.cmisId) {
                // predefined group 23 is not editable while the returning members feature is on
                val predefinedGroupId = group.predefinedGroupId
                return@mapLatest predefinedGroupId == null
                        || predefinedGroupId != 23L
                        || !Feature.RETURNING_MEMBERS.isEnabled()
            } else {
                return@mapLatest false
            }
        }.stateInDefault(viewModelScope, false)

    val deleteMenuItemEnabledFlow = groupFlow
        .mapLatest { group ->
            if (group == null) {
                return@mapLatest false
            }

            // Uses the same ownership rule as editing but has no predefined-group exception, so
            // group 23 stays deletable.
            return@mapLatest group.areaId != null || group.cmisId == userService.userDetails.cmisId
        }.stateInDefault(viewModelScope, false)

    /**
     * Picks the owner label by precedence: the area name for area groups, the current user's
     * titled name for the user's own groups, and otherwise a missionary lookup by cmisId.
     */
    private fun getGroupOwnerDisplayNameFlow(group: CustomGroup) =
        if (group.areaId != null) {
            flowOf(userService.prosAreaName ?: R.string.unknown.toResourceString())
        } else if (group.cmisId == userService.userDetails.cmisId) {
            flowOf(userService.userDetails.getTitledFullName())
        } else {
            // The lookup runs on the IO dispatcher and falls back to the unknown string when no
            // missionary matches.
            flowOf(group.cmisId)
                .mapLatest {
                    missionService.getMissionaryByCmisId(group.cmisId)
                        ?.getTitledFullName()
                        ?: R.string.unknown.toResourceString()
                }
                .flowOn(Dispatchers.IO)
        }

    /**
     * On success leave() closes this screen, since the group it shows no longer exists; on failure
     * the screen stays open with an error dialog.
     */
    private fun onDeleteConfirmed() {
        viewModelScope.doAsync {
            groupService.deleteGroup(groupId)
        }
            .onSuccess {
                leave()
            }
            .onError {
                Logs.e("Error deleting group", it)
                dialogStateFlow.value = getCompleteActionErrorDialogState()
            }
    }

    /**
     * Nothing is deleted here; onDeleteConfirmed runs only when the user confirms the dialog.
     */
    fun onDeleteGroupClicked() {
        dialogStateFlow.value = confirmDeleteDialogState(
            title = R.string.delete_group_confirm.toResourceString(),
            onConfirm = { onDeleteConfirmed() },
        )
    }

    fun onEditGroupClicked() {
        navigate(GroupEditRoute(groupId = groupId))
    }

    fun onEmailGroupClicked() {
        Analytics.postEvent(GroupTapToEmailGroupAnalyticEvent())

        // The analytics event is posted even when members have not loaded yet and no navigation
        // follows.
        val persons = groupPersons ?: return
        val personIds = persons.map { person -> person.id }

        navigate(CommunicationSelectionRoute(communicationSelectionType = CommunicationSelectionType.EMAIL, peopleIds = personIds))
    }

    fun onMapGroupClicked() {
        Analytics.postEvent(GroupTapToViewOnMapAnalyticEvent())

        // The person filters are switched to this group first, so the map opens showing only its
        // members; navigation happens only if that change succeeds.
        viewModelScope.doAsync {
            personFilterService.changeFiltersToShowSingleGroup(groupId)
        }
            .onSuccess {
                navigate(MapRoute())
            }
            .onError {
                Logs.e("Error changing filters for group", it)
                dialogStateFlow.value = getCompleteActionErrorDialogState()
            }
    }

    fun onPersonChipClicked(person: PersonFullNameAndStatusContainer) {
        navigate(getTeachingRecordRoute(person))
    }

    fun onTextGroupClicked() {
        Analytics.postEvent(GroupTapToTextGroupAnalyticEvent())

        // Same flow as the email action, differing only in the TEXT selection type.
        val persons = groupPersons ?: return
        val personIds = persons.map { person -> person.id }

        navigate(CommunicationSelectionRoute(communicationSelectionType = CommunicationSelectionType.TEXT, peopleIds = personIds))
    }
}
