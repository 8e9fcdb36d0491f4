/*
 * Shows a modal list of radio-button rows from which the user picks one item of a generic list,
 * and closes itself on a pick or on cancel. The caller holds visibility in a
 * MutableState<Boolean>, and every close path sets it to false. The dialog is drawn only while
 * that value is true. SingleSelectDialog stacks a title, a scrollable item column and a cancel
 * row, and shares one ScrollState with the title and button parts so each can add a divider once
 * the list is scrolled. The selection is not kept here: itemSelected is asked about each item on
 * every composition.
 */
package org.valnoria.areabook.core.ui.common

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import org.valnoria.areabook.core.ui.R
import org.valnoria.areabook.core.ui.util.sideGutter

/**
 * The default visibility state survives configuration changes, but it starts false and nothing
 * here sets it true, so a caller must pass its own state to open the dialog.
 */
@Composable
fun <T> SingleSelectDialog(
    items: List<T>,
    itemSelected: (T) -> Boolean,
    itemDisplayName: (T) -> String,
    onItemSelected: (T) -> Unit,
    modifier: Modifier = Modifier,
    title: String? = null,
    dialogVisibleState: MutableState<Boolean> = rememberSaveable { mutableStateOf(false) },
) {
    if (dialogVisibleState.value) {
        // Tapping outside or pressing back only hides the dialog, without calling onItemSelected.
        Dialog(onDismissRequest = { dialogVisibleState.value = false }) {
            Surface(
                modifier = modifier,
                shape = MaterialTheme.shapes.medium,
                content = {
                    val scrollState = rememberScrollState()
                    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                        DialogTitle(title, scrollState)
                        // weight(1f, fill = false) lets a long list shrink so the title and
                        // buttons stay visible, and stops a short list from stretching to fill the
                        // space.
                        Column(
                            modifier = Modifier
                                .verticalScroll(scrollState)
                                .weight(weight = 1f, fill = false),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                            content = {
                                DialogItems(items, itemSelected, onItemSelected, itemDisplayName, dialogVisibleState)
                            }
                        )
                        DialogButtons(scrollState, dialogVisibleState)
                    }
                }
            )
        }
    }
}

@Composable
private fun <T> DialogItems(
    items: List<T>,
    itemSelected: (T) -> Boolean,
    onItemSelected: (T) -> Unit,
    itemDisplayName: (T) -> String,
    dialogVisibleState: MutableState<Boolean>,
) {
    items.forEach { item: T ->
        val selected = itemSelected(item)
        // The click lambda is remembered per item and rebuilt only when the callback, the state or
        // the item changes.
        val onChange: () -> Unit = remember(onItemSelected, dialogVisibleState, item) {
            {
                // The dialog is hidden before the callback runs, so a callback that sets the state
                // back to true leaves the dialog open.
                dialogVisibleState.value = false
                onItemSelected(item)
            }
        }
        Row(
            modifier = Modifier
                .selectable(
                    selected = selected,
                    onClick = onChange
                )
                .fillMaxWidth()
                .padding(horizontal = sideGutter, vertical = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            content = {
                RadioButton(
                    selected = selected,
                    onClick = null // selection is handled by the row
                )
                Text(
                    text = itemDisplayName(item),
                    modifier = Modifier.padding(start = 16.dp),
                    style = MaterialTheme.typography.titleMedium,
                )
            }
        )
    }
}

@Composable
private fun DialogButtons(
    scrollState: ScrollState,
    dialogVisibleState: MutableState<Boolean>,
) {
    // The divider appears only after the list has moved from its top: a scroll value of 0 shows
    // none, and 40 shows one.
    if (scrollState.value > 0) {
        HorizontalDivider()
    }
    // The cancel button sits at the end side of a full-width row, and it only hides the dialog
    // without reporting a choice.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = sideGutter, vertical = 8.dp),
        contentAlignment = Alignment.TopStart,
        content = {
            TextButton(
                onClick = { dialogVisibleState.value = false },
                modifier = Modifier.align(Alignment.BottomEnd)
            ) {
                Text(text = stringResource(id = R.string.cancel))
            }
        }
    )
}

@Composable
private fun DialogTitle(
    title: String?,
    scrollState: ScrollState,
) {
    // With a null title neither the text nor the divider is drawn, so the only scroll divider left
    // is the one above the buttons.
    if (title != null) {
        Text(
            text = title,
            modifier = Modifier.padding(start = sideGutter, top = 16.dp, end = sideGutter, bottom = 12.dp),
            fontSize = 18.sp,
            fontWeight = FontWeight.Medium,
        )
        if (scrollState.value > 0) {
            HorizontalDivider()
        }
    }
}
