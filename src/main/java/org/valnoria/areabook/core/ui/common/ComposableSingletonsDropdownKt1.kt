package org.valnoria.areabook.core.ui.common

import androidx.compose.runtime.Composable

// Sample dropdown with no selected item.
internal val dropdownPreviewContent: @Composable () -> Unit = {
    val values = listOf(
        TestDropdownValue("Item 1"),
        TestDropdownValue("Item 2")
    )
    Dropdown(
        values = values,
        isSelected = { false },
        displayName = { it.displayName },
        onSelect = { },
        label = "Test")
}
