/*
 * Declares the contract the goal plan presenter uses to read the entered next step, date, time and
 * switch state, and to switch the screen between due and completed modes, toggle sections and bind
 * values.
 */
package org.valnoria.areabook.view.goal.plan

import java.time.LocalDate
import java.time.LocalTime
import org.valnoria.areabook.data.dto.goal.GoalPlanInfo
import org.valnoria.areabook.view.edit.EditView

interface GoalPlanView: EditView {

    fun getNextStep(): String?

    fun getDatePickerDate(): LocalDate?

    fun getTimePickerTime(): LocalTime?

    fun isDueDateSwitchOnAndVisible(): Boolean

    fun isDueDateSwitchToggled(): Boolean

    fun bindGoalPlan(goalPlan: GoalPlanInfo)

    fun showDateAndTimeLayout()

    fun hideDateAndTimeLayout()

    fun showDatePicker()

    fun clearDate()

    fun updateDate(date: LocalDate)

    fun clearTime()

    fun updateTime(time: LocalTime)

    fun toggleOnDueDateSwitch()

    fun toggleOffDueDateSwitch()

    fun showDueMode()

    fun showCompletedMode()

    fun showNotification()

    fun bindNotification(notification: String)

    fun hideNotification()

    fun hideKeyboard()

    fun useFindingGoalHelpText()

}
