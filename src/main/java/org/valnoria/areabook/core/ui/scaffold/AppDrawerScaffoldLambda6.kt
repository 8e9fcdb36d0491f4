/*
 * Holds a NavigationScreen and a DrawerViewModel. When invoked with a
 * LifecycleStartStopEffectScope, it forwards all three to one of two handlers chosen by variant.
 */
package org.valnoria.areabook.core.ui.scaffold

import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel

class AppDrawerScaffoldLambda6(
    screen: NavigationScreen,
    viewModel: DrawerViewModel,
    variant: Int,
) : Function1<Any?, Any?> {
    val variant: Int = variant
    val screen: NavigationScreen = screen
    val viewModel: DrawerViewModel = viewModel

    override fun invoke(argument: Any?): Any? {
        // Variant 0 calls onDrawerStateChange; every other value, for example 1, calls
        // onSearchDrawerStateChange. An argument that is not that scope type throws
        // ClassCastException.
        when (variant) {
            0 -> {
                val model = viewModel
                val scope = argument as LifecycleStartStopEffectScope
                return onDrawerStateChange(screen, model, scope)
            }
            else -> {
                val model = viewModel
                val scope = argument as LifecycleStartStopEffectScope
                return onSearchDrawerStateChange(screen, model, scope)
            }
        }
    }
}
