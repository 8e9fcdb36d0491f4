/*
 * Previews PhotoGroup with two null entries, the two-item counterpart of
 * PhotoGroupOneEmptyPreview, in both layout directions.
 */
package org.valnoria.areabook.core.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(name = "Light - LTR - Portrait", widthDp = 400, heightDp = 800)
@Preview(name = "Light - RTL - Portrait", widthDp = 400, heightDp = 800, locale = "ar")
@Composable
internal fun PhotoGroupTwoEmptyPreview() {
    PhotoGroup(
        photoStrings = listOf(null, null),
    )
}
