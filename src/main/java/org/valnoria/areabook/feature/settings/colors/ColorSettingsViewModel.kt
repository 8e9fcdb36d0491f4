/*
 * Backs the color settings screen. It tracks which color type is open for editing, saves a picked
 * color for a theme, and asks for confirmation before resetting the event or person-status color
 * groups to their defaults. The edited type lives in a flow that is auto-saved into the
 * SavedStateHandle. onEditColorClicked opens the editor, and onColorSaved or onEditColorCancelled
 * clears it. A restore click first stores the theme and a group key as saved-state properties. It
 * then posts a ConfirmationDialogState whose confirm action reads both values back and calls the
 * matching ColorSettingsService reset.
 */
package org.valnoria.areabook.feature.settings.colors

import org.valnoria.areabook.core.ui.util.savedStateProperty
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.areabook.core.data.dto.ColorTheme
import org.valnoria.areabook.core.domain.analytics.Analytics
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.AppViewModel
import org.valnoria.areabook.core.ui.color.ColorSettingsService
import org.valnoria.areabook.core.ui.color.ColorType
import org.valnoria.areabook.core.ui.dialog.states.ConfirmationDialogState
import org.valnoria.areabook.core.ui.util.StateSaver
import org.valnoria.areabook.feature.settings.R
import org.valnoria.areabook.feature.settings.analytics.ColorSettingChangedAnalyticEvent

class ColorSettingsViewModel(
    savedStateHandle: SavedStateHandle,
) : AppViewModel() {

    private val stateSaver = StateSaver(savedStateHandle)
    /**
     * Null means no color editor is open.
     */
    val colorTypeBeingEditedFlow: MutableStateFlow<ColorType?> =
        stateSaver.getAutoSaveFlow<ColorType?>(
            viewModelScope,
            "colorTypeBeingEdited",
            null
        )

    /**
     * Null here makes either reset a no-op.
     */
    private var themeForRestoreDefaults: ColorTheme? by savedStateHandle.savedStateProperty()
    private var typeToRestore: String? by savedStateHandle.savedStateProperty()


    private fun onRestoreEventColorDefaultsConfirmed() {
        themeForRestoreDefaults?.let {
            ColorSettingsService.resetEventColorTypesToDefault(it)
        }
    }

    private fun onRestorePersonStatusColorDefaultsConfirmed() {
        themeForRestoreDefaults?.let {
            ColorSettingsService.resetPersonStatusColorTypesToDefault(it)
        }
    }

    private fun showRestoreDefaultsDialog() {
        // typeToRestore is read when the user confirms, not captured when the dialog is built, so
        // the most recent click decides the group. A null or unknown key matches no branch and
        // nothing is reset.
        dialogStateFlow.value = ConfirmationDialogState(
            title = R.string.restore_defaults.toResourceString(),
            onConfirm = {
                when (typeToRestore) {
                    EVENT_COLOR_TYPES -> onRestoreEventColorDefaultsConfirmed()
                    PERSON_STATUS_COLOR_TYPES -> onRestorePersonStatusColorDefaultsConfirmed()
                }
            }
        )
    }

    fun onColorSaved(color: Color, theme: ColorTheme) {
        // If no type is being edited, nothing is logged or saved.
        val colorType = colorTypeBeingEditedFlow.value ?: return
        Analytics.postEvent(ColorSettingChangedAnalyticEvent(theme, colorType.analyticDescription))
        ColorSettingsService.saveColor(colorType, color, theme)
        colorTypeBeingEditedFlow.value = null
    }

    fun onEditColorCancelled() {
        colorTypeBeingEditedFlow.value = null
    }

    fun onEditColorClicked(type: ColorType) {
        colorTypeBeingEditedFlow.value = type
    }

    fun onRestoreEventColorDefaultsClicked(theme: ColorTheme) {
        // Both fields must be set before the dialog is shown, because its confirm action reads
        // them.
        themeForRestoreDefaults = theme
        typeToRestore = EVENT_COLOR_TYPES
        showRestoreDefaultsDialog()
    }

    fun onRestorePersonStatusColorDefaultsClicked(theme: ColorTheme) {
        themeForRestoreDefaults = theme
        typeToRestore = PERSON_STATUS_COLOR_TYPES
        showRestoreDefaultsDialog()
    }
}

/**
 * The two keys must stay distinct, since the dialog's when branches on them.
 */
private const val EVENT_COLOR_TYPES = "event"

private const val PERSON_STATUS_COLOR_TYPES = "person_status"
