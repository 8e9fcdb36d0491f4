package org.valnoria.areabook.core.ui.common

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The app's tab row: the tabs in [tabRowContent] on the surface colour, [selectedTabIndex] marked. */
@Composable
fun AbpTabRow(
    selectedTabIndex: Int,
    modifier: Modifier = Modifier,
    tabRowContent: @Composable () -> Unit,
) {
    TabRow(
        selectedTabIndex = selectedTabIndex,
        modifier = modifier,
        containerColor = MaterialTheme.colorScheme.surface,
        tabs = tabRowContent,
    )
}
