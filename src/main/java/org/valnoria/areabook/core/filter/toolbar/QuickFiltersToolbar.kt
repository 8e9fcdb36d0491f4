/*
 * Renders a fixed-height toolbar with a funnel icon followed by a horizontally scrolling row of
 * quick-filter chips. The public overload collects the view model's quick-filter list with
 * lifecycle awareness and wires every click back to the view model. The internal overload is
 * stateless: it takes the list and callbacks and only decides what to draw. Each chip reports its
 * own toggle or section type through the matching callback.
 */
package org.valnoria.areabook.core.filter.toolbar

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSectionType
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterToggleType
import org.valnoria.areabook.core.filter.R
import org.valnoria.areabook.core.filter.quickfilter.QuickFilterItem
import org.valnoria.areabook.core.filter.quickfilter.QuickFilterViewModel
import org.valnoria.areabook.core.ui.util.quickFiltersToolbarHeight

@Composable
internal fun QuickFiltersToolbar(
    isFilterDefault: Boolean,
    onFilterIconClicked: () -> Unit,
    onQuickFilterToggleChipClicked: (PersonFilterToggleType) -> Unit,
    onQuickFilterSectionChipClicked: (PersonFilterSectionType) -> Unit,
    items: List<QuickFilterItem>?,
    modifier: Modifier = Modifier,
) {

    // A null or empty list draws nothing at all, not even the icon or the fixed-height surface, so
    // the toolbar takes up no space.
    if (items.isNullOrEmpty())
        return

    Surface(
        modifier = modifier
            .height(quickFiltersToolbarHeight)
            .fillMaxWidth(),
    ) {

        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The outline funnel shows when the filter is at its default and the filled funnel
            // shows otherwise; both use the theme's primary color as tint.
            Image(
                painterResource(
                    if (isFilterDefault) R.drawable.ic_lds_funnel_24dp
                    else R.drawable.ic_lds_funnel_filled_24dp
                ),
                contentDescription = stringResource(R.string.filter),
                modifier = Modifier
                    .clickable(onClick = onFilterIconClicked)
                    .padding(horizontal = 13.dp, vertical = 10.dp)
                ,
                colorFilter = ColorFilter.tint(color = MaterialTheme.colorScheme.primary),
            )

            // Only this inner row scrolls, so the funnel icon stays fixed at the start while the
            // chips scroll beside it.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                modifier = Modifier
                    .padding(end = 5.dp)
                    .horizontalScroll(rememberScrollState()),
            ) {
                // An item with a toggle type becomes a toggle chip, and its isDefault is passed as
                // selected. Otherwise the item must carry a section type, because the non-null
                // assertion throws when both types are null.
                items.forEach { item ->
                    if (item.personFilterToggleType != null)
                        QuickFilterToggleChip(
                            type = item.personFilterToggleType,
                            selected = item.isDefault,
                            onClick = onQuickFilterToggleChipClicked,
                        )
                    else
                        QuickFilterSectionChip(
                            type = item.filterSectionType!!,
                            useDefaultColors = item.isDefault,
                            onClick = onQuickFilterSectionChipClicked,
                        )
                    // The spacer follows every chip, including the last one, so the row ends with
                    // 8dp of space plus the 5dp end padding.
                    Spacer(Modifier.width(8.dp))
                }
            }
        }
    }
}

@Composable
fun QuickFiltersToolbar(
    isFilterDefault: Boolean,
    quickFilterViewModel: QuickFilterViewModel,
    modifier: Modifier = Modifier,
) {
    // The list is collected only while the lifecycle is at least STARTED, and each newly emitted
    // list recomposes the toolbar.
    val quickFilterItems by quickFilterViewModel.quickFilterItemsFlow.collectAsStateWithLifecycle()
    // The icon click goes through a lambda with no arguments, while the chip clicks pass the view
    // model methods directly so that the chip's type reaches them.
    QuickFiltersToolbar(
        isFilterDefault = isFilterDefault,
        onFilterIconClicked = { quickFilterViewModel.onQuickFiltersFilterIconClicked() },
        onQuickFilterToggleChipClicked = quickFilterViewModel::onQuickFilterToggleChipClicked,
        onQuickFilterSectionChipClicked = quickFilterViewModel::onQuickFilterSectionChipClicked,
        items = quickFilterItems,
        modifier = modifier,
    )
}
