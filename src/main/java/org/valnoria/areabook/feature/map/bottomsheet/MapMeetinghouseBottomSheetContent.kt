/*
 * Shows the given church units as a vertically scrollable column of clickable rows and hands the
 * tapped unit to the caller's callback.
 */
package org.valnoria.areabook.feature.map.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import org.valnoria.areabook.core.data.dto.ListChurchUnit
import org.valnoria.areabook.core.ui.item.ItemView

@Composable
internal fun MapMeetinghouseBottomSheetContent(
    churchUnits: List<ListChurchUnit>,
    onChurchUnitClicked: (churchUnit: ListChurchUnit) -> Unit,
) {
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Rows keep the order of churchUnits, and an empty list leaves the column blank.
        churchUnits.forEach { churchUnit ->
            ItemView(
                title = churchUnit.name,
                subtitles = buildList {
                    // Null fields are skipped, so a unit with neither value gets no subtitles, and
                    // with both the bishop name comes before the start time.
                    churchUnit.bishopName?.let { add(it) }
                    churchUnit.startTime?.let { add(it) }
                },
                onClick = {
                    onChurchUnitClicked(churchUnit)
                }
            )
        }
    }
}
