/*
 * Shows SectionHeader with a no-op "View" action, passing isButtonChecked true alongside an
 * Indeterminate ToggleableState for the button.
 */
package org.valnoria.areabook.core.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.state.ToggleableState

@Composable
internal fun SectionHeaderLambda14() {
    SectionHeader(
        title = "Test Header",
        actionText = "View",
        onActionClick = {},
        isButtonChecked = true,
        buttonState = ToggleableState.Indeterminate,
    )
}
