/*
 * Backs the group edit screen. It loads the predefined groups that can be chosen, the existing
 * group when the route carries an id, and that group's members, then validates the edits and saves
 * them through GroupService. Edits live in flows that StateSaver backs with SavedStateHandle, and
 * member ids live in a saved property, so they survive process recreation while loadData rebuilds
 * the dropdown list. Every member change passes through updateGroupPersons, which keeps the saved
 * ids and the sorted display list in step. Adding people navigates to a select-people route whose
 * result comes back in handleSuccessfulNavigationResult. Saving snapshots the state with
 * getGroupInfo and leaves the screen on success.
 */
package org.valnoria.areabook.feature.groups.edit

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.data.dto.group.GroupInfo
import org.valnoria.areabook.core.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.core.data.dto.people.PersonInfoAndStatusContainer
import org.valnoria.areabook.core.data.dto.people.comparator.AlphabeticalPersonNameComparator
import org.valnoria.areabook.core.domain.SettingsService
import org.valnoria.areabook.core.domain.group.GroupService
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.core.domain.user.UserService
import org.valnoria.areabook.core.extensions.toArrayList
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.NavigationResult
import org.valnoria.areabook.core.navigation.routes.GroupEditRoute
import org.valnoria.areabook.core.navigation.routes.getSelectPeopleRoute
import org.valnoria.areabook.core.person.PersonChipPerson
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.RequiredInfoDialogState
import org.valnoria.areabook.core.ui.dialog.states.getCompleteActionErrorDialogState
import org.valnoria.areabook.core.ui.dialog.states.confirmDiscardChangesDialogState
import org.valnoria.areabook.core.ui.dialog.states.getLoadingErrorDialogState
import org.valnoria.areabook.core.ui.dialog.states.getSaveErrorDialogState
import org.valnoria.areabook.core.ui.edit.EditViewModel
import org.valnoria.areabook.core.ui.extensions.getTitledFullName
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.core.ui.navigation.navRoute
import org.valnoria.areabook.core.ui.owner.OwnerDropdownValue
import org.valnoria.areabook.core.ui.owner.OwnerType
import org.valnoria.areabook.core.ui.util.StateSaver
import org.valnoria.areabook.database.entities.CustomGroup
import org.valnoria.areabook.database.entities.PredefinedGroup
import org.valnoria.areabook.feature.groups.R

/**
 * Dropdown id of the create-custom entry. setupGroups builds that entry with the same -1L, and
 * isCustomGroupFlow tests against this constant.
 */
const val CUSTOM_GROUP_ID = -1L

const val GROUP_NAME_MAX_BYTES = 40

@HiltViewModel
class GroupEditViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val userService: UserService,
    private val personService: PersonService,
    private val settingsService: SettingsService,
    private val groupService: GroupService,
) : AppViewModel(), EditViewModel {

    private val stateSaver = StateSaver(savedStateHandle)

    /**
     * Starts enabled. Validation and save failures set it back to true so the user can try again.
     */
    override val saveButtonEnabledFlow = stateSaver.getAutoSaveFlow(viewModelScope, "saveEnabled", true)

    /**
     * The cast throws if the screen was opened with any other route type.
     */
    private val route: GroupEditRoute = savedStateHandle.navRoute as GroupEditRoute

    // Stored in the saved state under the property name
    private var groupPersonIds: ArrayList<String>? by object : ReadWriteProperty<Any, ArrayList<String>?> {
        // Returns null until updateGroupPersons first writes it. loadData treats a non-null value
        // as restored members and skips the group's stored list.
        override fun getValue(thisRef: Any, property: KProperty<*>): ArrayList<String>? =
            savedStateHandle[property.name]

        override fun setValue(thisRef: Any, property: KProperty<*>, value: ArrayList<String>?) {
            savedStateHandle[property.name] = value
        }
    }
    /**
     * Null means a new group, so loadData looks up no existing group.
     */
    val groupId = route.groupId

    val groupNameFlow = stateSaver.getAutoSaveFlow<String?>(viewModelScope, "groupName", null)
    /**
     * Not saved, so it is null again after process recreation, which makes loadData's early-return
     * check fail and the list get rebuilt.
     */
    val groupDropdownValuesFlow = MutableStateFlow<List<GroupDropdownValue>?>(null)
    val selectedGroupFlow = stateSaver.getAutoSaveFlow<GroupDropdownValue?>(viewModelScope, "selectedGroup", null)
    /**
     * True only when the create-custom entry is selected; false while nothing is selected.
     */
    val isCustomGroupFlow = selectedGroupFlow
        .map { it?.id == CUSTOM_GROUP_ID }
        .stateInDefault(viewModelScope, false)

    /**
     * The !! makes construction fail with a NullPointerException when the user has no area name.
     */
    private val groupOwnerAreaDropdownValue = OwnerDropdownValue(OwnerType.AREA, userService.prosAreaName!!)
    private val groupOwnerMissionaryDropdownValue =
        OwnerDropdownValue(OwnerType.MISSIONARY, userService.userDetails.getTitledFullName())
    val groupOwnerDropdownValues = listOf(groupOwnerAreaDropdownValue, groupOwnerMissionaryDropdownValue)
    /**
     * Defaults to the area owner when no saved choice exists.
     */
    val selectedGroupOwnerFlow = stateSaver.getAutoSaveFlow(viewModelScope, "selectedGroupOwner", groupOwnerAreaDropdownValue)

    val groupPersonsFlow = MutableStateFlow<List<PersonInfoAndStatusContainer>>(listOf())
    /**
     * mapLatest cancels a pending lookup when the selection changes again, so the value follows
     * the newest group. A null selection yields false without any lookup.
     */
    val assignedToMissionaryNotAllowed = selectedGroupFlow.mapLatest { groupDropdownValue ->
        groupDropdownValue != null && groupService.assignToMissionaryNotAllowed(groupDropdownValue.id)
    }.stateInDefault(viewModelScope, false)
    /**
     * Saved, and set to true only after a full successful load.
     */
    val dataLoadedFlow = stateSaver.getAutoSaveFlow(viewModelScope, "groupDataLoaded", false)

    init {
        loadData()
    }

    /**
     * Used for an existing group: fetches its current members by group id.
     */
    private suspend fun loadGroupPeople(groupId: String) {
        personService.getPersonsForGroup(groupId).also { persons ->
            updateGroupPersons(persons.map { PersonChipPerson(it) })
        }
    }

    /**
     * Used after recreation: rebuilds the members from the saved ids, taking only the first
     * emission of the flow.
     */
    private suspend fun loadGroupPeople(personIds: List<String>) {
        personService.getPeopleByIdsFlow(personIds).first().also { personInfoAndStatusContainers ->
            updateGroupPersons(personInfoAndStatusContainers.map { PersonChipPerson(it) })
        }
    }

    /**
     * Appends the chosen people after the current members, with no duplicate check here. A failure
     * logs the error and shows an action-error dialog.
     */
    private fun addPeople(ids: List<String>) {
        viewModelScope.doAsync {
            personService.getPeopleByIdsFlow(ids).first().let { persons ->
                updateGroupPersons(
                    groupPersonsFlow.value + persons.map {
                        PersonChipPerson(it)
                    }
                )
            }
        }.onError {
            Logs.e("Error adding people to group", it)
            dialogStateFlow.value = getCompleteActionErrorDialogState()
        }
    }

    /**
     * Example: with owner MISSIONARY but assignedToMissionaryNotAllowed true, the code falls to
     * the area branch, so prosAreaId is set and cmisId stays null. Only one of the two is ever
     * assigned.
     */
    private fun getGroupInfo(): GroupInfo {
        var prosAreaId: Long? = null
        var cmisId: Long? = null
        val isAssignedToMissionary = selectedGroupOwnerFlow.value.ownerType == OwnerType.MISSIONARY
                && !assignedToMissionaryNotAllowed.value
        if (isAssignedToMissionary) {
            cmisId = userService.userDetails.cmisId
        } else {
            prosAreaId = userService.prosAreaId
        }

        // The name is sent only for a custom group and predefinedGroupId only for a predefined
        // one, so the two are never both taken from the selection.
        return GroupInfo(
            groupId = groupId,
            name = if (isCustomGroupFlow.value) groupNameFlow.value else null,
            cmisId = cmisId,
            prosAreaId = prosAreaId,
            personIds = groupPersonsFlow.value.map { it.id },
            predefinedGroupId = if (isCustomGroupFlow.value) null else selectedGroupFlow.value?.id,
        )
    }

    private fun loadData() {
        // The saved flows hold the user's edits and are only filled while empty, so loading again
        // after the process is recreated restores the dropdown values and members without
        // overwriting the selected group or the name.
        if (dataLoadedFlow.value && groupDropdownValuesFlow.value != null) return

        // Steps run in order because setupGroups needs the loaded group's predefined id, and
        // members load after the dropdown is ready.
        viewModelScope.doAsync {
            val predefinedGroups = groupService.getAllPredefinedGroups()

            val customGroup = groupId?.let { groupService.getGroup(it) }

            setupGroups(predefinedGroups = predefinedGroups, customGroup = customGroup)

            // Saved member ids take precedence over the group's stored members, so edits made
            // before recreation are kept. A new group with no saved ids loads no members.
            when {
                groupPersonIds != null -> loadGroupPeople(groupPersonIds!!)
                customGroup != null -> customGroup.id?.let { loadGroupPeople(it) }
            }
            // Reached only when every step succeeded; an error leaves it false, so a recreated
            // model loads again.
            dataLoadedFlow.value = true
        }.onError {
            Logs.e("Error loading group", it)
            dialogStateFlow.value = getLoadingErrorDialogState()
        }
    }

    private suspend fun setupGroups(predefinedGroups: List<PredefinedGroup>, customGroup: CustomGroup?) {
        // Example: predefined ids 1, 2 and 3, with 2 and 3 in use and the edited group on 3, leave
        // 1 and 3. The PredefinedGroup() placeholder is then put first.
        val predefinedGroupIdsBeingUsed = groupService.getAllPredefinedGroupIdsBeingUsed()

        // The custom group's own predefined group stays available even though it is in use
        val allGroups = predefinedGroups.filter { predefinedGroup ->
            predefinedGroup.id == customGroup?.predefinedGroupId
                    ||
                    !predefinedGroupIdsBeingUsed.contains(predefinedGroup.id)
        }.filter {
            // The predefined group with id 23 is dropped while RETURNING_MEMBERS is enabled.
            !(it.id == 23L && isEnabled(Feature.RETURNING_MEMBERS))
        }
            .let { listOf(PredefinedGroup()) + it }
            .map { GroupDropdownValue(it.id, it.name) }
            .toMutableList()

        // Only an empty selection is filled, so a selection restored from saved state is kept.
        if (selectedGroupFlow.value == null && customGroup?.predefinedGroupId != null) {
            selectedGroupFlow.value = allGroups.first { it.id == customGroup.predefinedGroupId }
        }

        // The create-custom entry is offered only while DATA_PRIVACY is off.
        if (!isEnabled(Feature.DATA_PRIVACY)) {
            val createCustomGroup = GroupDropdownValue(-1L, R.string.create_custom_name.toResourceString())
            // A loaded group with no predefined id is a custom one, so the custom entry is
            // selected and its name prefilled. That name must not be null.
            if (customGroup?.predefinedGroupId == null && selectedGroupFlow.value == null) {
                customGroup?.let {
                    selectedGroupFlow.value = createCustomGroup
                    groupNameFlow.value = it.name!!
                }
            }
            // The create-custom entry always goes last in the list.
            allGroups.add(createCustomGroup)
        }

        // Published last, so a non-null value means setup has finished.
        groupDropdownValuesFlow.value = allGroups
    }

    /**
     * Saves the ids in the given order, then sorts the shown list with the comparator built from
     * the user's sort setting.
     */
    private fun updateGroupPersons(list: List<PersonInfoAndStatusContainer>) {
        groupPersonIds = list.map { it.id }.toArrayList()
        groupPersonsFlow.value = list.sortedWith(
            AlphabeticalPersonNameComparator(settingsService.selectedSortBy)
        )
    }

    /**
     * Matches by id, so every entry with that id is removed.
     */
    fun removePerson(person: PersonFullNameAndStatusContainer) {
        updateGroupPersons(
            groupPersonsFlow.value.filter { it.id != person.id }
        )
    }

    /**
     * Passes the current member ids and whether a custom group is selected. The picked ids come
     * back through handleSuccessfulNavigationResult.
     */
    fun addPersonClicked() {
        getSelectPeopleRoute(
            groupPersonsFlow.value.map { it.id },
            R.string.add_people.toResourceString(),
            false,
            null,
            false,
            true,
            false,
            null,
            isCustomGroupFlow.value,
            false,
            false,
            false,
            false,
            false,
            true,
            true,
            groupPersonsFlow.value.map { it.id },
        ).also { navigate(it) }
    }

    override fun handleSuccessfulNavigationResult(result: NavigationResult) {
        // Only a SelectPeopleResult is acted on; every other result is ignored.
        when (result) {
            is NavigationResult.SelectPeopleResult -> addPeople(result.personIds)
            else -> {}
        }
    }

    override fun onAttemptLeaveEditScreen() {
        // Shows the discard prompt every time without checking for changes; leave runs only from
        // the dialog callback.
        dialogStateFlow.value = confirmDiscardChangesDialogState {
            leave()
        }
    }

    override fun onAttemptSave() {
        // The group name counts as missing when the selected entry's name is null or blank, or
        // when custom is chosen and the typed name is blank. Both cases add the same label.
        val missingFieldNames = mutableListOf<String>().apply {
            selectedGroupFlow.value?.name.also {
                if (it.isNullOrBlank()) {
                    add(R.string.group_name.toResourceString())
                } else if (isCustomGroupFlow.value && groupNameFlow.value.isNullOrBlank()) {
                    add(R.string.group_name.toResourceString())
                }
            }
        }

        if (missingFieldNames.isNotEmpty()) {
            // Re-enables saving so the user can fix the fields and retry.
            saveButtonEnabledFlow.value = true
            dialogStateFlow.value = RequiredInfoDialogState(missingFieldNames)
            return
        }

        // Captured before the async save, so edits made while it runs are not included.
        val groupInfo = getGroupInfo()

        viewModelScope.doAsync {
            groupService.saveGroup(groupInfo)
        }.onSuccess {
            leave()
        }.onError {
            Logs.e("Error saving group", it)
            saveButtonEnabledFlow.value = true
            dialogStateFlow.value = getSaveErrorDialogState()
        }
    }
}
