/*
 * Shows SectionHeader titled "Test Header" with a count badge of 8.
 */
package org.valnoria.areabook.core.ui.common

import androidx.compose.runtime.Composable

@Composable
internal fun SectionHeaderCountPreview() {
    SectionHeader(
        title = "Test Header",
        countBadge = 8,
    )
}
