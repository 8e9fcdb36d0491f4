/*
 * Drives the screen for editing a goal plan's next step, due or completed date and reminder.
 * setView and setRouter must run before onViewStarted, since it reads both lateinit fields.
 * onViewStarted applies completed or due mode, then loads the plan once. It loads from GoalService
 * when the router has an id, otherwise from router-supplied initial info, otherwise from defaults.
 * On save it builds a GoalPlanInfo from the view, then either returns it through the router or
 * saves it asynchronously.
 */
package org.valnoria.areabook.view.goal.plan

import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime

import javax.inject.Inject

import com.evernote.android.state.State

import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.goal.GoalPlanInfo
import org.valnoria.areabook.data.dto.goal.GoalType
import org.valnoria.areabook.data.dto.goal.toGoalPlanInfo
import org.valnoria.areabook.domain.analytics.goal.GoalPlanSavedAnalyticEvent
import org.valnoria.areabook.domain.goal.GoalService
import org.valnoria.areabook.util.Analytics
import org.valnoria.areabook.util.doAsync
import org.valnoria.areabook.core.notification.getNotificationTimeDisplayFromMinutes
import org.valnoria.areabook.util.toMilliseconds
import org.valnoria.areabook.util.Logs
import org.valnoria.areabook.view.edit.EditPresenter
import org.valnoria.areabook.view.edit.EditView
import org.valnoria.areabook.view.util.toResourceString

class GoalPlanPresenter @Inject constructor(
    private val goalService: GoalService,
) : EditPresenter() {

    /**
     * Kept across recreation by the state saver, so onViewStarted skips loading and does not
     * rebind the view from stored data.
     */
    @State var goalPlanLoaded = false
    private lateinit var goalPlanView: GoalPlanView
    private lateinit var goalPlanRouter: GoalPlanRouter
    
    // Set while the date picker was opened by turning on the due date switch
    private var pickDateFromToggle = false

    @State var showCompletedDate: Boolean = false

    /**
     * Starts at the service default, then is replaced by the loaded plan's value or by the result
     * from the notification-minutes screen.
     */
    @State var selectedNotificationMinutes: Long? = goalService.defaultGoalPlanNotificationMinutes

    /**
     * Recomputed on every read from the view's current text. Only a blank or null next step
     * counts, and it contributes the localized plan label.
     */
    private val missingRequiredFields: List<String>
        get() = mutableListOf<String>().apply {
            if (goalPlanView.getNextStep().isNullOrBlank()) {
                add(R.string.plan.toResourceString())
            }
        }
    
    override fun setView(view: EditView) {
        super.setView(view)
        goalPlanView = view as GoalPlanView
    }

    fun setRouter(router: GoalPlanRouter) {
        super.editRouter = router
        this.goalPlanRouter = router
    }
    
    /**
     * The mode is reapplied on every start, even after loading, so a recreated view regains its
     * layout. The date and time layout is reshown while the due date switch stays on.
     */
    fun onViewStarted() {
        if (showCompletedDate) {
            goalPlanView.showCompletedMode()
        } else {
            if (goalPlanView.isDueDateSwitchToggled()) {
                showOrHideDateAndTimeLayout(true)
            }
            goalPlanView.showDueMode()
        }

        if (goalPlanLoaded) return

        val goalPlanId = goalPlanRouter.getGoalPlanId()
        if (goalPlanId != null) {
            loadGoalPlan()
        } else {
            // Initial info from the router is bound exactly like a fetched plan. When there is
            // none, only the help text and the default reminder are set up.
            goalPlanRouter.getInitialGoalPlanInfo()?.let { goalPlan ->
                onGoalPlanFound(goalPlan)
            } ?: run {
                handleHelpText()
                bindNotification()
                goalPlanLoaded = true
            }
        }
    }
    
    private fun loadGoalPlan() {
        doAsync {
            // The id was checked non-null just before this call. A null plan from the service
            // throws here and ends in onError.
            goalService.getGoalPlan(goalPlanRouter.getGoalPlanId()!!)!!.toGoalPlanInfo()
        }.onSuccess {
            onGoalPlanFound(it)
        }.onError {
            Logs.e("Error loading goal plan", it)
            goalPlanView.showLoadingError()
        }
    }

    private fun onGoalPlanFound(goalPlan: GoalPlanInfo) {
        goalPlanView.bindGoalPlan(goalPlan)

        showCompletedDate = goalPlan.completedDate != null

        selectedNotificationMinutes = goalPlan.reminderMinutes
        bindNotification()

        if (goalPlan.dueDate != null)
            goalPlanView.toggleOnDueDateSwitch()

        // The reminder row stays visible only for an uncompleted plan due now or later. For
        // example, a plan due an hour ago hides it.
        if (goalPlan.completedDate == null && goalPlan.dueDate != null && goalPlan.dueDate >= Instant.now().toEpochMilli())
            goalPlanView.showNotification()
        else goalPlanView.hideNotification()

        goalPlanLoaded = true
    }

    private fun bindNotification() {
        goalPlanView.bindNotification(selectedNotificationMinutes.getNotificationTimeDisplayFromMinutes(R.string.on_due_date.toResourceString()))
    }
    
    override fun onAttemptSave(enableSaveButton: () -> Unit) {
        if (missingRequiredFields.isNotEmpty()) {
            goalPlanView.showRequiredInfoAlert(missingRequiredFields)
            enableSaveButton()
        } else {

            // A null picker date gives null milliseconds. The single picked value becomes either
            // the due date or the completed date, depending on the mode.
            val dateInEpochMilli = goalPlanView.getDatePickerDate()?.let {
                LocalDateTime.of(it, goalPlanView.getTimePickerTime()).toMilliseconds()
            }

            // In completed mode the picked value goes to completedDate instead, so a plan never
            // gets both dates from this save.
            val dueDate = if (goalPlanView.isDueDateSwitchOnAndVisible() && showCompletedDate.not())
                dateInEpochMilli
            else null

            val completedDate =
                if (showCompletedDate) dateInEpochMilli
                else null

            val updatedGoalPlan = GoalPlanInfo(
                goalPlanId = goalPlanRouter.getGoalPlanId(),
                nextStep = goalPlanView.getNextStep()!!,
                dueDate = dueDate,
                completedDate = completedDate,
                reminderMinutes = selectedNotificationMinutes
            )
            
            Analytics.postEvent(GoalPlanSavedAnalyticEvent())

            // When a result is returned, the plan goes back to the caller unsaved and analytics
            // has already been posted. Otherwise a failed save re-enables the save button.
            if (goalPlanRouter.isReturnResult()) {
                goalPlanRouter.returnResult(updatedGoalPlan)
            }
            else {
                doAsync {
                    goalService.saveExistingGoalPlan(updatedGoalPlan)
                }.onSuccess {
                    goalPlanRouter.leave()
                }.onError {
                    Logs.e("Error saving goal plan", it)
                    enableSaveButton()
                    goalPlanView.showSaveError()
                }
            }
        }
    }
    
    /**
     * Setting the flag makes a cancelled picker undo the switch and hide the layout again.
     */
    fun onDueDateSwitchChanged(checked: Boolean) {
        showOrHideDateAndTimeLayout(checked)
        if (checked) {
            goalPlanView.showDatePicker()
            pickDateFromToggle = true
        }
    }
    
    private fun showOrHideDateAndTimeLayout(show: Boolean) {
        if (show) {
            // Defaults fill only empty pickers, so values the user already picked are kept when
            // the layout is shown again.
            if (goalPlanView.getDatePickerDate() == null) goalPlanView.updateDate(goalService.defaultGoalPlanDueDate)
            if (goalPlanView.getTimePickerTime() == null) goalPlanView.updateTime(goalService.defaultGoalPlanDueTime)

            goalPlanView.showDateAndTimeLayout()
            goalPlanView.showNotification()
            bindNotification()
        } else {
            goalPlanView.hideDateAndTimeLayout()
            goalPlanView.hideNotification()
        }
    }
    
    fun onDateSet(date: LocalDate) {
        pickDateFromToggle = false
    }
    
    /**
     * A cancel from a picker opened another way leaves the layout and switch as they are.
     */
    fun onDateCancelled(date: LocalDate?) {
        if (pickDateFromToggle) {
            showOrHideDateAndTimeLayout(false)
            goalPlanView.toggleOffDueDateSwitch()
        }
    }

    fun onDateChanged(date: LocalDate?) {
    }
    fun onDateRemoved(date: LocalDate?) {
    }

    fun onNotificationItemViewClicked() {
        goalPlanView.hideKeyboard()
        goalPlanRouter.moveToNotificationMinutes(selectedNotificationMinutes)
    }

    fun handleNotificationMinutesResult(notificationMinutes: Long?) {
        selectedNotificationMinutes = notificationMinutes
        bindNotification()
    }

    private fun handleHelpText() {
        if (goalPlanRouter.getGoalType() == GoalType.Finding) {
            goalPlanView.useFindingGoalHelpText()
        }
    }

}
