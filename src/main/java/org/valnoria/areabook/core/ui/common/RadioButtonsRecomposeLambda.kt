/*
 * Stores every argument of a RadioButtons call so the call can be run again as a two-argument
 * function that takes a composer and recompose flags. When invoked, it passes the stored fields
 * unchanged and in declaration order to one of two restart functions, chosen by variant. The live
 * composer and flags are added at the end.
 */
package org.valnoria.areabook.core.ui.common

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Restart lambda for RadioButtons. [variant] selects which recomposition entry point is called.
 */
class RadioButtonsRecomposeLambda(
    val items: List<Any?>,
    val itemSelected: Function1<Any?, Any?>,
    val onItemSelected: Function1<Any?, Any?>,
    val itemDisplayName: Function1<Any?, Any?>,
    val modifier: Modifier,
    val label: String?,
    val content: Function2<Any?, Any?, Any?>,
    val icon: Function4<Any?, Any?, Any?, Any?, Any?>,
    val horizontalPadding: Float,
    val verticalPadding: Float,
    val changedFlags: Int,
    val defaultFlags: Int,
    val variant: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Both arguments arrive untyped because the class implements Function2<Any?, Any?, Any?>. A
     * composer that is not a Composer, or flags that are not an Int, throw ClassCastException.
     */
    override fun invoke(composer: Any?, recomposeFlags: Any?): Any? {
        val typedComposer = composer as Composer
        return when (variant) {
            // Only variant 0 takes this branch; any other value, negatives included, goes to
            // restartRadioButtonsEarly.
            0 -> restartRadioButtons(
                items,
                itemSelected,
                onItemSelected,
                itemDisplayName,
                modifier,
                label,
                content,
                icon,
                horizontalPadding,
                verticalPadding,
                changedFlags,
                defaultFlags,
                typedComposer,
                recomposeFlags as Int,
            )
            else -> restartRadioButtonsEarly(
                items,
                itemSelected,
                onItemSelected,
                itemDisplayName,
                modifier,
                label,
                content,
                icon,
                horizontalPadding,
                verticalPadding,
                changedFlags,
                defaultFlags,
                typedComposer,
                recomposeFlags as Int,
            )
        }
    }
}
