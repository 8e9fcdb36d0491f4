/*
 * Shows an area in a bottom sheet: its name as the title and one subtitle per loaded missionary,
 * or a single placeholder line when none are loaded.
 */
package org.valnoria.areabook.feature.map.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.valnoria.areabook.core.data.dto.ProsAreaInfo
import org.valnoria.areabook.core.ui.extensions.getTitledFullName
import org.valnoria.areabook.core.ui.item.ItemView
import org.valnoria.areabook.feature.map.R

@Composable
fun MapProsAreaBottomSheetContent(
    areaInfo: ProsAreaInfo,
) {
    // The area name must be non-null here, because the title uses a non-null assertion.
    ItemView(
        title = areaInfo.name!!,
        subtitles = if (areaInfo.loadedMissionaries.isEmpty()) {
            listOf(stringResource(R.string.no_missionaries_assigned))
        } else {
            // Keeps the list order of loadedMissionaries.
            areaInfo.loadedMissionaries.map { it.getTitledFullName() }
        }
    )
}
