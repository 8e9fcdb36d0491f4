/*
 * Shows a training checklist, grouped into sections, inside the drawer scaffold. The content waits
 * for the view model's loaded flag and for both the item and completed-action flows, then shows an
 * optional tips banner and one collapsible section per TrainingItemSectionType entry. Each section
 * matches completed actions to its items by trainingItemId and passes the sorted items and
 * matching actions down. The section and each item keep their own saveable expanded flag, and
 * completion counts, progress and checkmarks all come from those matched actions.
 */
package org.valnoria.areabook.feature.training

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.data.dto.training.TrainingItemSectionType
import org.valnoria.areabook.core.data.dto.training.TrainingItemType
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.banner.Banner
import org.valnoria.areabook.core.ui.common.ExpandIcon
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.common.ProgressionBar
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.ui.extensions.noRippleClickable
import org.valnoria.areabook.core.ui.scaffold.AppChildDrawerScaffold
import org.valnoria.areabook.core.ui.theme.LocalExtendedColorScheme
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.database.entities.TrainingItemAction

/**
 * Supplies only the screen content and title, and tags the scaffold with
 * NavigationScreen.TRAINING_ITEMS.
 */
@Composable
fun TrainingItemsScreen(
    viewModel: TrainingItemsViewModel,
    drawerViewModel: DrawerViewModel,
) {

    AppChildDrawerScaffold(
        drawerViewModel = drawerViewModel,
        screen = NavigationScreen.TRAINING_ITEMS,
        viewModel = viewModel,
        screenContent = {
            ScreenContent(viewModel)
        },
        title = {
            Text(stringResource(R.string.training_items))
        },
    )

}

@Composable
private fun ScreenContent(model: TrainingItemsViewModel) {

    // Composed before the loading check, so the model's dialogs can still show while the page is
    // loading.
    DialogHandler(viewModel = model)

    // Until loadedFlow holds true, only the progress indicator is composed and the early return
    // skips everything below.
    val loadedState = model.loadedFlow.collectAsStateWithLifecycle()
    if (!loadedState.value) {
        PageLoadingProgressIndicator()
        return
    }

    val scrollState = rememberScrollState()

    Column(
        Modifier
            .verticalScroll(scrollState)
            .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 16.dp)) {
        ScrollableContent(model)
    }

}

@Composable
private fun ScrollableContent(
    model: TrainingItemsViewModel
) {
    // If either flow still holds null, nothing is drawn, and the content is composed again once
    // both have values.
    val items: List<TrainingItemType> = model.itemsFlow.collectAsStateWithLifecycle().value ?: return
    val actions: List<TrainingItemAction> = model.completedActionsFlow.collectAsStateWithLifecycle().value ?: return

    val showMessage by model.showTrainingItemsMessageFlow.collectAsStateWithLifecycle()
    // The banner stays while the flag is true, and its action is routed to
    // onTrainingItemsTearSheetDismissed on the model.
    if (showMessage) {
        Banner(
            title = stringResource(R.string.tips_and_tricks),
            text = stringResource(R.string.training_items_message),
            onActionClicked = model::onTrainingItemsTearSheetDismissed,
        )
    }

    // Sections are drawn in enum declaration order, not in the order of the items. getValue throws
    // for a key groupBy never made, so every section type needs at least one item.
    val trainingItemsBySection = items.groupBy { it.sectionType }
    TrainingItemSectionType.entries.forEach { sectionType ->
        val sectionItems = trainingItemsBySection.getValue(sectionType)
        // Only actions whose trainingItemId belongs to this section are kept. Two actions for the
        // same item would both be counted.
        val sectionActions = actions.filter { action ->
            sectionItems.any { it.trainingItemId == action.trainingItemId }
        }
        // Alphabetical by title, with completed items moved to the end
        val sortedItems = sectionItems.sortedBy { it.title }
            .sortedBy { trainingItem ->
                sectionActions.any { action -> action.trainingItemId == trainingItem.trainingItemId }
            }

        Column(modifier = Modifier.padding(horizontal = sideGutter)) {
            TrainingItemSection(sectionType, sortedItems, sectionActions)
        }
    }
}

@Composable
private fun TrainingItem(
    trainingItemType: TrainingItemType,
    selected: Boolean,
) {
    // Each item starts collapsed, and rememberSaveable keeps the flag through configuration
    // changes.
    val expandedState = rememberSaveable { mutableStateOf(false) }
    Column(Modifier.padding(horizontal = 10.dp)) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .noRippleClickable {
                    // A tap anywhere on the row toggles the Why/How details, with no ripple.
                    expandedState.value = expandedState.value.not()
                }
                .padding(vertical = 8.dp)
        ) {
            // A completed item gets the filled checkmark tinted with the extended success color.
            // Otherwise it gets the outline icon in onSurface.
            Icon(
                painter = painterResource(if (selected) R.drawable.ic_lds_checkmark_circle_selected_filled_24dp else R.drawable.ic_lds_checkmark_circle_unselected_24dp),
                contentDescription = null,
                modifier = Modifier
                    .padding(horizontal = 7.dp)
                    .size(15.dp),
                tint = if (selected) LocalExtendedColorScheme.current.success.color else MaterialTheme.colorScheme.onSurface
            )
            Text(
                text = trainingItemType.title,
                modifier = Modifier
                    .padding(end = 8.dp)
                    .weight(1f)
            )
            ExpandIcon(expanded = expandedState.value)
        }
        HorizontalDivider()
        // The Why and How text is composed only while the item is expanded.
        if (expandedState.value) {
            Column(Modifier.padding(start = 32.dp, end = 32.dp, bottom = 16.dp)) {
                Text(
                    text = stringResource(id = R.string.why),
                    modifier = Modifier.padding(vertical = 10.dp),
                    style = MaterialTheme.typography.titleSmall
                )
                Text(
                    text = trainingItemType.why,
                    style = MaterialTheme.typography.bodyMedium
                )
                Text(
                    text = stringResource(id = R.string.how),
                    modifier = Modifier.padding(top = 16.dp, bottom = 10.dp),
                    style = MaterialTheme.typography.titleSmall
                )
                Text(
                    text = trainingItemType.how,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
    }
}

@Composable
private fun TrainingItemSection(
    sectionType: TrainingItemSectionType,
    sortedSectionItems: List<TrainingItemType>,
    actions: List<TrainingItemAction>,
) {
    // The section starts collapsed, so its item rows are not composed until the header is tapped.
    val expandedState = rememberSaveable { mutableStateOf(false) }

    Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.noRippleClickable {
        expandedState.value = expandedState.value.not()
    }) {
        Text(
            text = sectionType.displayName,
            modifier = Modifier
                .padding(start = 4.dp, top = 10.dp, bottom = 8.dp)
                .weight(1f),
            style = MaterialTheme.typography.titleLarge
        )
        // Shows completed over total for the section, for example "2 / 5".
        Text("${actions.size} / ${sortedSectionItems.size}",
            style = MaterialTheme.typography.titleSmall
        )
        Spacer(Modifier.width(8.dp))
        ExpandIcon(expanded = expandedState.value)
    }
    HorizontalDivider()

    // Progress is a percentage: 2 actions out of 5 items gives 2f / 5 * 100 = 40f. The list is
    // never empty here because groupBy only creates keys that have items.
    val progress = actions.size.toFloat() / sortedSectionItems.size * 100f
    ProgressionBar(LocalExtendedColorScheme.current.success.color, Color.Transparent, progress, 5.dp)

    if (expandedState.value) {
        sortedSectionItems.forEach { trainingItemType ->
            val selected = actions.any { it.trainingItemId == trainingItemType.trainingItemId }
            TrainingItem(trainingItemType, selected)
        }
    }
}
