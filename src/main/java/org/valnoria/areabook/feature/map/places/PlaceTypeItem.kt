/*
 * Draws one selectable place-type tile: a fixed-size rounded surface with the type's icon above
 * its label, and it reports taps through onItemClicked. When selected, the tile fills with the
 * given color and picks a readable text color for that fill. When not selected, it uses the
 * theme's surface-variant colors. The icon and label come from the PlaceType extensions in
 * PlaceViewExtensions, and one contentColor drives both the text and the icon tint.
 */
package org.valnoria.areabook.feature.map.places

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import org.valnoria.areabook.core.data.dto.map.PlaceType
import org.valnoria.areabook.core.ui.color.ColorSettingsService

@Composable
fun PlaceTypeItem(
    type: PlaceType,
    color: Color,
    selected: Boolean,
    onItemClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val containerColor = if (selected) color else MaterialTheme.colorScheme.surfaceVariant
    val contentColor = if (selected) {
        // The selected fill can be any caller-supplied color, so one of the two theme text colors
        // is chosen against it to keep the label legible. The same value also tints the icon
        // below.
        ColorSettingsService.getTextColorForBackgroundColor(
            color,
            MaterialTheme.colorScheme.onSurface,
            MaterialTheme.colorScheme.inverseOnSurface
        )
    } else {
        MaterialTheme.colorScheme.onSurfaceVariant
    }
    val shape = RoundedCornerShape(2.dp)

    // The tile is 104 by 54 dp. clickable is applied to the whole surface, so a tap anywhere on
    // the tile fires onItemClicked.
    Surface(
        modifier = modifier
            .clickable(onClick = { onItemClicked() })
            .width(56.dp + 48.dp)
            .height(30.dp + 24.dp),
        shape = shape,
        color = containerColor,
        contentColor = contentColor
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.fillMaxSize()
        ) {
            // The SrcIn tint replaces the drawable's own colors with contentColor and keeps its
            // shape, so the icon always matches the label in both the selected and unselected
            // states.
            Image(
                painter = painterResource(type.iconResourceId),
                contentDescription = type.displayName,
                colorFilter = ColorFilter.tint(contentColor, BlendMode.SrcIn)
            )

            Text(
                text = type.displayName,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
