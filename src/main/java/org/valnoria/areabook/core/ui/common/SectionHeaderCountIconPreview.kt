package org.valnoria.areabook.core.ui.common

import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.ui.R

@Composable
internal fun SectionHeaderCountIconPreview() {
    // Same title and count as SectionHeaderCountPreview, with a chevron-up icon added.
    SectionHeader(
        title = "Test Header",
        countBadge = 8,
        imageResId = R.drawable.ic_lds_chevron_up_24dp,
    )
}
