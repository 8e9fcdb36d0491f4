package org.valnoria.areabook.core.ui.dialog.states

import org.valnoria.areabook.core.navigation.routes.NavigationExternalRoute

/**
 * Carries only a navigation callback, which opens an external (system settings) route.
 */
class ScheduledExactAlarmDisabledState(
    val navigateToExternalRoute: (route: NavigationExternalRoute) -> Unit,
) : DialogState()
