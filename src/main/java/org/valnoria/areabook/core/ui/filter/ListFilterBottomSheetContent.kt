/*
 * Builds the body of a filter sheet as one vertically scrolling column: a title row, a divider,
 * caller-supplied content, then one checkbox row per option. The caller owns the selection:
 * checkbox changes and the clear action are only reported through callbacks. The rows show
 * whatever selectedOptions holds on the next recomposition.
 */
package org.valnoria.areabook.core.ui.filter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.valnoria.areabook.core.ui.R as CommonR
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.core.ui.util.sideGutterForButton

/**
 * Generic over the option type, so an option counts as selected when selectedOptions.contains
 * finds an equal element. The enabled and showCount values are passed unchanged to every checkbox.
 */
@Composable
fun <T> ListFilterBottomSheetContent(
    title: String,
    options: List<T>,
    selectedOptions: List<T>,
    optionDisplayName: (T) -> String?,
    optionCount: (T) -> Int,
    onOptionCheckChanged: (Boolean, T) -> Unit,
    onClearAllClicked: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: @Composable () -> Unit = { },
    showCount: Boolean = true,
) {
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(start = sideGutter, end = sideGutterForButton),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = title,
                modifier = Modifier.weight(1f).padding(bottom = (if (selectedOptions.isEmpty()) 10 else 0).dp),
                style = MaterialTheme.typography.titleLarge,
            )

            // The button does not clear anything itself. It only calls onClearAllClicked.
            if (selectedOptions.isNotEmpty()) {
                TextButton(
                    onClick = onClearAllClicked,
                    content = { Text(stringResource(CommonR.string.clear_all)) },
                )
            }
        }

        Spacer(Modifier.height(8.dp))
        HorizontalDivider()

        // The extra content sits between the divider and the options, so it scrolls together with
        // the list.
        content()

        options.forEach { option ->
            val displayName = optionDisplayName(option)
            // contains is a linear scan, so drawing all rows costs about options × selected
            // comparisons.
            val isChecked = selectedOptions.contains(option)
            val count = optionCount(option)
            FilterCheckbox(
                label = displayName.orEmpty(),
                checked = isChecked,
                count = count,
                onCheckedChange = { onOptionCheckChanged(it, option) },
                showCount = showCount,
                enabled = enabled,
            )
        }

        Spacer(Modifier.height(16.dp))
    }
}
