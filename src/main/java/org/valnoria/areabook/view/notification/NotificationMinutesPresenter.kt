/*
 * Turns a starting minute count into an amount plus a time unit for editing, and turns the edited
 * pair back into minutes when the user goes back. setView and setRouter must run before
 * onViewCreated, since both fields are lateinit. onViewCreated fills the view once, guarded by
 * loaded, and the change callbacks keep the plural radio-button labels and the amount field's
 * enabled state in step with the input.
 */
package org.valnoria.areabook.view.notification

import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.valnoria.areabook.R
import org.valnoria.areabook.core.notification.NotificationTime
import org.valnoria.areabook.core.notification.getNotificationTimeFromMinutes
import org.valnoria.areabook.view.BasePresenter
import org.valnoria.areabook.view.util.toQuantityString

class NotificationMinutesPresenter @Inject constructor() : BasePresenter<NotificationMinutesView>() {

    /**
     * Set after the first onViewCreated and restored by the state saver, so a recreated view keeps
     * what the user entered instead of the router's starting value.
     */
    var loaded = false

    private lateinit var notificationMinutesRouter: NotificationMinutesRouter
    private lateinit var notificationMinutesView: NotificationMinutesView

    fun onViewCreated() {
        if (loaded) return

        // With no starting value, the amount is blanked, no unit is bound and the field is
        // disabled until a unit is picked; the labels use a count of 0.
        notificationMinutesRouter.getNotificationMinutes()?.let { notificationMinutes ->
            notificationMinutes.getNotificationTimeFromMinutes().let {
                notificationMinutesView.bindTimeAmount(it.timeAmount.toString())
                notificationMinutesView.bindTimeUnit(it.timeUnit)
                updateRadioButtonLabels(it.timeAmount.toInt())
                notificationMinutesView.focusTimeAmountEditText()
            }
        } ?: run {
            notificationMinutesView.bindTimeAmount("")
            notificationMinutesView.bindTimeUnit(null)
            notificationMinutesView.disableTimeAmountEditText()
            updateRadioButtonLabels(0)
        }

        loaded = true
    }

    private fun updateRadioButtonLabels(timeAmount: Int) {
        notificationMinutesView.apply {
            bindMinutesRadioButtonLabel(R.plurals.minutes_before.toQuantityString(timeAmount))
            bindHoursRadioButtonLabel(R.plurals.hours_before.toQuantityString(timeAmount))
            bindDaysRadioButtonLabel(R.plurals.days_before.toQuantityString(timeAmount))
        }
    }

    fun onBackPressed() {
        // No selected unit returns null; a selected unit with a blank amount returns the minutes
        // for an amount of 0.
        notificationMinutesView.getTimeUnit()?.let { timeUnit ->
            notificationMinutesView.getTimeAmount().let { timeAmount ->
                NotificationTime(
                    timeAmount = if (timeAmount.isNullOrBlank()) 0 else timeAmount.toLong(),
                    timeUnit = timeUnit
                ).let {
                    notificationMinutesRouter.returnNotificationMinutes(it.getMinutes())
                }
            }
        } ?: run {
            notificationMinutesRouter.returnNotificationMinutes(null)
        }
    }

    override fun setView(view: NotificationMinutesView) {
        notificationMinutesView = view
    }

    fun setRouter(router: NotificationMinutesRouter) {
        notificationMinutesRouter = router
    }

    fun onTimeAmountChanged(timeAmount: String) {
        updateRadioButtonLabels(if (timeAmount.isBlank()) 0 else timeAmount.toInt())
    }

    fun onTimeUnitChanged(timeUnit: TimeUnit?) {
        timeUnit?.let {
            notificationMinutesView.enableTimeAmountEditText()
            notificationMinutesView.focusTimeAmountEditText()
        } ?: run {
            notificationMinutesView.bindTimeAmount("")
            notificationMinutesView.disableTimeAmountEditText()
        }
    }
}
