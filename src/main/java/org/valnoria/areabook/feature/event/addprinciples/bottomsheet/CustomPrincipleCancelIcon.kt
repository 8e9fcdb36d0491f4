/*
 * Draws the Material Close icon, using the localized cancel string as its content description for
 * accessibility.
 */
package org.valnoria.areabook.feature.event.addprinciples.bottomsheet

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import org.valnoria.areabook.feature.event.R

@Composable
fun CustomPrincipleCancelIcon() {
    // The bare Modifier adds no size or padding.
    Icon(Icons.Default.Close, stringResource(R.string.cancel), Modifier)
}
