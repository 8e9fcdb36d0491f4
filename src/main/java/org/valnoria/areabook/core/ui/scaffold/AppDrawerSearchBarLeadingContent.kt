/*
 * Wraps a search bar's leading slot in a Box shifted 4 dp to the right, and returns it as a lambda
 * so it can be passed straight into a slot parameter.
 */
package org.valnoria.areabook.core.ui.scaffold

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal fun AppDrawerSearchBarLeadingContent(
    leading: @Composable () -> Unit,
) = @Composable {
    Box(
        Modifier.offset(x = 4.dp),
        contentAlignment = Alignment.TopStart
    ) {
        leading()
    }
}
