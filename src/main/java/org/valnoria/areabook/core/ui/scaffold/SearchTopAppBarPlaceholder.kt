/*
 * Renders the search placeholder in bodyLarge style with the onSurfaceVariant color, both read
 * from MaterialTheme during composition.
 */
package org.valnoria.areabook.core.ui.scaffold

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private class SearchTopAppBarPlaceholder(
    val searchPlaceholderText: String,
) {
  @Composable
  operator fun invoke() {
    Text(
        searchPlaceholderText,
        style = MaterialTheme.typography.bodyLarge,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
    )
  }
}
