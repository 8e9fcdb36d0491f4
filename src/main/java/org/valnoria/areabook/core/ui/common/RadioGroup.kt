/*
 * A generic Compose list of single-choice rows, each with a label and a radio button, plus a
 * preview that binds it to local state. The caller owns the selection: RadioGroup asks
 * itemSelected for each item's checked state and reports taps through onItemSelected, holding no
 * selection state of its own.
 */
package org.valnoria.areabook.core.ui.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.areabook.core.data.dto.ThemeColorType
import org.valnoria.areabook.core.applicationContext
import org.valnoria.areabook.core.ui.theme.AppTheme
import org.valnoria.areabook.core.ui.util.getSideGutter

@Preview
@Composable
private fun RadioButtonsPreview() {
    // Sets the shared applicationContext from the composition before the themed content is built.
    applicationContext = LocalContext.current
    AppTheme(MutableStateFlow(ThemeColorType.Red)) {
        Surface {
            data class RadioItem(
                val id: Long,
                val name: String,
            )

            // Starts as null, so every button is unchecked until a row is tapped; because
            // RadioItem is a data class, the equality check below compares by id and name.
            var itemSelected by remember { mutableStateOf<RadioItem?>(null) }
            val items = listOf(
                RadioItem(0, "Option 1"),
                RadioItem(1, "Option 2"),
                RadioItem(2, "Option 3"),
                RadioItem(3, "Option 4"),
            )

            RadioGroup(
                items = items,
                itemSelected = { it == itemSelected },
                itemDisplayName = { it.name },
                onItemSelected = { itemSelected = it },
            )
        }
    }
}

@Composable
fun <T> RadioGroup(
    items: List<T>?,
    itemSelected: (T) -> Boolean,
    itemDisplayName: (T) -> String,
    onItemSelected: (T) -> Unit,
    modifier: Modifier = Modifier,
    topPadding: Dp = 8.dp,
    bottomPadding: Dp = 8.dp,
) {
    // A null list renders nothing at all, not even an empty Column.
    if (items == null) return

    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        items.forEach { item ->
            val onClick = remember(onItemSelected, item) { { onItemSelected(item) } }

            // The whole row is the click target, and clickable comes before padding, so the
            // gutters and vertical padding are tappable too.
            Row(
                modifier = Modifier
                    .clickable(onClick = onClick)
                    .padding(
                        start = getSideGutter(),
                        top = topPadding,
                        end = getSideGutter(),
                        bottom = bottomPadding,
                    )
                    .fillMaxWidth(1f),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the label all leftover width, which pushes the button to the
                // row's end.
                Text(
                    text = itemDisplayName(item),
                    modifier = Modifier
                        .weight(1f)
                        .padding(vertical = 8.dp),
                    fontSize = 16.sp,
                )

                Spacer(modifier = Modifier.width(8.dp))

                RadioButton(
                    selected = itemSelected(item),
                    onClick = null,
                    modifier = Modifier
                        .padding(vertical = 8.dp),
                )
            }
        }
    }
}
