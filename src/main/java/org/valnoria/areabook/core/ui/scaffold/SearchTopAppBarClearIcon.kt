/*
 * Shows a clear icon in the search bar only while searchText holds text. Tapping it calls
 * onClearText, and its label comes from the clear string resource.
 */
package org.valnoria.areabook.core.ui.scaffold

import androidx.compose.foundation.clickable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import org.valnoria.areabook.core.ui.R

private class SearchTopAppBarClearIcon(
  val searchText: String,
  val onClearText: () -> Unit,
) {

  @Composable
  operator fun invoke() {
    // An empty searchText renders nothing, so the slot stays blank until the user types.
    if (searchText.isNotEmpty()) {
      Icon(
          imageVector = Icons.Default.Clear,
          contentDescription = stringResource(R.string.clear),
          modifier = Modifier.clickable { onClearText() }
      )
    }
  }
}
