/*
 * Builds a composable slot with the standard exposed-dropdown arrow; it reads the shared expanded
 * flag each time it composes, so the arrow follows the menu.
 */
package org.valnoria.areabook.core.ui.common

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@OptIn(ExperimentalMaterial3Api::class)
internal fun DropdownTrailingIcon(
    expandedState: MutableState<Boolean>,
): @Composable () -> Unit = {
    ExposedDropdownMenuDefaults.TrailingIcon(expanded = expandedState.value)
}
