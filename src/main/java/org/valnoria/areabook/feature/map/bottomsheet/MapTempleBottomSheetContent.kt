/*
 * Renders a temple as one item, with its name as the title and its address and phone as subtitles
 * when present.
 */
package org.valnoria.areabook.feature.map.bottomsheet

import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.ui.item.ItemView
import org.valnoria.areabook.database.entities.Temple

@Composable
internal fun MapTempleBottomSheetContent(
    temple: Temple
) {
    // Address comes before phone, and null fields are skipped, leaving zero to two subtitles.
    val other: MutableList<String> = mutableListOf()
    temple.address?.also(other::add)
    temple.phone?.also(other::add)

    ItemView(
        title = temple.name!!,
        subtitles = other
    )
}
