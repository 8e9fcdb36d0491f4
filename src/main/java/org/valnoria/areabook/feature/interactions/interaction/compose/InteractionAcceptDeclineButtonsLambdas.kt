/*
 * Holds two composable labels with RowScope receivers, for use in RowScope content slots; each
 * draws a localized Text from the feature's string resources.
 */
package org.valnoria.areabook.feature.interactions.interaction.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import org.valnoria.areabook.feature.interactions.R

internal object InteractionAcceptDeclineButtonsLambdas {
    /**
     * The string is resolved at composition, so it follows the current locale.
     */
    val declineLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.decline)
        )
    }

    val acceptLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.accept)
        )
    }
}
