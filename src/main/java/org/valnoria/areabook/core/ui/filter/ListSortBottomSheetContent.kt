/*
 * Renders a sort-choice panel: a title, an optional ascending/descending pair, then one radio
 * entry per sort option. The composable holds no selection state of its own. The caller passes in
 * the current option and direction and gets each change back through the callbacks, so it must
 * feed the new values back in for the marks to move.
 */
package org.valnoria.areabook.core.ui.filter

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.valnoria.areabook.core.ui.R
import org.valnoria.areabook.core.ui.common.RadioButtons
import org.valnoria.areabook.core.ui.common.RadioGroup
import org.valnoria.areabook.core.ui.util.sideGutter

@Composable
fun <T> ListSortBottomSheetContent(
    title: String,
    options: List<T>,
    selectedOption: T,
    optionDisplayName: (T) -> String,
    onOptionSelected: (T) -> Unit,
    isAscending: Boolean,
    onAscendingChanged: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    showAscendingToggle: Boolean = true,
) {
    // Scrolls vertically so long option lists stay reachable in a short sheet.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(bottom = 16.dp)
    ) {
        Text(
            text = title,
            modifier = Modifier.padding(horizontal = sideGutter),
            style = MaterialTheme.typography.titleLarge,
        )

        Spacer(modifier = Modifier.height(8.dp))

        HorizontalDivider()

        // Both labels are resolved up front, so the display lambda below only picks between two
        // ready strings.
        val ascendingText = stringResource(R.string.ascending)
        val descendingText = stringResource(R.string.descending)
        if (showAscendingToggle) {
            // The items are true then false, so ascending is listed first; one is marked when it
            // equals isAscending.
            RadioButtons(
                items = listOf(true, false),
                itemSelected = { it == isAscending },
                itemDisplayName = { if (it) ascendingText else descendingText },
                onItemSelected = { onAscendingChanged(it) },
            )
            HorizontalDivider()
        }

        // Selection uses T's equals; if no option equals selectedOption, itemSelected returns
        // false for every item.
        RadioGroup(
            items = options,
            itemSelected = { it == selectedOption },
            itemDisplayName = { optionDisplayName(it) },
            onItemSelected = { onOptionSelected(it) },
        )

        Spacer(modifier = Modifier.height(16.dp))
    }
}
