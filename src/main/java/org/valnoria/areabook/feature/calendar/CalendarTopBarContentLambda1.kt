/*
 * Builds a top-bar row with a leading group (icon, title and optional subtitle) that fills the
 * spare width and a trailing element at the far end. The isAnchoredStart flag switches both parts.
 * When it is true, the texts are drawn transparent and the icon repeats at the end, followed by a
 * 12dp gap. When it is false, the texts show normally and a primary-colored label ends the row.
 */
package org.valnoria.areabook.feature.calendar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

internal class CalendarTopBarContentLambda1(
    private val isAnchoredStart: Boolean,
    private val icon: @Composable () -> Unit,
    private val title: String,
    private val subtitle: String?,
) : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        // SpaceBetween, together with a weighted first child, pushes the trailing element to the
        // end edge; weight is available because this child sits in the outer Row's scope.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                icon()
                // Padding wraps the minimum size, so the column is at least 42 + 8 + 8 = 58dp tall
                // even for a single short title line.
                Column(
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 8.dp).defaultMinSize(minHeight = 42.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = title,
                        color = (if (isAnchoredStart) {
                            Color.Transparent
                        } else {
                            Color.Unspecified
                        }),
                        style = MaterialTheme.typography.labelLarge,
                    )
                    // With no subtitle only the title line is drawn, and the 42dp minimum still
                    // holds the column height.
                    if (subtitle != null) {
                        Text(
                            text = subtitle,
                            modifier = Modifier.padding(top = 2.dp),
                            color = (if (isAnchoredStart) {
                                Color.Transparent
                            } else {
                                Color.Unspecified
                            }),
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                }
            }
            // In the anchored case the icon is composed a second time, here at the end, and the
            // 12dp spacer takes the place of the label's 16dp end padding.
            if (isAnchoredStart) {
                icon()
                Spacer(modifier = Modifier.width(12.dp))
            } else {
                Text(
                    modifier = Modifier.padding(end = 16.dp),
                    text = stringResource(R.string.view),
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.labelLarge,
                )
            }
        }
    }
}
