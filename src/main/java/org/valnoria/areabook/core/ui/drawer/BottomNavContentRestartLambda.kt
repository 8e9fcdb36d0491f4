/*
 * Forwards a fixed set of bottom navigation arguments to one of three functions, picked by
 * classId. Each call casts its two untyped arguments to Composer and Int and passes them along
 * with the captured values.
 */
package org.valnoria.areabook.core.ui.drawer

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import org.valnoria.areabook.core.navigation.NavigationScreen

/**
 * Invokes one of the bottom navigation lambda bodies, chosen by [classId], with the captured arguments.
 */
class BottomNavContentRestartLambda(
    val viewModel: DrawerViewModel,
    val screen: NavigationScreen,
    val modifier: Modifier,
    val changed: Int,
    val defaults: Int,
    val classId: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(composer: Any?, flags: Any?): Any? {
        // Only 0 and 1 are matched. Any other classId, including negatives, runs
        // bottomNavContentLambda1.
        return when (classId) {
            0 -> bottomNavContentLambda3(viewModel, screen, modifier, changed, defaults, composer as Composer, flags as Int)
            1 -> bottomNavContentLambda2(viewModel, screen, modifier, changed, defaults, composer as Composer, flags as Int)
            else -> bottomNavContentLambda1(viewModel, screen, modifier, changed, defaults, composer as Composer, flags as Int)
        }
    }
}
