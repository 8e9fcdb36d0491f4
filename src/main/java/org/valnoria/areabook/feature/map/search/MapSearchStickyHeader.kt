/*
 * Draws the localized "places" title header shown in the map search list.
 */
package org.valnoria.areabook.feature.map.search

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.valnoria.areabook.core.ui.common.ListHeader
import org.valnoria.areabook.feature.map.R

/**
 * The LazyItemScope receiver means this can only be called from inside a lazy list's item content.
 */
@Composable
fun LazyItemScope.MapSearchStickyHeader() {
    ListHeader(
        title = stringResource(R.string.places),
    )
}
