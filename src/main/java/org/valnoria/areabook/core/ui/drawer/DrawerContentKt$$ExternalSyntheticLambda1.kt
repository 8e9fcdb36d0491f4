/*
 * Wraps a view model, a changed value and a selector so that a two-argument call is routed to one
 * of four functions, each also receiving the composer and integer passed in.
 */
package org.valnoria.areabook.core.ui.drawer

import androidx.compose.runtime.Composer

class `DrawerContentKt$$ExternalSyntheticLambda1`(
    val viewModel: DrawerViewModel,
    val changed: Int,
    val classId: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val intValue = p2 as Int
        // A classId of 3, or any value outside 0 to 2, falls through to the last function.
        return when (classId) {
            0 -> `$r8$lambda$zr9dzbWnaMa9GiKpN_M0hLOWv9E`(viewModel, changed, composer, intValue)
            1 -> `$r8$lambda$nneg_J20yYHMpbZWcFRx5iAHMtM`(viewModel, changed, composer, intValue)
            2 -> `$r8$lambda$E3U3HFdUSTfmPzPPedp_JWhkIyA`(viewModel, changed, composer, intValue)
            else -> `$r8$lambda$ExGy8FgOBHLU8SZiNDzahjL7y5Q`(viewModel, changed, composer, intValue)
        }
    }
}
