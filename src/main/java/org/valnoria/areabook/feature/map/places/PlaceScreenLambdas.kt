/*
 * Holds reusable composable lambdas for the place screen: edit and delete icons with localized
 * content descriptions and theme tints, and a row holding one centered color circle. Because they
 * are properties of an object, each lambda is created once and the same instance is reused
 * wherever it is referenced.
 */
package org.valnoria.areabook.feature.map.places

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.material.icons.filled.Delete

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit

import androidx.compose.ui.res.stringResource

import org.valnoria.areabook.core.ui.color.ColorCircle
import org.valnoria.areabook.feature.map.R

object PlaceScreenLambdas {

    /**
     * Tinted with the theme's primary color, and the edit string doubles as the accessibility
     * description.
     */
    internal val editIcon: @Composable () -> Unit = {
        Icon(
            Icons.Default.Edit,
            stringResource(R.string.edit),
            tint = MaterialTheme.colorScheme.primary
        )
    }

    /**
     * The row fills the full width, so the single circle sits centered horizontally.
     */
    internal val colorCircleRow: @Composable (color: Color) -> Unit = { color ->
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            ColorCircle(color)
        }
    }

    /**
     * Same icon, description and tint as editIcon.
     */
    internal val secondEditIcon: @Composable () -> Unit = {
        Icon(
            Icons.Default.Edit,
            stringResource(R.string.edit),
            tint = MaterialTheme.colorScheme.primary
        )
    }

    /**
     * Tinted with the theme's error color rather than primary.
     */
    internal val deleteIcon: @Composable () -> Unit = {
        Icon(
            Icons.Default.Delete,
            stringResource(R.string.delete),
            tint = MaterialTheme.colorScheme.error
        )
    }
}
