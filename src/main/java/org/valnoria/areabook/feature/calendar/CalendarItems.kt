/*
 * Lays out calendar items on a day grid, with each cluster of items placed at a top offset derived
 * from its start time. Inside a cluster, each item sits in a weighted Row so it fills its column
 * span out of the cluster's column count. CalendarItems walks clusters and their columns and calls
 * CalendarItemSection once per item. That section then pushes the item down by its offset from the
 * cluster start, scaled by the hour height from LocalCalendarSettings.
 */
package org.valnoria.areabook.feature.calendar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import org.valnoria.areabook.core.extensions.toLocalTime
import kotlinx.collections.immutable.ImmutableList
import java.time.Duration

@Composable
private fun CalendarItemSection(
    cluster: CalendarItemCluster,
    columns: List<List<CalendarItem>>,
    columnCount: Int,
    item: CalendarItem,
    columnIndex: Int,
    onCalendarItemClicked: (CalendarItem) -> Unit,
    onCalendarItemDragStart: (CalendarItem) -> Unit,
    selectedItems: ImmutableList<CalendarItem>?
) {
    val calendarSettings = LocalCalendarSettings.current

    // The span becomes the item's Row weight, so it sets how many of the cluster's columns the
    // item covers.
    val itemRowSpan: Int = cluster.getColumnSpan(item, columnIndex, columns)
    // Items starting with the cluster get no offset. Otherwise the gap is cut to whole minutes, so
    // with 60.dp per hour an item 90 minutes in gets 90 / 60 * 60 = 90.dp.
    val startSpacerPadding: Dp = if (item.startTime == cluster.startTime) 0.dp else {
        Duration.ofMillis(item.startTime - cluster.startTime).toMinutes() / 60f * calendarSettings.calendarHourHeight
    }

    Row(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(top = startSpacerPadding)
        ,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Left Spacer
        if (columnIndex > 0) Spacer(Modifier.weight(columnIndex.toFloat(), fill = true))

        // Item
        Box(
            modifier = Modifier.weight(itemRowSpan.toFloat(), fill = true),
            contentAlignment = Alignment.TopStart
        ) {
            // selected is null when there is no selection list.
            CalendarItemView(
                item,
                onCalendarItemClicked = onCalendarItemClicked,
                onCalendarItemDragStart = onCalendarItemDragStart,
                selected = selectedItems?.contains(item),
                modifier = Modifier.fillMaxWidth(1f),
            )
        }

        // Right Spacer
        val right = columnCount - itemRowSpan
        // The left spacer, item and right spacer weights add up to columnCount. For example, with
        // 4 columns, index 1 and span 2, the weights are 1, 2 and 1.
        val rightSpacer = right - columnIndex.toFloat()
        // Compose rejects a weight of zero or less, so the spacer is left out when the item
        // reaches the last column.
        if (rightSpacer > 0) {
            Spacer(Modifier.weight(rightSpacer, fill = true))
        }
    }
}

@Composable
fun CalendarItems(
    itemGroupClusters: ImmutableList<CalendarItemCluster>,
    onCalendarItemClicked: (CalendarItem) -> Unit,
    onCalendarItemDragStart: (CalendarItem) -> Unit,
    selectedItems: ImmutableList<CalendarItem>?,
    modifier: Modifier = Modifier,
    verticalOffset: Dp = 0.dp,
) {
    val calendarSettings = LocalCalendarSettings.current

    itemGroupClusters.forEach { itemCluster ->
        val start = itemCluster.startTime.toLocalTime()

        val topMargin = calendarSettings.getTopMargin(start) + verticalOffset
        // A cluster whose shifted top falls above zero is skipped entirely rather than drawn
        // partly.
        if (topMargin < 0.dp) return@forEach

        Box(
            modifier = modifier
                .padding(top = topMargin)
                .fillMaxWidth(1f),
            contentAlignment = Alignment.TopStart,
        ) {
            val columns = itemCluster.calendarItemColumns
            val columnCount = columns.size

            // Every section lands in this same TopStart Box, so items are placed only by their
            // padding and weights.
            columns.forEachIndexed { columnIndex, group ->
                group.forEach { item: CalendarItem ->
                    CalendarItemSection(
                        cluster = itemCluster,
                        columns = columns,
                        columnCount = columnCount,
                        item = item,
                        columnIndex = columnIndex,
                        onCalendarItemClicked = onCalendarItemClicked,
                        onCalendarItemDragStart = onCalendarItemDragStart,
                        selectedItems = selectedItems,
                    )
                }
            }
        }
    }
}
