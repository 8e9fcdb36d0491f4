/*
 * Holds the notification lead time as two saved-state flows, seeded from the minutes carried in
 * the navigation route, and converts them back to minutes when the user leaves. The screen edits
 * the amount text and the time unit separately. Only onBack combines them into a NotificationTime
 * result.
 */
package org.valnoria.areabook.feature.event.notificationminutes

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import java.util.concurrent.TimeUnit
import org.valnoria.areabook.core.navigation.NavigationResult
import org.valnoria.areabook.core.navigation.routes.NotificationMinutesRoute
import org.valnoria.areabook.core.notification.NotificationTime
import org.valnoria.areabook.core.notification.getNotificationTimeFromMinutes
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.navigation.getNavRoute
import org.valnoria.areabook.core.ui.util.StateSaver

class NotificationMinutesViewModel(

    savedStateHandle: SavedStateHandle,

    ): AppViewModel() {

    private val stateSaver = StateSaver(savedStateHandle)

    /**
     * The cast requires that this view model is created only for the notification minutes route;
     * any other route throws ClassCastException.
     */
    private val navRoute = savedStateHandle.getNavRoute() as NotificationMinutesRoute
    private val notificationMinutes = navRoute.notificationMinutes

    /**
     * With no minutes in the route, the amount starts empty and the unit starts as none (null).
     */
    val notificationAmountFlow = stateSaver.getAutoSaveFlow(viewModelScope, "notificationAmount", getInitialNotificationTime()?.timeAmount?.toString() ?: "")
    val selectedTimeUnitFlow = stateSaver.getAutoSaveFlow<TimeUnit?>(viewModelScope, "selectedTimeUnit", getInitialNotificationTime()?.timeUnit)
    val timeUnitOptions = listOf(null, TimeUnit.MINUTES, TimeUnit.HOURS, TimeUnit.DAYS)

    private fun getInitialNotificationTime(): NotificationTime? {
        notificationMinutes?.let {
            return it.getNotificationTimeFromMinutes()
        }

        return null
    }

    /**
     * Returns null whenever none is selected, whatever the amount. Otherwise empty or unparseable
     * text counts as 0, so choosing hours with nothing typed gives getMinutes of a zero amount.
     */
    private fun getSelectedNotificationMinutes(): Long? {
        val timeUnit = selectedTimeUnitFlow.value
        val amount = notificationAmountFlow.value.toLongOrNull() ?: 0L

        if (timeUnit == null) {
            return null
        }

        return NotificationTime(amount, timeUnit).getMinutes()
    }

    /**
     * Sends the result back to the caller, carrying null minutes when none is selected.
     */
    fun onBack() {
        returnNavigationResult(NavigationResult.NotificationMinutesResult(getSelectedNotificationMinutes()))
    }
}
