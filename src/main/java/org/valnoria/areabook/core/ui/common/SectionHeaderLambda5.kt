package org.valnoria.areabook.core.ui.common

import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.ui.R

@Composable
internal fun SectionHeaderLambda5() {
    // Same title and count as SectionHeaderLambda3, with a chevron-up icon added.
    SectionHeader(
        title = "Test Header",
        countBadge = 8,
        imageResId = R.drawable.ic_lds_chevron_up_24dp,
    )
}
