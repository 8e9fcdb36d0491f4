package org.valnoria.areabook.core.ui.common

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info

// Sample dropdown with the first item selected and icons tinted in the error color.
internal val dropdownWithIconTintPreviewContent: @Composable () -> Unit = {
    val value = TestDropdownValue("Item 1")
    val values = listOf(value,
        TestDropdownValue("Item 2")
    )
    Dropdown(
        values = values,
        isSelected = { it == value },
        displayName = { it.displayName },
        onSelect = { },
        label = "Test",
        iconFromValue = { Icons.Default.Info },
        iconTintFromValue = { MaterialTheme.colorScheme.error })
}
