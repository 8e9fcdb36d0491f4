/*
 * Shows SectionHeader with a no-op "View" action; SectionHeaderLambda14 adds the button check and
 * state.
 */
package org.valnoria.areabook.core.ui.common

import androidx.compose.runtime.Composable

@Composable
internal fun SectionHeaderViewActionPreview() {
    SectionHeader(
        title = "Test Header",
        actionText = "View",
        onActionClick = {},
    )
}
