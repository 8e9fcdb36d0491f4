/*
 * Supplies the label and icon composables for a map action; both read R.string.map, which also
 * serves as the icon's content description.
 */
package org.valnoria.areabook.core.map

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Map
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import org.valnoria.areabook.core.ui.R

internal object AddressItemMapAction {
  val label: @Composable () -> Unit =
      @Composable { Text(stringResource(R.string.map)) }

  val icon: @Composable () -> Unit =
      @Composable { Icon(Icons.Filled.Map, stringResource(R.string.map)) }
}
