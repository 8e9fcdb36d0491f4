/*
 * Drives the group edit screen: on start it loads the group on a background task, or reuses
 * restored state, then shows either a free-text name field or a dropdown of predefined groups. The
 * saved customGroup flag decides which name control is shown, which privacy rules apply and what
 * goes into the saved GroupInfo. Members live in the people list, which is filled from the
 * router's group id, grown by added ids and trimmed on removal. setView and setRouter must run
 * before onViewStarted, because both lateinit fields are read there. Saving checks the name, posts
 * an analytics event, saves in the background and leaves on success.
 */
package org.valnoria.areabook.view.group

import com.evernote.android.state.State
import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.PersonChipPerson
import org.valnoria.areabook.data.dto.feature.Feature
import org.valnoria.areabook.core.data.dto.group.GroupInfo
import org.valnoria.areabook.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.data.entities.CustomGroup
import org.valnoria.areabook.data.entities.PredefinedGroup
import org.valnoria.areabook.domain.SettingsService
import org.valnoria.areabook.domain.analytics.groups.GroupCustomGroupNameSelectedEvent
import org.valnoria.areabook.domain.analytics.groups.GroupSaveAnalyticEvent
import org.valnoria.areabook.domain.analytics.groups.GroupTapAddPeopleFromGroupAnalyticEvent
import org.valnoria.areabook.domain.feature.isEnabled
import org.valnoria.areabook.domain.group.GroupService
import org.valnoria.areabook.domain.person.PersonService
import org.valnoria.areabook.domain.user.UserService
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.util.toArrayList
import org.valnoria.areabook.view.edit.EditView
import org.valnoria.areabook.view.edit.PersonSelectionEditPresenter
import org.valnoria.areabook.view.util.titledFullName
import org.valnoria.areabook.view.util.toResourceString

class GroupPresenter @Inject constructor(
    private val groupService: GroupService,
    private val personService: PersonService,
    private val userService: UserService,
    settingsService: SettingsService
) : PersonSelectionEditPresenter(settingsService) {

    /**
     * True for an existing group with no predefined id, or after the user picks the custom option;
     * kept in saved state so it survives recreation.
     */
    @State
    var customGroup = false

    /**
     * Set only after a successful load, so on a later start onViewStarted rebuilds the controls
     * without fetching the group again.
     */
    @State
    var groupLoaded = false

    private lateinit var groupView: GroupView

    private lateinit var groupRouter: GroupRouter

    /**
     * Current member chips; saved state keeps selections across recreation, loadPersonIds replaces
     * the list and onAddSelectedPersonIds appends to it.
     */
    @State
    var people = ArrayList<PersonFullNameAndStatusContainer>()


    override fun onViewStarted() {
        super.onViewStarted()

        val groupId = groupRouter.groupId
        // The owner dropdown is offered only for a new group, one with no id.
        if (groupId == null) showOwners()

        if (groupLoaded) {
            handleLoadedGroup()
        } else {
            loadGroup(groupId)
        }
    }

    /**
     * While editing a custom group, person selection is limited to the full area book privacy
     * level.
     */
    override val isFullAreaBookPrivacyLevelOnly: Boolean get() {
        return customGroup
    }

    override val personSelectionInfoRes: Int? get() {
        return if (customGroup) R.string.groups_data_privacy_info else null
    }

    /**
     * After a state restore only the name control is rebuilt; the predefined list is not in saved
     * state, so it is fetched again.
     */
    private fun handleLoadedGroup() {
        if (customGroup) {
            groupView.showGroupNameEditText()
        } else {
            doAsync {
                groupService.getAllPredefinedGroups()
            }
                .onSuccess { predefinedGroups ->
                    showPredefinedGroups(predefinedGroups)
                }
                .onError { error ->
                    Logs.e("Error loading group", error)
                    groupView.showLoadingError()
                }
        }
    }

    private fun loadGroup(groupId: String?) {
        doAsync {
            // The result of getGroup is asserted non-null, so an unknown id throws inside the task
            // and is handled by onError.
            val group: CustomGroup? = groupId?.let { groupService.getGroup(it)!! }
            // Runs on the background task. An existing group with predefinedGroupId 3 gives false,
            // one with null gives true, and a new group with no id gives false, so it starts on
            // the dropdown.
            customGroup = group != null && group.predefinedGroupId == null
            val predefinedGroups: List<PredefinedGroup> = when {
                // A custom group shows no dropdown, so the fetch is skipped.
                customGroup -> listOf()
                else -> groupService.getAllPredefinedGroups()
            }
            GroupLoadResult(group, predefinedGroups)
        }
            .onSuccess { result ->
                onGroupLoaded(result.group, result.predefinedGroups)
            }
            .onError { error ->
                Logs.e("Error loading group", error)
                groupView.showLoadingError()
            }
    }

    private fun onGroupLoaded(group: CustomGroup?, predefinedGroups: List<PredefinedGroup>) {
        if (this.customGroup) {
            groupView.showGroupNameWarningInfoHeader()
            group?.let { groupView.bindGroupNameForEditText(it.name!!) }
            groupView.showGroupNameEditText()
        } else {
            showPredefinedGroups(predefinedGroups)
            group?.let {
                // Preselects the stored predefined group by its id and name.
                groupView.bindGroupNameDropdownValue(GroupDropdownValue(it.predefinedGroupId!!, it.name!!))
            }
        }
        groupLoaded = true
    }

    private fun showPredefinedGroups(predefinedGroups: List<PredefinedGroup>) {
        // A default PredefinedGroup is placed ahead of the stored ones; two stored groups give
        // three options, or four once the custom entry is appended.
        val groupOptions = (listOf(PredefinedGroup()) + predefinedGroups)
            .map { GroupDropdownValue(it.id, it.name) }
            .toMutableList()

        // The custom option is offered only when DATA_PRIVACY is off; choosing it switches to the
        // edit text in onPredefinedGroupSelected.
        if (!Feature.DATA_PRIVACY.isEnabled()) {
            groupOptions.add(GroupDropdownValue(CUSTOM_GROUP_ID, R.string.create_custom_name.toResourceString()))
        }

        groupView.populateGroupNameDropdown(groupOptions)

        groupView.showGroupNameDropdown()
    }

    private fun showOwners() {
        // Index 0 is the area name and index 1 is the user's titled name; getGroupInfo and
        // onOwnerSelected depend on this order.
        val owners = arrayOf(
            userService.prosAreaName!!,
            userService.userDetails.titledFullName
        ).toList()
        groupView.populateOwnerDropdown(owners)
        groupView.showOwnerDropdown()
    }

    override fun showLoadingError() {
        groupView.showLoadingError()
    }

    override fun onAttemptSave(enableSaveButton: () -> Unit) {
        val requiredInfoIssues = ArrayList<String>()

        // Each mode checks only its own name control, so at most one message is added.
        if (customGroup && groupView.groupNameFromEditText.isNullOrBlank()) {
            requiredInfoIssues.add(R.string.group_name.toResourceString())
        }
        if (!customGroup && groupView.selectedGroupDropdownValue?.name.isNullOrBlank()) {
            requiredInfoIssues.add(R.string.group_name.toResourceString())
        }

        if (requiredInfoIssues.isNotEmpty()) {
            // Re-enabled so the user can fill in the name and try again.
            enableSaveButton()
            groupView.showRequiredInfoAlert(requiredInfoIssues)
        } else {

            val groupInfo = getGroupInfo()
            val newGroup: Boolean
            val cmisGroup: Boolean
            val numMembers: Int
            val predefinedGroupType: Long?
            groupInfo.let {
                // The analytics fields come from the same GroupInfo that is saved: new when the
                // router has no id, cmis when the user is the owner.
                newGroup = it.groupId == null
                cmisGroup = it.cmisId != null
                numMembers = it.personIds.size
                predefinedGroupType = it.predefinedGroupId
            }
            Analytics.postEvent(
                GroupSaveAnalyticEvent(
                    newGroup,
                    cmisGroup,
                    numMembers,
                    predefinedGroupType
                )
            )

            doAsync {
                groupService.saveGroup(groupInfo)
            }
                .onSuccess {
                    // Leaves only after the save succeeds; on error the screen stays open and the
                    // button is re-enabled.
                    groupRouter.leave()
                }
                .onError { error ->
                    Logs.e("Error saving group", error)
                    enableSaveButton()
                    groupView.showSaveError()
                }
        }
    }

    private fun getGroupInfo(): GroupInfo {
        // Position 1 makes the group the user's (cmisId set, prosAreaId null); position 0 gives
        // cmisId null and the area's prosAreaId.
        val cmisId: Long? = if (groupView.groupOwnerPosition == 1) userService.userDetails.cmisId else null
        val prosAreaId: Long? = if (groupView.groupOwnerPosition == 1) null else userService.prosAreaId
        val selectedPredefinedGroup: GroupDropdownValue? = groupView.selectedGroupDropdownValue
        val groupName = if (customGroup) groupView.groupNameFromEditText else null
        // A custom group sends a name and no predefined id; a predefined group sends its id with a
        // null name.
        val predefinedGroupId = if (customGroup || selectedPredefinedGroup == null) null else selectedPredefinedGroup.id

        val groupInfo = GroupInfo(
            groupId = groupRouter.groupId,
            name = groupName,
            cmisId = cmisId,
            prosAreaId = prosAreaId,
            personIds = people.map { it.id },
            predefinedGroupId = predefinedGroupId
        )
        return groupInfo
    }

    override suspend fun loadPersonIds() {
        // A new group has no stored members, so people keeps whatever it already holds.
        val groupId = groupRouter.groupId ?: return
        people = personService.getPersonsForGroup(groupId).map { PersonChipPerson(it) }.toArrayList()
    }

    /**
     * The type is ignored because a group has a single member set.
     */
    override fun getPersonIdsByType(type: String?): List<String> {
        return people.map { it.id }
    }

    override suspend fun getPersons(type: String?): List<PersonFullNameAndStatusContainer> {
        return people
    }

    override fun bindPersons(persons: List<PersonFullNameAndStatusContainer>, type: String?) {
        groupView.bindPersons(persons)
    }

    fun onRemovePersonClicked(person: PersonFullNameAndStatusContainer) {
        // Changes only the local list; the change is stored on save.
        people.remove(person)
    }

    fun onAddSelectedPersonIds(ids: ArrayList<String>) {
        Analytics.postEvent(GroupTapAddPeopleFromGroupAnalyticEvent())

        doAsync {
            // Loaded people are appended on the background task, then showPersonsByIds(null)
            // redraws the chips.
            people.addAll(personService.getPeopleByIds(ids).map { PersonChipPerson(it) })
        }
            .onSuccess {
                showPersonsByIds(null)
            }
            .onError { error ->
                Logs.e("Error adding selected persons", error)
                groupView.showCompleteActionError()
            }
    }

    override fun isExcludeInvestigators(type: String?): Boolean {
        return false
    }

    override fun isExcludeHideMemberProgress(type: String?): Boolean {
        return false
    }

    override fun isFollowOnlyPeopleAllowed(type: String?): Boolean {
        return true
    }

    override fun setView(view: EditView) {
        super.setView(view)
        // The view must be a GroupView, otherwise the cast throws ClassCastException.
        groupView = view as GroupView
    }

    fun setRouter(router: GroupRouter) {
        super.setRouter(router)
        groupRouter = router
    }

    fun onOwnerSelected(position: Int) {
        // The owner info header appears only when a new group is given a non-zero owner position.
        if (position == 0 || groupRouter.groupId != null) {
            groupView.hideGroupOwnerInfoHeader()
        } else {
            groupView.showGroupOwnerInfoHeader()
        }
    }

    fun onPredefinedGroupSelected() {
        val selectedGroup = groupView.selectedGroupDropdownValue ?: return
        // Choosing the entry whose id is CUSTOM_GROUP_ID switches to the edit text; any other
        // choice switches back to the dropdown.
        this.customGroup = selectedGroup.id == CUSTOM_GROUP_ID
        if (customGroup) {
            groupView.showGroupNameWarningInfoHeader()
            groupView.hideGroupNameDropdown()
            groupView.showGroupNameEditText()
            Analytics.postEvent(
                GroupCustomGroupNameSelectedEvent()
            )
        } else {
            groupView.hideGroupNameEditText()
            groupView.showGroupNameDropdown()
        }
    }

}

/**
 * Id of the custom-name entry that showPredefinedGroups appends to the dropdown.
 */
private const val CUSTOM_GROUP_ID = -1L
