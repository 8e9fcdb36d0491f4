/*
 * Captures a CoroutineScope and a DrawerState and, when invoked with no arguments, passes both to
 * one of five drawer handlers chosen by variant.
 */
package org.valnoria.areabook.core.ui.scaffold

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope

class AppDrawerScaffoldLambda9(
    scope: CoroutineScope,
    drawerState: DrawerState,
    variant: Int,
) : Function0<Any?> {
    val variant: Int = variant
    val scope: CoroutineScope = scope
    val drawerState: DrawerState = drawerState

    override fun invoke(): Any? {
        // Variants 0 and 3 call the settled handlers, and 1 and 2 call the two scaffold navigation
        // icons' click handlers. Any other value, for example 4 or -1, reaches
        // onTopLevelNavigationIconClick.
        when (variant) {
            0 -> {
                val state = drawerState
                return onDrawerStateSettled(scope, state)
            }
            1 -> return AppDrawerScaffoldNavigationIcon.onNavigationIconClick(scope, drawerState)
            2 -> return AppDrawerSearchScaffoldNavigationIcon.onNavigationIconClick(scope, drawerState)
            3 -> {
                val state = drawerState
                return onSearchDrawerStateSettled(scope, state)
            }
            else -> return onTopLevelNavigationIconClick(scope, drawerState)
        }
    }
}
