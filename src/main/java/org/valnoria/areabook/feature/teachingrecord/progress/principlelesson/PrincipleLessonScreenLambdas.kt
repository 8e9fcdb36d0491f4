/*
 * Holds shared composable lambdas for the principle lesson screen: one draws nothing, the other
 * shows the not invited title.
 */
package org.valnoria.areabook.feature.teachingrecord.progress.principlelesson

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import org.valnoria.areabook.core.ui.R

object PrincipleLessonScreenLambdas {
    /**
     * Emits nothing, so it can fill a composable slot that should stay empty.
     */
    internal val emptyContent: @Composable () -> Unit = {}

    /**
     * Reads the string resource and the titleMedium style of the current MaterialTheme at
     * composition time.
     */
    internal val notInvitedTitle: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.not_invited),
            style = MaterialTheme.typography.titleMedium,
        )
    }
}
