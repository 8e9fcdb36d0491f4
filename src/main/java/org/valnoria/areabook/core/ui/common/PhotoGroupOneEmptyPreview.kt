/*
 * Previews PhotoGroup with a one-element list holding only null, showing how it renders a missing
 * photo.
 */
package org.valnoria.areabook.core.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(name = "Light - LTR - Portrait", widthDp = 400, heightDp = 800)
@Preview(name = "Light - RTL - Portrait", widthDp = 400, heightDp = 800, locale = "ar")
@Composable
internal fun PhotoGroupOneEmptyPreview() {
    PhotoGroup(
        photoStrings = listOf(null),
    )
}
