/*
 * Builds the Compose screen for adding or editing a place, reading each field from PlaceViewModel
 * state flows and writing edits straight back into them. PlaceScreen gives AppEditScaffold a title
 * and a content lambda. The content shows a loading indicator until dataLoadedFlow is true, then a
 * scrolling column with icon, label and boundary sections. The selected place type is collected
 * once in ScrollableContent and passed down, so type buttons and default colors follow it. Colors
 * are kept as strings holding the unsigned decimal form of a packed Color value, and when none is
 * stored each section falls back to getColor(type).
 */
package org.valnoria.areabook.feature.map.places

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.valnoria.areabook.core.data.dto.map.PlaceType
import org.valnoria.areabook.core.extensions.getGraphemeLength
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.color.ColorCircle
import org.valnoria.areabook.core.ui.common.AbpTextField
import org.valnoria.areabook.core.ui.common.AddButtonFullWidth
import org.valnoria.areabook.core.ui.common.ColorPickerDialog
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.common.RadioButtons
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.scaffold.AppEditScaffold
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.feature.map.R

/* -----------------------------------------------------------
  Boundaries
----------------------------------------------------------- */
@Composable
private fun PlaceBoundaries(type: PlaceType, model: PlaceViewModel) {
    // collectAsState subscribes to the flow, so any write to it, including the ones this screen
    // makes, recomposes this section.
    val boundaryCoordinates by model.boundaryCoordinatesFlow.collectAsState()
    val selectedBoundaryColorString by model.selectedBoundaryColorStringFlow.collectAsState()

    // Converts the stored decimal string back into a Color. toULong throws NumberFormatException
    // if the string is not a valid unsigned decimal, so only strings in PlaceColor's format should
    // reach this flow.
    val color = selectedBoundaryColorString?.let { Color(it.toULong()) }
    val colorValue = color ?: getColor(type)

    SectionHeader(stringResource(R.string.boundary))

    // Both null and an empty list count as having no boundary and show the add button. Any
    // coordinates show the edit and delete row instead. The Boolean is used only for this branch.
    boundaryCoordinates.isNullOrEmpty().also { isEmpty ->
        if (!isEmpty)
            Row(
                modifier = Modifier.padding(horizontal = sideGutter),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // weight(1f) makes the text fill the spare width, which pushes both icon buttons
                // to the end of the row.
                Text(
                    stringResource(R.string.added_boundary),
                    modifier = Modifier
                        .weight(1f)
                )

                IconButton(
                    onClick = { model.onEditBoundaryClicked() }
                ) {
                    Icon(Icons.Filled.Edit, null)
                }

                IconButton(
                    onClick = { model.onDeleteBoundaryClicked() }
                ) {
                    Icon(Icons.Filled.Delete, null)
                }
            } else
            AddButtonFullWidth(stringResource(R.string.boundary), onClick = { model.onAddBoundaryClicked() })
    }

    // The boundary color row is shown whether or not a boundary exists, so a color can be picked
    // before any coordinates are added.
    PlaceColor(
        title = stringResource(R.string.boundary_color),
        color = colorValue
    ) { color ->
        model.selectedBoundaryColorStringFlow.value = color
    }
}

/* -----------------------------------------------------------
  Colors
----------------------------------------------------------- */
@Composable
private fun PlaceColor(title: String, color: Color, onColorSelected: (String) -> Unit) {
    // Dialog visibility lives only in this composable's remembered state. It resets to hidden if
    // the section leaves composition.
    var showColorDialog by remember { mutableStateOf(false) }

    SectionHeader(title)

    Row(
        modifier = Modifier.padding(horizontal = sideGutter),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The circle and the edit button set the same flag, so either one opens the picker.
        ColorCircle(
            color = color,
            modifier = Modifier.clickable { showColorDialog = true }
        )

        IconButton(
            onClick = { showColorDialog = true }
        ) {
            Icon(Icons.Filled.Edit, null)
        }
    }

    // Picking a color and cancelling both hide the dialog; only picking passes a value to the
    // caller.
    if (showColorDialog) {
        ColorPickerDialog(
            color = color,
            onColorSelected = { newColor ->
                showColorDialog = false
                // The color is stored as the unsigned decimal form of its packed value
                onColorSelected(newColor.value.toString())
            },
            onCancelled = { showColorDialog = false }
        ) {
            Icon(Icons.Filled.Edit, null)
        }
    }
}

/* -----------------------------------------------------------
  Icon
----------------------------------------------------------- */
@Composable
private fun PlaceIcon(type: PlaceType, model: PlaceViewModel) {
    val selectedIconType by model.selectedIconTypeFlow.collectAsState()
    val selectedIconColorString by model.selectedIconColorStringFlow.collectAsState()

    val color = selectedIconColorString?.let { Color(it.toULong()) }
    val colorValue = color ?: getColor(type)

    SectionHeader(stringResource(R.string.icon))

    // Choosing an option writes selectedIconTypeFlow, and the flow collected above switches
    // between the two branches below.
    RadioButtons(
        items = listOf(PlaceIconType.Standard, PlaceIconType.Custom),
        itemSelected = { it == selectedIconType },
        itemDisplayName = { it.displayName },
        onItemSelected = { model.selectedIconTypeFlow.value = it }
    )

    if (selectedIconType == PlaceIconType.Standard) {
        // Standard icon options
        PlaceTypeButtons(color = colorValue, selectedType = type, viewModel = model)
        // The icon color shown is the stored one if present; otherwise it is the default for the
        // current type.
        PlaceColor(stringResource(R.string.icon_color), colorValue) { color -> model.selectedIconColorStringFlow.value = color }

    } else {
        // Custom emoji option
        val customEmoji by model.customEmojiFlow.collectAsState()

        // An edit is applied only if it is at most one grapheme long; longer input is ignored and
        // the field keeps its old value. Accepted text then has its letters and digits removed. So
        // typing "a" stores an empty string, "ab" is rejected, and a single emoji is stored as is.
        AbpTextField(
            value = customEmoji,
            onValueChange = { value ->
                if (value.getGraphemeLength() <= 1) {
                    model.customEmojiFlow.value = value.filter { !it.isLetterOrDigit() }
                }
            },
            label = stringResource(R.string.emoji),
            placeholder = stringResource(R.string.choose_emoji_message)
        )
    }
}

/* -----------------------------------------------------------
  Label
----------------------------------------------------------- */
@Composable
private fun PlaceLabel(model: PlaceViewModel) {
    // The label is bound both ways: the flow supplies the value and each accepted edit replaces
    // it.
    val label by model.labelFlow.collectAsState()

    SectionHeader(stringResource(R.string.label))

    // Text beyond 40 bytes is handled by AbpTextField through maxByteLength, not by this
    // callback.
    AbpTextField(
        value = label,
        onValueChange = { model.labelFlow.value = it },
        label = stringResource(R.string.label),
        maxByteLength = 40,
        bottomPadding = 4.dp
    )
}

/* -----------------------------------------------------------
  Screen
----------------------------------------------------------- */
@Composable
fun PlaceScreen(viewModel: PlaceViewModel) {
    // The same view model is passed as both viewModel and editViewModel.
    AppEditScaffold(
        viewModel = viewModel,
        editViewModel = viewModel,
        title = { TitleContent(viewModel) },
        screenContent = { ScreenContent(viewModel) },
        screen = NavigationScreen.PLACE
    )
}

/* -----------------------------------------------------------
  Type Buttons
----------------------------------------------------------- */
@Composable
private fun PlaceTypeButtons(
    color: Color,
    selectedType: PlaceType,
    viewModel: PlaceViewModel
) {
    // FlowRow wraps the buttons onto new lines when they exceed the width, keeping 8dp gaps in
    // both directions.
    FlowRow(
        modifier = Modifier.padding(horizontal = sideGutter, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Buttons follow the order of getSortedPlaceTypes. All of them share the current icon
        // color, and the one equal to the selected type is marked.
        getSortedPlaceTypes().forEach {
            val isSelected = selectedType == it
            // A click writes selectedTypeFlow. ScrollableContent collects that flow, so the icon,
            // color defaults and boundary section all recompose with the new type.
            PlaceTypeItem(
                type = it,
                color = color,
                selected = isSelected,
                onItemClicked = { viewModel.selectedTypeFlow.value = it }
            )
        }
    }
}

/* -----------------------------------------------------------
  Content
----------------------------------------------------------- */
@Composable
private fun ScreenContent(model: PlaceViewModel) {
    // DialogHandler is called before the loading check, so it is in the tree both while loading
    // and after.
    DialogHandler(model)

    val dataLoaded by model.dataLoadedFlow.collectAsState()

    if (!dataLoaded) {
        PageLoadingProgressIndicator()
    } else {
        // Scrolling is applied only once data has loaded; the loading indicator is not scrolled.
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ScrollableContent(model)
        }
    }
}

@Composable
private fun ScrollableContent(model: PlaceViewModel) {
    // The type is collected once here and passed to the icon and boundary sections, so both always
    // use the same value.
    val type by model.selectedTypeFlow.collectAsState()

    // Sections appear top to bottom in call order: icon, label, boundary.
    PlaceIcon(type, model)
    PlaceLabel(model)
    PlaceBoundaries(type, model)
}

@Composable
private fun TitleContent(model: PlaceViewModel) {
    // A non-null placeId selects the edit title and null selects the add title. placeId is a plain
    // property, not a flow, so a change to it does not trigger recomposition by itself.
    Text(
        model.placeId?.let {
            stringResource(R.string.edit_place)
        } ?: stringResource(R.string.add_place)
    )
}
