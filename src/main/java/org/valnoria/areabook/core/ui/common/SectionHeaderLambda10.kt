package org.valnoria.areabook.core.ui.common

import androidx.compose.runtime.Composable

@Composable
internal fun SectionHeaderLambda10() {
    // onActionClick is empty, so tapping the View action has no effect.
    SectionHeader(
        title = "Test Header",
        actionText = "View",
        onActionClick = {},
    )
}
