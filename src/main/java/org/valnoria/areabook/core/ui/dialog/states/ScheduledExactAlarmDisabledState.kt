package org.valnoria.areabook.core.ui.dialog.states

/**
 * Carries only a navigation callback, which takes a route string.
 */
class ScheduledExactAlarmDisabledState(
    val navigateToExternalRoute: (route: String) -> Unit,
) : DialogState()
