/*
 * Runs the goal plan editing screen as the passive side of a presenter pair. The switch, the date
 * picker and the notification row pass user actions to GoalPlanPresenter, which reads entered
 * values back through the getters and drives the layout through the show, hide, bind and update
 * methods. onSetViewAndRouterOnPresenter hands the presenter this fragment and the host activity,
 * and onStart asks it to refresh. Picker listeners are set in onViewCreated and cleared in
 * onDestroyView.
 */
package org.valnoria.areabook.view.goal.plan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.data.dto.goal.GoalPlanInfo
import org.valnoria.areabook.databinding.FragmentGoalPlanBinding
import org.valnoria.areabook.util.formatTime
import org.valnoria.areabook.core.extensions.toLocalDateTime
import org.valnoria.areabook.view.custom.DatePicker
import org.valnoria.areabook.view.edit.EditFragment
import org.valnoria.areabook.view.util.hide
import org.valnoria.areabook.view.util.hideKeyboard
import org.valnoria.areabook.view.util.isVisible
import org.valnoria.areabook.view.util.show
import org.valnoria.areabook.view.util.toResourceString

@AndroidEntryPoint
class GoalPlanFragment : Hilt_GoalPlanFragment(), GoalPlanView {

    companion object {
        fun newInstance(): GoalPlanFragment = GoalPlanFragment()
    }

    /**
     * Hilt injects this field; reading it through presenter before injection throws
     * UninitializedPropertyAccessException because it is lateinit.
     */
    @Inject lateinit var goalPlanPresenter: GoalPlanPresenter

    override fun getNextStep(): String? = binding.goalNextStepEditText.text

    override fun getDatePickerDate(): LocalDate? = binding.goalPlanDatePicker.selectedDate

    override fun getTimePickerTime(): LocalTime? = binding.goalPlanTimePicker.selectedTime

    /**
     * Returns false for completed goals even when the switch is checked, because showCompletedMode
     * hides the switch; isDueDateSwitchToggled checks the checked state alone.
     */
    override fun isDueDateSwitchOnAndVisible(): Boolean =
        binding.goalPlanDueDateSwitch.isVisible() && binding.goalPlanDueDateSwitch.isChecked()

    override fun isDueDateSwitchToggled(): Boolean = binding.goalPlanDueDateSwitch.isChecked()

    override val presenter: GoalPlanPresenter get() = goalPlanPresenter

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGoalPlanBinding =
        FragmentGoalPlanBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Switch, date picker and notification events go straight to the presenter, and the
        // fragment keeps no copy of that state itself.
        binding.goalPlanDueDateSwitch.setGvsgCompoundButtonItemSelectedListener { isChecked: Boolean ->
            presenter.onDueDateSwitchChanged(isChecked)
        }
        setupDatePicker()
        setupDueTimePicker()
        binding.goalPlanNotificationItemView.setOnClickListener {
            presenter.onNotificationItemViewClicked()
        }
    }

    override fun onStart() {
        super.onStart()
        presenter.onViewStarted()
    }

    override fun onSetViewAndRouterOnPresenter() {
        goalPlanPresenter.setView(this)
        // The host activity must implement GoalPlanRouter, or this cast throws ClassCastException.
        goalPlanPresenter.setRouter(activity as GoalPlanRouter)
    }

    override fun onDestroyView() {
        // The listeners are cleared before super so the pickers no longer hold callbacks that
        // reach this fragment and its presenter after the view is gone.
        binding.goalPlanDatePicker.datePickerListener = null
        binding.goalPlanTimePicker.timePickerListener = null
        super.onDestroyView()
    }

    private fun setupDatePicker() {
        binding.goalPlanDatePicker.datePickerListener = object : DatePicker.DatePickerListener {
            override fun dateChanged(date: LocalDate?, minDate: LocalDate?) {
                presenter.onDateChanged(date)
            }

            override fun dateSet(date: LocalDate) {
                presenter.onDateSet(date)
            }

            override fun dateRemoved(date: LocalDate?) {
                presenter.onDateRemoved(date)
            }

            override fun dateCancelled(date: LocalDate?) {
                presenter.onDateCancelled(date)
            }
        }
    }

    private fun setupDueTimePicker() {
        // The formatter reads the date picker each time it formats a time, so the shown time is
        // combined with whichever date is selected at that moment.
        binding.goalPlanTimePicker.timeFormatter = { timeValue: LocalTime ->
            LocalDateTime.of(getDatePickerDate(), timeValue).formatTime()
        }
    }

    /**
     * Passes the chosen notification offset, possibly null, on to the presenter. It is not part of
     * GoalPlanView, so callers reach it on the fragment directly.
     */
    fun handleNotificationMinutesResult(notificationMinutes: Long?) {
        goalPlanPresenter.handleNotificationMinutesResult(notificationMinutes)
    }

    override fun bindGoalPlan(goalPlan: GoalPlanInfo) {
        binding.goalNextStepEditText.text = goalPlan.nextStep
        // A completed goal shows its completion date; otherwise the due date, if any, is shown
        goalPlan.completedDate
            ?.toLocalDateTime()
            ?.run {
                binding.goalPlanDatePicker.setDateSelected(toLocalDate())
                binding.goalPlanTimePicker.setTimeSelected(toLocalTime())
                // Caps the date picker at today while it shows a completion date.
                binding.goalPlanDatePicker.maxDate = LocalDate.now()
                showDateAndTimeLayout()
                showCompletedMode()
            } ?: run {
                goalPlan.dueDate
                    ?.toLocalDateTime()
                    ?.let {
                        binding.goalPlanDatePicker.setDateSelected(it.toLocalDate())
                        binding.goalPlanTimePicker.setTimeSelected(it.toLocalTime())
                        showDateAndTimeLayout()
                        showDueMode()
                    }
            }
        // Ends by putting focus on focusableLayout, so no other field holds it after binding.
        binding.focusableLayout.requestFocus()
    }

    override fun showDateAndTimeLayout() { binding.goalPlanDateAndTimeLayout.show() }

    override fun hideDateAndTimeLayout() { binding.goalPlanDateAndTimeLayout.hide() }

    override fun showDatePicker() = binding.goalPlanDatePicker.showDatePicker()

    override fun clearDate() = binding.goalPlanDatePicker.clearSelectedDate()

    override fun updateDate(date: LocalDate) = binding.goalPlanDatePicker.setDateSelected(date)

    override fun clearTime() = binding.goalPlanTimePicker.clearSelectedTime()

    override fun updateTime(time: LocalTime) = binding.goalPlanTimePicker.setTimeSelected(time)

    override fun toggleOnDueDateSwitch() {
        binding.goalPlanDueDateSwitch.setChecked(true)
    }

    override fun toggleOffDueDateSwitch() {
        binding.goalPlanDueDateSwitch.setChecked(false)
    }

    /**
     * Due and completed modes differ only in whether the switch is shown and in the date picker
     * label.
     */
    override fun showDueMode() {
        binding.goalPlanDueDateSwitch.show()
        binding.goalPlanDatePicker.setLabel(R.string.due_date)
    }

    override fun showCompletedMode() {
        binding.goalPlanDueDateSwitch.hide()
        binding.goalPlanDatePicker.setLabel(R.string.completed_date)
    }

    override fun bindNotification(notification: String) {
        binding.goalPlanNotificationItemView.setValue(notification)
    }

    override fun showNotification() {
        binding.goalPlanNotificationItemView.show()
    }

    override fun hideNotification() {
        binding.goalPlanNotificationItemView.hide()
    }

    override fun hideKeyboard() {
        // Focus is cleared from the window and moved to focusableLayout before the keyboard is
        // hidden. The call inside apply is the View extension from view.util, not this method.
        activity?.window?.currentFocus?.apply { clearFocus() }
        binding.focusableLayout.requestFocus()
        view?.apply { this.hideKeyboard() }
    }

    override fun useFindingGoalHelpText() {
        // Replaces the next step field's label and prompt with the finding goal wording.
        binding.goalNextStepEditText.label = R.string.what_action_do_you_need_to_take.toResourceString()
        binding.goalNextStepEditText.prompt = R.string.finding_goal_plan_description_help_text.toResourceString()
    }
}
