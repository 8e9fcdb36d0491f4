/*
 * Backs the screen that creates or edits a task, holding each form field in a flow that is saved
 * through the SavedStateHandle. When the route carries a task id, loadData fills the fields once
 * from the stored task and snapshots the repeat-relevant values. Person ids drive two derived
 * flows, one for the sorted person list and one for the privacy notice. attemptSave validates the
 * description, asks whether a change to a repeating task applies to this task only or to following
 * ones too, then builds a TaskInfo, saves it and reschedules the task reminder. Repeat choices
 * come from a single-choice dialog, and the last option in that dialog opens the custom repeat
 * screen.
 */
package org.valnoria.areabook.core.tasks.edit

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.combine
import org.valnoria.areabook.core.doAsync
import org.valnoria.areabook.core.data.dto.calendar.ScheduledDateTime
import org.valnoria.areabook.core.data.dto.people.PersonFullNameAndStatusContainer
import org.valnoria.areabook.core.data.dto.people.PersonIdAndName
import org.valnoria.areabook.core.data.dto.people.comparator.AlphabeticalPersonNameComparator
import org.valnoria.areabook.core.data.dto.repeat.MonthlyRepeatType
import org.valnoria.areabook.core.data.dto.repeat.RepeatInfo
import org.valnoria.areabook.core.data.dto.repeat.RepeatType
import org.valnoria.areabook.core.data.dto.tasks.TaskInfo
import org.valnoria.areabook.core.data.dto.tasks.TaskRepeatableInfo
import org.valnoria.areabook.core.domain.SettingsService
import org.valnoria.areabook.core.domain.calendar.CalendarService
import org.valnoria.areabook.core.domain.dataprivacy.DataPrivacyService
import org.valnoria.areabook.core.domain.person.PersonService
import org.valnoria.areabook.core.domain.task.TaskService
import org.valnoria.areabook.core.domain.user.UserService
import org.valnoria.areabook.core.extensions.toArrayList
import org.valnoria.areabook.core.extensions.toLocalDate
import org.valnoria.areabook.core.extensions.toLocalDateTime
import org.valnoria.areabook.core.extensions.toLocalTime
import org.valnoria.areabook.core.extensions.toShortString
import org.valnoria.areabook.core.logs.Logs
import org.valnoria.areabook.core.navigation.NavigationResult
import org.valnoria.areabook.core.navigation.routes.CustomRepeatRoute
import org.valnoria.areabook.core.navigation.routes.TaskEditRoute
import org.valnoria.areabook.core.navigation.routes.getSelectPeopleRoute
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.tasks.R
import org.valnoria.areabook.core.tasks.displayName
import org.valnoria.areabook.core.tasks.notification.TaskNotificationService
import org.valnoria.areabook.core.tasks.repeat.TaskRepeatTypeOption
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.dialog.states.ConfirmationWithSingleChoiceDialogState
import org.valnoria.areabook.core.ui.dialog.states.RequiredInfoDialogState
import org.valnoria.areabook.core.ui.dialog.states.SingleChoiceDialogState
import org.valnoria.areabook.core.ui.dialog.states.confirmDiscardChangesDialogState
import org.valnoria.areabook.core.ui.dialog.states.getLoadingErrorDialogState
import org.valnoria.areabook.core.ui.dialog.states.getSaveErrorDialogState
import org.valnoria.areabook.core.ui.edit.EditViewModel
import org.valnoria.areabook.core.ui.extensions.stateInDefault
import org.valnoria.areabook.core.ui.extensions.monthlyOnLastWeekdayString
import org.valnoria.areabook.core.ui.extensions.monthlyOnWeekdayString
import org.valnoria.areabook.core.ui.extensions.getTitledFullName
import org.valnoria.areabook.core.ui.navigation.navRoute
import org.valnoria.areabook.core.ui.owner.OwnerDropdownValue
import org.valnoria.areabook.core.ui.owner.OwnerType
import org.valnoria.areabook.core.ui.util.StateSaver
import org.valnoria.areabook.core.ui.util.savedStateProperty
import org.valnoria.areabook.database.entities.Task

const val TaskDescriptionMaxBytes = 255

@HiltViewModel
class TaskEditViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val personService: PersonService,
    private val settingsService: SettingsService,
    private val taskService: TaskService,
    private val taskNotificationService: TaskNotificationService,
    private val dataPrivacyService: DataPrivacyService,
    private val userService: UserService,
    calendarService: CalendarService,
): AppViewModel(), EditViewModel {

    private val stateSaver = StateSaver(savedStateHandle)
    override val saveButtonEnabledFlow = stateSaver.getAutoSaveFlow(viewModelScope, "saveEnabled", true)

    /**
     * A missing or different route leaves taskId null, and the screen then creates a new task.
     */
    private val route = savedStateHandle.navRoute as? TaskEditRoute
    internal val taskId = route?.taskId
    private val initialPersonId = route?.personId
    private val initialStartTimeMillis = route?.startTime
    private val initialStartDateMillis = route?.startDate

    /**
     * Route values win; otherwise the task service supplies the default due time and date. The
     * date falls back first to the date part of the start time millis.
     */
    private val initialStartTime = initialStartTimeMillis?.toLocalTime() ?: taskService.getDefaultTaskDueTime()
    private val initialStartDate = initialStartDateMillis?.toLocalDate()
        ?: initialStartTimeMillis?.toLocalDate()
        ?: taskService.getDefaultTaskDueDate()

    /**
     * Starts with the person from the route, if any, so a task created from a person screen is
     * already linked to them.
     */
    private val personIdsFlow = stateSaver.getAutoSaveFlow(viewModelScope, "personIds", initialPersonId?.let { arrayListOf(it) } ?: arrayListOf())
    /**
     * mapLatest cancels an unfinished lookup when the ids change again; first() takes one snapshot
     * of the people, sorted by the user's selected sort order.
     */
    internal val personsFlow = personIdsFlow.mapLatest { ids ->
        personService.getPeopleByIdsFlow(ids)
            .first().sortedWith(AlphabeticalPersonNameComparator(settingsService.selectedSortBy))
    }.flowOn(Dispatchers.IO).stateInDefault(viewModelScope, emptyList())

    internal val showDataPrivacyMessageFlow = personIdsFlow.mapLatest { ids ->
        dataPrivacyService.isAnyPersonNotFullAbpPrivacyLevel(ids)
    }
        .flowOn(Dispatchers.IO)
        .stateInDefault(viewModelScope, false)

    val timeInputTypeFlow = calendarService.timeInputTypeFlow

    // Repeat-relevant fields as loaded, used to detect edits to a repeating task
    private var originalRepeatableInfo: TaskRepeatableInfo? by savedStateHandle.savedStateProperty()
    internal val dataLoadedFlow = stateSaver.getAutoSaveFlow(viewModelScope, "taskDataLoaded", false)
    internal val descriptionFlow = stateSaver.getAutoSaveFlow(viewModelScope, "description", "")
    internal val isTaskCompletedFlow = stateSaver.getAutoSaveFlow(viewModelScope, "taskCompleted", false)
    /**
     * A date counts as chosen at start only when the route carried a start time or date; otherwise
     * the default date is shown but not applied.
     */
    internal val isDateSelectedFlow = stateSaver.getAutoSaveFlow(viewModelScope, "dateSelected",
        initialStartTimeMillis != null || initialStartDateMillis != null)
    internal val selectedDateFlow = stateSaver.getAutoSaveFlow(viewModelScope, "selectedDate", initialStartDate)
    internal val selectedTimeFlow = stateSaver.getAutoSaveFlow(viewModelScope, "selectedTime", initialStartTime)
    internal val repeatInfoFlow = stateSaver.getAutoSaveFlow(viewModelScope, "repeatInfo", RepeatInfo())
    /**
     * Initialized after selectedDateFlow and repeatInfoFlow because getEndRepeatDate reads both of
     * them.
     */
    internal val selectedRepeatEndDateFlow = stateSaver.getAutoSaveFlow(viewModelScope, "repeatEndDate", getEndRepeatDate())
    /**
     * Start and end of the scheduled slot are both the selected time, since a task has no
     * duration.
     */
    internal val scheduledDateTimeFlow = selectedDateFlow.combine(selectedTimeFlow) { date, time ->
        ScheduledDateTime(date, time, time)
    }
        .stateInDefault(viewModelScope, ScheduledDateTime(initialStartDate, initialStartTime, initialStartTime))

    private val ownerAreaDropdownValue = OwnerDropdownValue(OwnerType.AREA, userService.prosAreaName ?: "")
    private val ownerMissionaryDropdownValue =
        OwnerDropdownValue(OwnerType.MISSIONARY, userService.userDetails.getTitledFullName())
    internal val ownerDropdownValues: List<OwnerDropdownValue> = listOf(
        ownerAreaDropdownValue,
        ownerMissionaryDropdownValue,
    )
    /**
     * New tasks default to the area owner.
     */
    internal val selectedOwnerFlow = stateSaver.getAutoSaveFlow(viewModelScope, "selectedOwner", ownerAreaDropdownValue)

    /**
     * Identifies the series of a repeating task; it is set from the loaded task and passed
     * unchanged into the saved TaskInfo.
     */
    var repeatingId: String? by savedStateHandle.savedStateProperty()

    init {
        loadData()
    }

    private fun addPeople(ids: List<String>) {
        // Appends the ids returned by the people picker; assigning a new list makes the dependent
        // person and privacy flows recompute.
        personIdsFlow.value = (personIdsFlow.value + ids).toArrayList()
    }

    /**
     * Default end date for a repeat, counted from the selected date. Fixed types use DAY 2 months,
     * WEEK 3, MONTH 6 and YEAR 2 years. Custom rules are recognized by their fields: a monthly
     * rule gives 6 months at interval 1, else 12; a days-of-week rule gives 3 months at interval
     * 1, else 6; anything else gives 2 months. For example, a custom rule every 2 weeks ends six
     * months after the selected date.
     */
    private fun getEndRepeatDate(): LocalDate {
        val selectedDate = selectedDateFlow.value
        val repeatInfo = repeatInfoFlow.value
        return when (repeatInfo.repeatType) {
            RepeatType.DAY -> selectedDate.plusMonths(2)
            RepeatType.WEEK -> selectedDate.plusMonths(3)
            RepeatType.MONTH -> selectedDate.plusMonths(6)
            RepeatType.YEAR -> selectedDate.plusYears(2)
            else ->
                if (repeatInfo.repeatMonthlyRepeatType != null) {
                    if (repeatInfo.repeatInterval == 1)  selectedDate.plusMonths(6) else selectedDate.plusMonths(12)
                } else if (repeatInfo.repeatDaysOfWeek != null) {
                    if (repeatInfo.repeatInterval == 1)  selectedDate.plusMonths(3) else selectedDate.plusMonths(6)
                } else {
                    selectedDate.plusMonths(2)
                }
        }
    }

    private fun getRepeatDaysOfWeekString(eventRepeatInfo: RepeatInfo): String {
        val daysOfWeek = eventRepeatInfo.repeatDaysOfWeek

        if (daysOfWeek.isNullOrEmpty()) {
            return R.string.no_repeat.toResourceString()
        }

        // All seven days selected collapses to the daily label; fewer are shown as short day names
        // joined by commas.
        return if (daysOfWeek.size == 7) {
            R.string.daily.toResourceString()

        } else daysOfWeek.joinToString(separator = ", ") { it.toShortString() }
    }

    private fun getSelectedRepeatTypeIsCustom(): Boolean {
        return listOf(RepeatType.CUSTOM_DAY, RepeatType.CUSTOM_WEEK, RepeatType.CUSTOM_MONTH).contains(repeatInfoFlow.value.repeatType)
    }

    private fun getTaskInfo(): TaskInfo {
        // A completed task keeps its date and time, which hold the completion moment, even though
        // it is not marked as having a due date.
        val isDateSelected = isDateSelectedFlow.value || isTaskCompletedFlow.value
        // The owner choice fills exactly one of cmisId or prosAreaId and leaves the other null.
        val (cmisId, areaId) = if (selectedOwnerFlow.value.ownerType == OwnerType.MISSIONARY) {
            userService.userDetails.cmisId to null
        } else null to userService.prosAreaId

        return TaskInfo(
            id = taskId,
            description = descriptionFlow.value,
            setDueDate = isDateSelectedFlow.value,
            date = if (isDateSelected) selectedDateFlow.value else null,
            time = if (isDateSelected) selectedTimeFlow.value else null,
            repeatingId = repeatingId,
            repeatInfo = repeatInfoFlow.value,
            endRepeatDate = selectedRepeatEndDateFlow.value,
            cmisId = cmisId,
            prosAreaId = areaId,
            people = personsFlow.value,
        )
    }

    private fun getTaskRepeatTypeOptions(): List<TaskRepeatTypeOption> {
        val options = listOf(
            TaskRepeatTypeOption(RepeatType.NO_REPEAT, R.string.does_not_repeat.toResourceString()),
            TaskRepeatTypeOption(RepeatType.DAY, R.string.every_day.toResourceString()),
            TaskRepeatTypeOption(RepeatType.WEEK, R.string.every_week.toResourceString()),
            TaskRepeatTypeOption(RepeatType.MONTH, R.string.every_month.toResourceString()),
            TaskRepeatTypeOption(RepeatType.YEAR, R.string.every_year.toResourceString()),
        )
        val isCustomRepeat = getSelectedRepeatTypeIsCustom()

        val repeatInfo = repeatInfoFlow.value
        // With a custom repeat active, the list gains a first entry describing the current rule,
        // and the trailing Custom entry keeps the current custom type. Otherwise Custom maps to
        // CUSTOM_WEEK. Either way the last index is always Custom, which
        // handleEventRepeatDialogChoice relies on.
        return if (isCustomRepeat) {
            listOf(TaskRepeatTypeOption(repeatInfo.repeatType, getRepeatDisplay(repeatInfoFlow.value, selectedDateFlow.value))) +
                    options +
                    TaskRepeatTypeOption(repeatInfo.repeatType, R.string.custom_with_ellipsis.toResourceString())
        } else {
            options + listOf(TaskRepeatTypeOption(RepeatType.CUSTOM_WEEK, R.string.custom_with_ellipsis.toResourceString()))
        }
    }

    private fun handleCustomRepeatResult(repeatInfo: RepeatInfo) {
        repeatInfoFlow.value = repeatInfo
    }

    private fun handleEventRepeatDialogChoice(selectedChoiceIndex: Int) {
        // The last option opens the custom repeat editor with the current date and rule instead of
        // changing the type here; its result returns through handleSuccessfulNavigationResult.
        if (selectedChoiceIndex == getTaskRepeatTypeOptions().lastIndex) {
            navigate(CustomRepeatRoute(selectedDateFlow.value, repeatInfoFlow.value))
            return
        }

        // The options are rebuilt to match the list the dialog showed. Choosing index 0 while a
        // custom rule is active reapplies that same custom type.
        repeatInfoFlow.value = repeatInfoFlow.value.copy(repeatType = getTaskRepeatTypeOptions()[selectedChoiceIndex].type)
        // Picking a new type resets the end date to that type's default.
        selectedRepeatEndDateFlow.value = getEndRepeatDate()
    }

    private fun handleRepeatInfoChangedDialogChoice(
        selectedChoiceIndex: Int,
        onSuccess: () -> Unit,
    ) {
        // Index 0 is this task only; any other choice, this and following tasks, passes false.
        saveTask(onSuccess, selectedChoiceIndex == 0)
    }

    private fun loadData() {
        // Runs at most once; because the flag is saved state, a recreated view model keeps
        // restored edits instead of reloading over them.
        if (dataLoadedFlow.value) return

        viewModelScope.doAsync { loadTask() }
            .onSuccess { dataLoadedFlow.value = true }
            .onError { exception ->
                Logs.e("Error loading task", exception)
                dialogStateFlow.value = getLoadingErrorDialogState()
            }
    }

    private suspend fun loadTask() {
        // New tasks have nothing to load, so this returns normally and the data is marked loaded.
        val id = taskId ?: return

        val task = taskService.getTask(id) ?: run {
            Logs.e("Error loading task")
            dialogStateFlow.value = getLoadingErrorDialogState()
            return
        }

        val persons = taskService.getPersonIdsForTask(id)
        // People are set before the snapshot below so that it captures the loaded ids.
        personIdsFlow.value = persons.toArrayList()

        loadTaskInfo(task = task)

        // Must follow loadTaskInfo because it reads the description that call just set;
        // originalRepeatInfoChanged compares against this snapshot.
        originalRepeatableInfo = TaskRepeatableInfo(task.dueDate?.toLocalTime(), descriptionFlow.value, personIdsFlow.value)
    }

    private fun loadTaskInfo(task: Task) {
        // A completed task shows its completion moment rather than its due date, and its due-date
        // switch stays off.
        val date = task.completedDate ?: task.dueDate
        isTaskCompletedFlow.value = task.completedDate != null
        descriptionFlow.value = task.note ?: ""
        isDateSelectedFlow.value = !isTaskCompletedFlow.value && task.dueDate != null
        selectedDateFlow.value = date?.toLocalDate() ?: initialStartDate
        selectedTimeFlow.value = date?.toLocalTime() ?: initialStartTime
        repeatingId = task.repeatingId
    }

    /**
     * Returns false for new tasks, which have no snapshot. People count as changed when the counts
     * differ or some current id is not in the snapshot; for example, [a, b] edited to [a, c] has
     * equal sizes, but the intersection {a} has size 1, not 2. The description and due time are
     * compared directly, and clearing the date makes the time null.
     */
    private fun originalRepeatInfoChanged(): Boolean {
        val originalTask = originalRepeatableInfo ?: return false
        val newTask = getTaskInfo()
        val persons = personsFlow.value

        val hasPeopleChanged = (persons.size != originalTask.personIds.size) ||
                (persons.map { it.id }.intersect(originalTask.personIds.toSet()).size != persons.size)
        val hasDescriptionChanged = originalTask.description != newTask.description
        val hasDueTimeChanged = originalTask.dueTime != newTask.time

        return hasPeopleChanged || hasDescriptionChanged || hasDueTimeChanged
    }

    private fun saveTask(onSuccess: () -> Unit, changeThisTaskOnly: Boolean = true) {
        viewModelScope.doAsync {
            val info = getTaskInfo()
            val personInfo = getPersonIdsAndNames()
            taskService.saveTask(info, personInfo, changeThisTaskOnly)
            // Forces the reminder alarm to be rescheduled so that it reflects the saved task's due
            // time.
            taskNotificationService.scheduleNotification(true)
        }
            .onSuccess { onSuccess() }
            .onError { exception ->
                Logs.e("Error saving task", exception)
                // Re-enabled so that the user can try again after dismissing the error.
                saveButtonEnabledFlow.value = true
                dialogStateFlow.value = getSaveErrorDialogState()
            }
    }

    private fun getPersonIdsAndNames(): List<PersonIdAndName> {
        return personsFlow.value.map { PersonIdAndName().apply {
            personId = it.id
            firstName = it.firstName
            lastName = it.lastName
        } }
    }

    fun addPersonClicked() {
        navigate(
            getSelectPeopleRoute(
                excludedPersonIds = personIdsFlow.value,
                title = R.string.add_people.toResourceString(),
                singleSelection = false,
            )
        )
    }

    fun attemptSave(onSuccess: () -> Unit) {
        val missingInfo = mutableListOf<String>()
        // The description is the only required field; a blank one stops the save and lists it in
        // the required-info dialog.
        if (descriptionFlow.value.isBlank()) missingInfo.add(R.string.description.toResourceString())

        if (missingInfo.isNotEmpty()) {
            saveButtonEnabledFlow.value = true
            dialogStateFlow.value = RequiredInfoDialogState(missingInfo)
            return
        }

        // Only edits to a repeating task that touch people, description or due time ask about the
        // scope; other edits save this task only.
        val shouldShowRepeatChoiceDialog = repeatingId != null && originalRepeatInfoChanged()
        if (shouldShowRepeatChoiceDialog) {
            saveButtonEnabledFlow.value = true

            dialogStateFlow.value = ConfirmationWithSingleChoiceDialogState(
                title = R.string.make_changes_to.toResourceString(),
                confirmButtonText = R.string.change.toResourceString(),
                singleChoiceItems = listOf(R.string.this_task.toResourceString(), R.string.this_and_following_tasks.toResourceString()),
                onConfirm = { selectedChoiceIndex -> handleRepeatInfoChangedDialogChoice(selectedChoiceIndex as Int, onSuccess) },
            )

        } else {
            saveTask(onSuccess)
        }
    }

    fun getDataLoadedFlow() = dataLoadedFlow

    fun getDescriptionFlow() = descriptionFlow

    /**
     * Latest end date allowed for a repeat, counted from the selected date: 6 months for weekly
     * and custom day rules, 12 for monthly, 2 years for yearly, and 3 months otherwise, which
     * includes DAY.
     */
    fun getMaxEndRepeatDate(repeatInfo: RepeatInfo, selectedDate: LocalDate): LocalDate {
        return when (repeatInfo.repeatType) {
            RepeatType.WEEK, RepeatType.CUSTOM_WEEK -> selectedDate.plusMonths(6)
            RepeatType.MONTH, RepeatType.CUSTOM_MONTH -> selectedDate.plusMonths(12)
            RepeatType.YEAR -> selectedDate.plusYears(2)
            RepeatType.CUSTOM_DAY -> selectedDate.plusMonths(6)
            else -> selectedDate.plusMonths(3)
        }
    }

    fun getOwnerDropdownValues() = ownerDropdownValues

    fun getPersonsFlow() = personsFlow

    /**
     * Builds the label for a repeat rule. A custom month rule with an interval above 1 uses the
     * every-N-months text, whatever its monthly type; at interval 1 the weekday or last-weekday
     * text is taken from the selected date. Non-custom types use displayName.
     */
    fun getRepeatDisplay(repeatInfo: RepeatInfo, selectedDate: LocalDate): String {
        val daysOfWeek = getRepeatDaysOfWeekString(repeatInfo)
        return when (repeatInfo.repeatType) {
            RepeatType.CUSTOM_DAY -> R.string.every_num_days.toResourceString(repeatInfo.repeatInterval)
            RepeatType.CUSTOM_WEEK -> if (repeatInfo.repeatInterval > 1) {
                R.string.every_num_weeks_on.toResourceString(repeatInfo.repeatInterval, daysOfWeek)
            } else {
                R.string.weekly_on.toResourceString(daysOfWeek)
            }
            RepeatType.CUSTOM_MONTH -> when {
                repeatInfo.repeatInterval > 1 -> R.string.every_num_months.toResourceString(repeatInfo.repeatInterval)
                repeatInfo.repeatMonthlyRepeatType == MonthlyRepeatType.WEEKDAY_NUM -> selectedDate.monthlyOnWeekdayString!!
                repeatInfo.repeatMonthlyRepeatType == MonthlyRepeatType.LAST_WEEKDAY -> selectedDate.monthlyOnLastWeekdayString!!
                else -> R.string.monthly.toResourceString()
            }

            else -> repeatInfo.repeatType.displayName
        }
    }

    fun getRepeatInfoFlow() = repeatInfoFlow

    fun getScheduledDateTimeFlow() = scheduledDateTimeFlow

    fun getSelectedDateFlow() = selectedDateFlow

    fun getSelectedOwnerFlow() = selectedOwnerFlow

    fun getSelectedRepeatEndDateFlow() = selectedRepeatEndDateFlow

    fun getSelectedTimeFlow() = selectedTimeFlow

    fun getShowDataPrivacyMessageFlow() = showDataPrivacyMessageFlow

    fun getTaskId() = taskId

    override fun handleSuccessfulNavigationResult(result: NavigationResult) {
        when (result) {
            is NavigationResult.SelectCustomRepeatResult -> handleCustomRepeatResult(result.repeatInfo)
            is NavigationResult.SelectPeopleResult -> addPeople(result.personIds)
            else -> {}
        }
    }

    fun isDateSelectedFlow() = isDateSelectedFlow

    fun isTaskCompletedFlow() = isTaskCompletedFlow

    override fun onAttemptLeaveEditScreen() {
        dialogStateFlow.value = confirmDiscardChangesDialogState(
            onDiscardChanges = ::leave
        )
    }

    override fun onAttemptSave() {
        attemptSave { leave() }
    }

    fun onEventRepeatItemClicked() {
        val repeatTypeOptions = getTaskRepeatTypeOptions()
        val selectedRepeatTypeIsCustom = getSelectedRepeatTypeIsCustom()
        val repeatInfo = repeatInfoFlow.value
        // A custom rule is preselected at index 0, the entry describing it; a fixed type is found
        // by its type, falling back to 0 when no option matches.
        var index = if (!selectedRepeatTypeIsCustom) repeatTypeOptions.indexOfFirst { it.type == repeatInfo.repeatType } else 0
        if (index < 0) index = 0
        dialogStateFlow.value = SingleChoiceDialogState(
            options = repeatTypeOptions.map { it.displayName },
            selectedIndex = index,
            onOptionSelected = { selectedChoiceIndex -> handleEventRepeatDialogChoice(selectedChoiceIndex) }
        )
    }

    fun removePerson(person: PersonFullNameAndStatusContainer) {
        personIdsFlow.value = personIdsFlow.value.filter { it != person.id }.toArrayList()
    }

    /**
     * Resets the whole form to a fresh dated task at the given moment. The date is set before
     * getEndRepeatDate runs, so the end date is computed from the new date and the default
     * RepeatInfo.
     */
    fun setupCreateTaskFromCalendar(initialStartTime: Long) {
        val localDateTime = initialStartTime.toLocalDateTime()
        selectedTimeFlow.value = localDateTime.toLocalTime()
        selectedDateFlow.value = localDateTime.toLocalDate()
        isDateSelectedFlow.value = true
        isTaskCompletedFlow.value = false
        descriptionFlow.value = ""
        repeatingId = null
        repeatInfoFlow.value = RepeatInfo()
        selectedRepeatEndDateFlow.value = getEndRepeatDate()
        personIdsFlow.value = arrayListOf()
        saveButtonEnabledFlow.value = true
    }
}
