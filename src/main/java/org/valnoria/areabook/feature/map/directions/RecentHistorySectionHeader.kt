/*
 * Shows the recent history title as a section header; as a LazyItemScope extension it can only be
 * called inside a lazy list item.
 */
package org.valnoria.areabook.feature.map.directions

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.feature.map.R

@Composable
fun LazyItemScope.RecentHistorySectionHeader() {
    SectionHeader(stringResource(R.string.recent_history))
}
