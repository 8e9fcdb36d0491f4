/*
 * Screen operations the presenter drives: binding and reading the amount and the unit, setting the
 * three radio-button labels, and toggling or focusing the amount field.
 */
package org.valnoria.areabook.view.notification

import java.util.concurrent.TimeUnit

interface NotificationMinutesView {
    fun bindTimeAmount(timeAmount: String?)
    fun getTimeAmount(): String?
    fun bindTimeUnit(timeUnit: TimeUnit?)
    fun getTimeUnit(): TimeUnit?
    fun bindMinutesRadioButtonLabel(label: String)
    fun bindHoursRadioButtonLabel(label: String)
    fun bindDaysRadioButtonLabel(label: String)
    fun enableTimeAmountEditText()
    fun disableTimeAmountEditText()
    fun focusTimeAmountEditText()
}
