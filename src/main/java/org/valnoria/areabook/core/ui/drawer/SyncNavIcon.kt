/*
 * Draws the rounded sync icon with a localized description for accessibility, and applies the
 * caller's modifier unchanged. The BoxScope receiver limits calls to box content, so it can share
 * a box with a badge such as SyncNavBadge.
 */
package org.valnoria.areabook.core.ui.drawer

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Sync
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import org.valnoria.areabook.core.ui.R

@Composable
internal fun BoxScope.SyncNavIcon(imageModifier: Modifier) {
    Icon(
        imageVector = Icons.Rounded.Sync,
        contentDescription = stringResource(R.string.sync),
        modifier = imageModifier
    )
}
