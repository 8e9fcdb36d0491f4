/*
 * Renders a send icon with a localized content description that accessibility services can
 * announce.
 */
package org.valnoria.areabook.feature.interactions.interaction.message

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import org.valnoria.areabook.feature.interactions.R

/**
 * The AutoMirrored variant flips the arrow in right-to-left layouts.
 */
internal val sendButtonIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.AutoMirrored.Filled.Send, contentDescription = stringResource(id = R.string.send))
}
