/*
 * Shows SectionHeader titled "Test Header" with a "Test" link whose click does nothing.
 */
package org.valnoria.areabook.core.ui.common

import androidx.compose.runtime.Composable

@Composable
internal fun SectionHeaderLambda8() {
    SectionHeader(
        title = "Test Header",
        linkText = "Test",
        onLinkClick = {},
    )
}
