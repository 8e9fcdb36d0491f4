package org.valnoria.areabook.feature.map.bottomsheet

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.valnoria.areabook.core.ui.common.InfoMessage
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.feature.map.R

/**
 * The LazyItemScope receiver lets this lambda be used as a lazy list item's content.
 */
internal val SmartSortHeaderItem: @Composable LazyItemScope.() -> Unit = {
    SectionHeader(stringResource(R.string.smart_sort))
}

/**
 * This item is meant for the case where the smart sort list has no people.
 */
internal val NoSmartSortPeopleItem: @Composable LazyItemScope.() -> Unit = {
    InfoMessage(stringResource(R.string.no_smart_sort_people_found))
}
