/*
 * Draws one summary tile: a 3dp vertical divider at the left edge of a full-height box, with a
 * column of label and count over it. The label sits at the top and the count at the bottom. Colors
 * default to Material theme roles, and each can be overridden by the caller. The optional onClick
 * goes to the text column through conditionalClick. The preview sets the shared applicationContext
 * and then shows the tile inside AppTheme.
 */
package org.valnoria.areabook.feature.insights

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.areabook.core.applicationContext
import org.valnoria.areabook.core.data.dto.ThemeColorType
import org.valnoria.areabook.core.ui.extensions.conditionalClick
import org.valnoria.areabook.core.ui.theme.AppTheme

@Composable
fun InsightsSummaryItem(
    label: String,
    modifier: Modifier = Modifier,
    labelColor: Color = MaterialTheme.colorScheme.onSurface,
    count: Int = 0,
    countColor: Color = MaterialTheme.colorScheme.onSurface,
    dividerColor: Color = MaterialTheme.colorScheme.outlineVariant,
    onClick: (() -> Unit)? = null,
) {
    // Box stacks its children at top-start, so the column lies over the divider. The column's 16dp
    // horizontal padding keeps the text clear of the 3dp line.
    Box(modifier = modifier.fillMaxHeight(), contentAlignment = Alignment.TopStart) {
        VerticalDivider(thickness = 3.dp, color = dividerColor)
        // SpaceBetween over a full-height column pins the label to the top and the count to the
        // bottom, whatever height the parent gives.
        Column(
            modifier = Modifier
                .conditionalClick(onClick)
                .fillMaxHeight()
                .padding(horizontal = 16.dp, vertical = 6.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = label,
                color = labelColor,
                style = MaterialTheme.typography.bodySmall
                    .copy(fontSize = 13.sp)
            )
            // The count is shown with plain toString, so 12 appears as "12" and 1200 as "1200",
            // without grouping.
            Text(
                text = count.toString(),
                style = MaterialTheme.typography.headlineSmall,
                color = countColor,
            )
        }
    }
}

@Preview
@Composable
private fun InsightsSummaryItemPreview() {
    // The global context is assigned before AppTheme is composed, so it is already set when the
    // themed content is built in the preview.
    applicationContext = LocalContext.current
    // A flow holding a fixed Red value gives AppTheme a theme color that does not change.
    val themeColor = MutableStateFlow(ThemeColorType.Red)
    AppTheme(themeColor) {
        InsightsSummaryItem(label = "Label", count = 12)
    }
}
