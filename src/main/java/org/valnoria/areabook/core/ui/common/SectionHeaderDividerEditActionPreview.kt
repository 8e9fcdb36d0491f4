/*
 * Shows SectionHeader with a divider and an "Edit" action whose click handler does nothing.
 */
package org.valnoria.areabook.core.ui.common

import androidx.compose.runtime.Composable

@Composable
internal fun SectionHeaderDividerEditActionPreview() {
    SectionHeader(
        title = "Test Header",
        showDivider = true,
        actionText = "Edit",
        onActionClick = {},
    )
}
