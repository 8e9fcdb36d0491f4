/*
 * Shows one filter option as a row: a label with an optional leading icon, then a tri-state
 * checkbox, plus a preview using a work-email person filter. The label text comes from the item's
 * section type, which must be a person or interaction section type. Both the label and the
 * checkbox report taps through one callback and never change the state themselves, so the caller
 * owns the state and must pass the new one back in.
 */
package org.valnoria.areabook.core.filter.section.itemlist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.TriStateCheckbox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.areabook.core.data.dto.ThemeColorType
import org.valnoria.areabook.core.data.dto.filter.interaction.InteractionFilterSectionType
import org.valnoria.areabook.core.data.dto.filter.item.FilterItem
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterItem
import org.valnoria.areabook.core.data.dto.filter.person.PersonFilterSectionType
import org.valnoria.areabook.core.data.dto.people.EmailType
import org.valnoria.areabook.core.filter.getFilterItemText
import org.valnoria.areabook.core.applicationContext
import org.valnoria.areabook.core.ui.item.ItemView
import org.valnoria.areabook.core.ui.theme.AppTheme
import org.valnoria.areabook.core.ui.util.sideGutter

@Composable
fun <T> FilterItemCheckbox(
    item: FilterItem<T>,
    onCheckboxChanged: (checked: Boolean) -> Unit,
    checkboxState: ToggleableState,
    modifier: Modifier = Modifier,
    iconRes: Int? = null,
    color: Color? = null,
    startPadding: Dp = sideGutter,
) {
    // The start padding can be set by the caller, but the end padding is always sideGutter.
    Row(
        modifier = modifier.padding(start = startPadding, end = sideGutter),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val filterItemValue = item.value
        // Any other section type throws IllegalStateException while composing, so only person and
        // interaction items can be shown here.
        val itemText = when (val sectionType = item.sectionType) {
            is PersonFilterSectionType -> sectionType.getFilterItemText(filterItemValue)
            is InteractionFilterSectionType -> sectionType.getFilterItemText(filterItemValue)
            else -> throw IllegalStateException("section type not valid")
        }

        ItemView(
            title = itemText,
            modifier = Modifier.weight(1f),
            onClick = { onCheckboxChanged(checkboxState == ToggleableState.Off) },
            leadingImageResId = iconRes,
            leadingImageTint = color,
            startGutter = 0.dp,
            endGutter = 16.dp
        )
        TriStateCheckbox(
            state = checkboxState,
            onClick = { onCheckboxChanged(checkboxState == ToggleableState.Off) })
    }
}

@Preview
@Composable
private fun FilterItemCheckboxPreview() {
    applicationContext = LocalContext.current
    val item = PersonFilterItem(PersonFilterSectionType.Email, EmailType.WORK)

    AppTheme(MutableStateFlow(ThemeColorType.Red)) {
        Surface {
            // The empty callback means tapping in the preview leaves the box On.
            FilterItemCheckbox(
                item,
                {},
                ToggleableState.On
            )
        }
    }
}
