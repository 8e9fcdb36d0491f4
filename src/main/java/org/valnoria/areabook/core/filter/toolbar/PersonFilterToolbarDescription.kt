/*
 * Renders the filter description as a full-width tonal strip, with an optional pencil image that
 * invokes onEditIconClicked, and reports a pixel height to the caller through onHeightChanged.
 * That height comes from the text layout plus the Text's padding, not from measuring the Surface,
 * so the caller gets a new value each time the text is laid out.
 */
package org.valnoria.areabook.core.filter.toolbar

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.max
import org.valnoria.areabook.core.filter.R

@Composable
fun PersonFilterToolbarDescription(
    description: String,
    showEditIcon: Boolean,
    onEditIconClicked: () -> Unit,
    modifier: Modifier = Modifier,
    onHeightChanged: (Int) -> Unit = {},
) {
    Surface(
        modifier = modifier
            .defaultMinSize(minHeight = 40.dp)
            .fillMaxWidth(),
        tonalElevation = 2.dp,
    ) {
        // Same 40dp as the Surface's defaultMinSize, converted to pixels so the reported height
        // never drops below the minimum that the Surface itself enforces.
        val minHeight = LocalDensity.current.run { 40.dp.roundToPx() }
        // Sum of the Text's top (4dp) and bottom (6dp) padding, each rounded separately; at
        // density 2.0 this is 8 + 12 = 20px.
        val paddingTop = LocalDensity.current.run { 4.dp.roundToPx() + 6.dp.roundToPx() }

        // Reports the measured text height plus its vertical padding, never less than the minimum height
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // When shown, the icon sits to the left of the text, but its size plays no part in the
            // reported height, which depends only on the text.
            if (showEditIcon) {
                Image(
                    painter = painterResource(R.drawable.ic_edit_pencil_24dp),
                    contentDescription = stringResource(R.string.edit_area_filter),
                    modifier = Modifier
                        .clickable {
                            onEditIconClicked()
                        }
                        .padding(start = 16.dp, end = 16.dp, top = 8.dp, bottom = 8.dp),
                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.primary)
                )
            }
            // Example at density 2.0: a 30px-tall layout gives 30 + 20 = 50, which is below the
            // 80px minimum, so 80 is reported; a 90px layout reports 110.
            Text(
                text = description,
                modifier = Modifier.padding(start = 18.dp, end = 16.dp, top = 4.dp, bottom = 6.dp),
                style = MaterialTheme.typography.bodySmall.copy(fontSize = 13.sp),
                onTextLayout = { layoutResult: TextLayoutResult ->
                    val count: Int = layoutResult.size.height + paddingTop
                    onHeightChanged(max(count, minHeight))
                }
            )
        }
    }
}
