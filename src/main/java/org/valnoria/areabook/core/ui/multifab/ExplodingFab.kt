/*
 * Turns each ExplodingFabItem into a MultiFabItem with its icon painter and label, then draws a
 * MultiFloatingActionButton whose expanded or collapsed state belongs to the caller through
 * fabState. When an item is clicked, the enum value goes to onFabItemClicked, and 300 ms later the
 * menu collapses itself.
 */
package org.valnoria.areabook.core.ui.multifab

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.valnoria.areabook.core.ui.R

@Composable
fun ExplodingFab(
    items: List<ExplodingFabItem>,
    fabState: MutableState<MultiFabState>,
    onFabItemClicked: (ExplodingFabItem) -> Unit,
    modifier: Modifier = Modifier
) {
    // The mapping runs on every recomposition and keeps the order of items. Since no
    // contentDescription is passed, each entry's content description defaults to its label.
    val multiFabItems = items.map { item ->
        MultiFabItem(
            item,
            painter = painterResource(item.iconResourceId),
            item.label
        )
    }

    val coroutineScope = rememberCoroutineScope()
    // The state is hoisted: changes go out through stateChanged and come back in as toState.
    MultiFloatingActionButton(
        items = multiFabItems,
        stateChanged = { fabState.value = it },
        closedFabIcon = Icons.Filled.Add,
        contentDescription = stringResource(R.string.add),
        toState = fabState.value,
        onFabItemClicked = {
            onFabItemClicked.invoke(it.model)
            // Collapse the menu shortly after the item click is handled
            coroutineScope.launch {
                // The coroutine belongs to this composition's scope, so the delayed collapse is
                // cancelled if ExplodingFab leaves composition before the delay ends.
                delay(300)
                fabState.value = MultiFabState.COLLAPSED
            }
        },
        modifier = modifier
    )
}
