/*
 * Draws the back arrow of the search top app bar. Tapping it calls onSearchModeChanged(false) to
 * leave search mode.
 */
package org.valnoria.areabook.core.ui.scaffold

import androidx.compose.foundation.clickable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class SearchTopAppBarBackIcon(
    val onSearchModeChanged: (Boolean) -> Unit,
) {
  @Composable
  operator fun invoke() {
    // The content description is null, so accessibility services get no label for this icon.
    Icon(
        imageVector = Icons.AutoMirrored.Default.ArrowBack,
        contentDescription = null,
        modifier = Modifier.clickable { onSearchModeChanged(false) },
    )
  }
}
