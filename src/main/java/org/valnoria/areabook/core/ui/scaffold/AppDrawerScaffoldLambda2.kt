/*
 * Wraps one of four single-argument calls in a Function1 chosen by variant, with target carrying
 * the captured value each call needs.
 */
package org.valnoria.areabook.core.ui.scaffold

import androidx.compose.material3.DrawerValue
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class AppDrawerScaffoldLambda2(
    target: Any?,
    variant: Int,
) : Function1<Any?, Any?> {
    val variant: Int = variant
    val target: Any? = target

    override fun invoke(argument: Any?): Any? {
        // Variant 0 treats the argument as a Boolean and target as a function. Variants 1 and 2
        // read a DrawerValue. Any other variant, for example 3, treats target as a FocusRequester.
        when (variant) {
            0 -> {
                val booleanValue = argument as Boolean
                return setDrawerGesturesEnabled(target as Function1<*, *>?, booleanValue)
            }
            1 -> {
                val function = target as Function1<*, *>?
                return confirmDrawerStateChange(argument as DrawerValue?, function)
            }
            2 -> {
                val function = target as Function1<*, *>?
                return confirmSearchDrawerStateChange(argument as DrawerValue?, function)
            }
            else -> return applyFocusSemantics(target as FocusRequester?,
                argument as SemanticsPropertyReceiver?)
        }
    }
}
