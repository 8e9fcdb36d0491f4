/*
 * Draws a labeled row of segmented buttons where exactly the caller decides which option looks
 * selected. RadioButtons keeps no selection state of its own: each item asks itemSelected whether
 * it is on, and a tap only reports the item through onItemSelected, so the highlight moves only
 * when the caller updates its state. YesNoRadioButtons fixes the items to true and false and
 * supplies localized Yes and No labels. The preview shows the state loop, holding the choice in
 * saveable state and writing it back on selection.
 */
package org.valnoria.areabook.core.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.areabook.core.data.dto.ThemeColorType
import org.valnoria.areabook.core.applicationContext
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.R
import org.valnoria.areabook.core.ui.theme.AppTheme
import org.valnoria.areabook.core.ui.util.getSideGutter

/**
 * A null list draws nothing at all, while an empty list still draws the padded column, label and
 * content above an empty button row.
 */
@Composable
fun <T> RadioButtons(
    items: List<T>?,
    itemSelected: (T) -> Boolean,
    itemDisplayName: (T) -> String,
    onItemSelected: (T) -> Unit,
    modifier: Modifier = Modifier,
    label: String? = null,
    content: (@Composable () -> Unit)? = null,
    icon: @Composable (item: T, selected: Boolean) -> Unit = { _, selected -> SegmentedButtonDefaults.Icon(selected) },
    topPadding: Dp = 16.dp,
    bottomPadding: Dp = 16.dp
) {
    // Nothing is shown until there are items to choose from
    if (items == null) return

    // Both sides use the shared side gutter; only the top and bottom padding can be changed by
    // callers.
    Column(
        modifier = modifier.padding(start = getSideGutter(), top = topPadding, end = getSideGutter(), bottom = bottomPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The label is placed first, then any extra content, then the buttons.
        label?.also {
            TinyLabel(label, Modifier.padding(bottom = 4.dp))
        }

        content?.invoke()

        SingleChoiceSegmentedButtonRow {
            items.forEachIndexed { index, item ->
                val selected = itemSelected(item)
                SegmentedButton(
                    selected = selected,
                    onClick = { onItemSelected(item) },
                    shape = SegmentedButtonDefaults.itemShape(index = index, count = items.size),
                    icon = { icon(item, selected) }
                ) {
                    Text(itemDisplayName(item))
                }
            }
        }
    }
}

@PreviewLightDark
@Composable
private fun RadioButtonsPreview() {
    // The shared applicationContext is set from the preview's context before the theme and buttons
    // are composed.
    applicationContext = LocalContext.current
    AppTheme(MutableStateFlow(ThemeColorType.Red)) {
        val coverageTypes = listOf("Eyes", "Mouth")
        // The selection survives recreation, and onItemSelected writes it back so the tapped
        // button becomes the selected one.
        var selectedType by rememberSaveable {
            mutableStateOf(coverageTypes[0])
        }

        RadioButtons(
            label = "Coverage Type",
            items = coverageTypes,
            itemDisplayName = { it },
            itemSelected = { it == selectedType },
            onItemSelected = { selectedType = it }
        )
    }
}

@Composable
fun YesNoRadioButtons(
    itemSelected: (Boolean) -> Boolean,
    onItemSelected: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    label: String? = null,
    content: (@Composable () -> Unit)? = null,
    topPadding: Dp = 16.dp,
    bottomPadding: Dp = 16.dp
) {
    // True is listed first, so Yes appears on the left and No on the right.
    RadioButtons(
        items = listOf(true, false),
        itemSelected = itemSelected,
        itemDisplayName = remember { { yes: Boolean -> if (yes) R.string.yes.toResourceString() else R.string.no.toResourceString() } },
        onItemSelected = onItemSelected,
        modifier = modifier,
        label = label,
        content = content,
        topPadding = topPadding,
        bottomPadding = bottomPadding
    )
}
