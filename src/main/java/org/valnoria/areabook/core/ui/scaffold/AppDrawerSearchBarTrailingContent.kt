/*
 * Mirrors the leading wrapper: wraps a search bar's trailing slot in a Box shifted 4 dp to the
 * left, and returns it as a lambda for a slot parameter.
 */
package org.valnoria.areabook.core.ui.scaffold

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal fun AppDrawerSearchBarTrailingContent(
    trailing: @Composable () -> Unit,
) = @Composable {
    Box(
        Modifier.offset(x = (-4).dp),
        contentAlignment = Alignment.TopStart
    ) {
        trailing()
    }
}
