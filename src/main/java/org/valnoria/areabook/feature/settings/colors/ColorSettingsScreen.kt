/*
 * Renders the color settings screen, where the user views and edits the colors used for event
 * previews and person statuses. ColorSettingsScreen wraps ScreenContent in the drawer scaffold.
 * ScreenContent mounts the dialogs and a scrolling column with two sections, each followed by a
 * restore-defaults button. Every row reads its live color from ColorSettingsService.getColorFlow
 * for the current color theme. Tapping an edit box hands the color type to the view model, and the
 * picker dialog appears while colorTypeBeingEditedFlow holds a non-null type; saving or cancelling
 * goes back to the view model.
 */
package org.valnoria.areabook.feature.settings.colors

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import java.time.Instant
import org.valnoria.areabook.core.extensions.formatTimeRange
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.color.ColorCircle
import org.valnoria.areabook.core.ui.color.ColorSettingsService
import org.valnoria.areabook.core.ui.color.ColorType
import org.valnoria.areabook.core.ui.color.ColorTypeWithBackgroundColor
import org.valnoria.areabook.core.ui.common.AbpSpacerDivider
import org.valnoria.areabook.core.ui.common.CenterButton
import org.valnoria.areabook.core.ui.common.ColorPickerDialog
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.ui.scaffold.AppChildDrawerScaffold
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.feature.settings.R

/**
 * Entry point for the screen; the drawer scaffold supplies the shell and title, and the body comes
 * from ScreenContent.
 */
@Composable
internal fun ColorSettingsScreen(
    viewModel: ColorSettingsViewModel,
    drawerViewModel: DrawerViewModel,
) {
    // The COLOR_SETTINGS value identifies this screen to the scaffold's drawer navigation.
    AppChildDrawerScaffold(
        viewModel = viewModel,
        drawerViewModel = drawerViewModel,
        screen = NavigationScreen.COLOR_SETTINGS,
        screenContent = {
            ScreenContent(viewModel)
        },
        title = { Text(stringResource(R.string.colors)) },
    )
}

@Composable
private fun ScreenContent(settingsViewModel: ColorSettingsViewModel) {
    // Both dialogs are composed outside the scrolling column. Each one only shows content when its
    // own state calls for it, so this placement costs nothing when nothing is open.
    DialogHandler(settingsViewModel)
    ColorTypeColorPickerDialog(settingsViewModel)

    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(bottom = 16.dp)
    ) {
        ScrollableContent(settingsViewModel)
    }
}

@Composable
private fun ScrollableContent(settingsViewModel: ColorSettingsViewModel) {
    val context = LocalContext.current
    // The theme is read here and captured by both restore callbacks, so a restore resets the
    // defaults for the same theme the rows below display.
    val colorTheme = ColorSettingsService.getColorTheme(context)

    // The event section comes first, then a divider, then the person status section, each with its
    // own restore button.
    EventColors(settingsViewModel)
    Spacer(modifier = Modifier.height(16.dp))
    CenterButton(
        text = stringResource(R.string.restore_defaults),
        onClick = { settingsViewModel.onRestoreEventColorDefaultsClicked(colorTheme) }
    )

    Spacer(modifier = Modifier.height(16.dp))

    AbpSpacerDivider()

    PersonStatusColors(viewModel = settingsViewModel)
    Spacer(modifier = Modifier.height(16.dp))

    CenterButton(
        text = stringResource(R.string.restore_defaults),
        onClick = { settingsViewModel.onRestorePersonStatusColorDefaultsClicked(colorTheme) }
    )
}

@Composable
private fun ColorTypeColorPickerDialog(settingsViewModel: ColorSettingsViewModel) {
    // A null value means no color is being edited, so the picker dialog is not composed at all.
    val colorType = settingsViewModel.colorTypeBeingEditedFlow.collectAsStateWithLifecycle().value
    colorType?.let { type ->
        val colorTheme = ColorSettingsService.getColorTheme(LocalContext.current)
        // The current color of the edited type is the dialog's starting color. The same theme is
        // passed to onColorSaved, so the saved value lands in the theme it was read from.
        val color = ColorSettingsService.getColorFlow(type, colorTheme).collectAsStateWithLifecycle().value

        ColorPickerDialog(
            color = color,
            onColorSelected = { settingsViewModel.onColorSaved(it, colorTheme) },
            onCancelled = { settingsViewModel.onEditColorCancelled() },
            title = stringResource(R.string.select_color),
            preview = {},
        )
    }
}

@Composable
private fun EventColors(viewModel: ColorSettingsViewModel) {
    SectionHeader(title = stringResource(R.string.events))

    // Rows appear in the order the service returns the event color types, one row per type.
    val colorTypes = ColorSettingsService.getEventColorTypes()
    colorTypes.forEach { colorType ->
        Column(
            modifier = Modifier
                .padding(start = sideGutter, top = 4.dp, end = sideGutter - 8.dp, bottom = 4.dp)
        ) {
            // Sacrament attendance rows carry a "view only" caption, and their preview also omits
            // the repeat icon.
            val viewOnly = colorType is ColorType.SacramentAttendanceColorType
            if (viewOnly) {
                Text(
                    text = stringResource(R.string.schedule_view_only),
                    style = MaterialTheme.typography.bodySmall
                )
            }

            Row(verticalAlignment = Alignment.CenterVertically) {
                // This is an unchecked cast, so every type returned by getEventColorTypes must
                // implement ColorTypeWithBackgroundColor or this throws ClassCastException. The
                // copy marked as background gets its own color flow and is a separate edit target.
                val backgroundColorType =
                    (colorType as ColorTypeWithBackgroundColor).copyWithBackground(backgroundColor = true)
                // The theme is looked up per row, so each row's flows and edit callbacks refer to
                // the theme current at composition.
                val context = LocalContext.current
                val colorTheme = ColorSettingsService.getColorTheme(context)

                val color =
                    ColorSettingsService.getColorFlow(colorType, colorTheme).collectAsStateWithLifecycle()
                val backgroundColor =
                    ColorSettingsService.getColorFlow(backgroundColorType, colorTheme).collectAsStateWithLifecycle()

                // The service picks the title text color to read against the event's background
                // color, choosing between onSurface and inverseOnSurface.
                val primaryTextColor = ColorSettingsService.getTextColorForBackgroundColor(
                    backgroundColor.value, MaterialTheme.colorScheme.onSurface, MaterialTheme.colorScheme.inverseOnSurface
                )
                // The smaller time text gets its own contrast choice, starting from
                // onSurfaceVariant instead of onSurface.
                val secondaryTextColor = ColorSettingsService.getTinyTextColorForBackgroundColor(
                    backgroundColor.value, MaterialTheme.colorScheme.onSurfaceVariant, MaterialTheme.colorScheme.inverseOnSurface
                )

                // The weight lets the preview take the width left over after the spacers and the
                // two edit boxes.
                EventPreview(
                    colorType,
                    color.value,
                    backgroundColor.value,
                    primaryTextColor,
                    secondaryTextColor,
                    modifier = Modifier.weight(1f)
                )
                Spacer(modifier = Modifier.width(16.dp))
                // The first edit box edits the accent color, shown in the preview as the left
                // stripe and the icon tint.
                EditColorBox(color.value, onClick = { viewModel.onEditColorClicked(colorType) })
                Spacer(modifier = Modifier.width(8.dp))
                // The second edit box edits the background variant created above.
                EditColorBox(backgroundColor.value, onClick = { viewModel.onEditColorClicked(backgroundColorType) })
            }
        }
    }
}

@Composable
private fun EventPreview(
    colorType: ColorType,
    borderColor: Color,
    backgroundColor: Color,
    primaryTextColor: Color,
    secondaryTextColor: Color,
    modifier: Modifier = Modifier
) {
    // IntrinsicSize.Max gives this row the height of its tallest child, which lets the stripe's
    // fillMaxHeight match the height of the text block.
    Row(
        modifier = modifier.height(IntrinsicSize.Max),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // A 3 dp stripe in the accent color runs down the left edge of the sample event.
        Box(
            Modifier
                .background(borderColor, RectangleShape)
                .width(3.dp)
                .fillMaxHeight()
                .clip(RoundedCornerShape(topStart = 3.dp, bottomStart = 3.dp))
        )
        Row(
            modifier = Modifier
                .background(backgroundColor, RectangleShape)
                .weight(1f)
                .padding(all = 6.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The type's display name is shown in upper case as the sample event's title.
            Text(
                text = colorType.displayName.uppercase(),
                color = primaryTextColor,
                style = MaterialTheme.typography.bodySmall.copy(fontWeight = FontWeight.Medium),
            )

            Spacer(modifier = Modifier.width(4.dp))

            // Start and end are the same instant, so the sample shows the formatted range for the
            // current moment. The value is recomputed on every recomposition.
            val nowMs = Instant.now().toEpochMilli()
            val timeRangeStr = formatTimeRange(LocalContext.current, nowMs, nowMs)
            Text(
                modifier = Modifier.weight(1f),
                text = timeRangeStr,
                color = secondaryTextColor,
                style = MaterialTheme.typography.bodySmall,
            )

            // The repeat icon is tinted with the accent color and left out for sacrament
            // attendance, matching its view-only caption.
            if (colorType !is ColorType.SacramentAttendanceColorType) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_repeats_24dp),
                    contentDescription = stringResource(id = R.string.refresh),
                    tint = borderColor
                )
            }
        }
    }
}

@Composable
private fun PersonStatusColors(viewModel: ColorSettingsViewModel) {
    SectionHeader(title = stringResource(R.string.person_status))

    // Person status types have a single color each, so each row shows only one edit box and no
    // background variant.
    val personStatusColorTypes = ColorSettingsService.getPersonStatusColorTypes()
    personStatusColorTypes.forEach { colorType ->
        Row(
            modifier = Modifier.padding(start = sideGutter, top = 4.dp, end = sideGutter - 8.dp, bottom = 4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val context = LocalContext.current
            val colorTheme = ColorSettingsService.getColorTheme(context)

            val color =
                ColorSettingsService.getColorFlow(colorType, colorTheme).collectAsStateWithLifecycle()
            ColorCircle(color.value)
            Spacer(modifier = Modifier.width(8.dp))
            // The weighted name fills the free width, which pushes the edit box to the row's end.
            Text(modifier = Modifier.weight(1f), text = colorType.displayName, fontSize = 16.sp)
            Spacer(modifier = Modifier.width(16.dp))
            EditColorBox(color.value, onClick = { viewModel.onEditColorClicked(colorType) })
        }
    }
}

/**
 * Both the color circle and the neighbouring IconButton call the same onClick, so either one opens
 * the picker for that color.
 */
@Composable
private fun EditColorBox(color: Color, onClick: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        ColorCircle(color, Modifier.clickable(onClick = onClick))
        IconButton(onClick = onClick) {
        }
    }
}
