/*
 * Shows every preference from the view model's map as a row inside a scrollable drawer screen.
 * Boolean values become switches that report each toggle straight to the model. Every other value
 * is displayed as text and can be opened for inline editing. Two pieces of remembered state, the
 * editing key and its pending text, allow one row at a time to be in edit mode. The model receives
 * a value only when the check button is pressed.
 */
package org.valnoria.areabook.feature.settings.preferences

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.common.AbpTextField
import org.valnoria.areabook.core.ui.common.LabelValueItem
import org.valnoria.areabook.core.ui.common.LabeledSwitch
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.ui.scaffold.AppChildDrawerScaffold
import org.valnoria.areabook.feature.settings.R

/**
 * Places the screen inside the shared drawer scaffold, tagged as the preference settings
 * destination.
 */
@Composable
fun PreferenceSettingsScreen(
    viewModel: PreferenceSettingsViewModel,
    drawerViewModel: DrawerViewModel
) {
    AppChildDrawerScaffold(
        viewModel = viewModel,
        drawerViewModel = drawerViewModel,
        screen = NavigationScreen.PREFERENCE_SETTINGS,
        screenContent = {
            ScreenContent(viewModel)
        },
        title = {
            Text(stringResource(R.string.preference_settings))
        }
    )
}

@Composable
private fun ScreenContent(
    model: PreferenceSettingsViewModel
) {
    DialogHandler(model)

    // The column scrolls because the number of rows depends on how many entries the map holds.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ScrollableContent(model)
    }
}

@Composable
private fun ScrollableContent(
    model: PreferenceSettingsViewModel
) {
    // Key of the preference currently being edited inline, and its pending text
    var editingKey = remember { mutableStateOf<String?>(null) }
    var editingValue = remember { mutableStateOf("") }

    // The map is collected only while the lifecycle is at least STARTED. Each new map recomposes
    // the list, and rows appear in the map's iteration order.
    for (entry in model.preferencesMapFlow.collectAsStateWithLifecycle().value.entries) {
        Row(
            modifier = Modifier.padding(all = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Only Boolean values get a switch. Numbers, strings and any other type fall to the
            // text branch and are shown through toString, so edits reach the model as a String
            // whatever the original type was.
            when(entry.value) {
                is Boolean -> {
                    LabeledSwitch(
                        label = entry.key,
                        checked = entry.value as Boolean,
                        onCheckedChange = { value -> 
                            model.onSwitchChanged(entry.key, value)
                        }
                    )
                }
                else -> {
                    val value = entry.value.toString()
                    // Opening another row replaces editingKey and overwrites editingValue, which
                    // discards any unsaved text in the row that was open before.
                    if (editingKey.value == entry.key) {
                        AbpTextField(
                            editingValue.value,
                            { editingValue.value = it },
                            Modifier.weight(1f),
                            entry.key
                        )
                        Spacer(Modifier.width(8.dp))
                        // Cancel closes the editor without calling the model. The leftover pending
                        // text does no harm because it is reset the next time a row is opened.
                        IconButton(onClick = { editingKey.value = null }) {
                            Icon(painterResource(R.drawable.ic_cancel_24dp), contentDescription = null)
                        }
                        Spacer(Modifier.width(8.dp))
                        // The row keeps showing the old value until the flow emits a map that
                        // contains the saved one.
                        IconButton(onClick = {
                            model.onPreferenceValueSaved(entry.key, editingValue.value)
                            editingKey.value = null
                        }) {
                            Icon(painterResource(R.drawable.ic_check_24dp), contentDescription = null)
                        }
                    } else {
                        // The click seeds the pending text with the displayed string before
                        // opening the editor, so the field starts prefilled; an Int 30 opens as
                        // "30".
                        LabelValueItem(
                            label = entry.key,
                            value = value,
                            endIconRes = R.drawable.ic_edit_pencil_24dp,
                            endIconTint = MaterialTheme.colorScheme.primary,
                            onClick = {
                                editingValue.value = value
                                editingKey.value = entry.key
                            }
                        )
                    }
                }
            }
        }
    }
}
