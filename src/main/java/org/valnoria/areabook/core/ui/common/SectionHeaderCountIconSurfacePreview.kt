package org.valnoria.areabook.core.ui.common

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

@Composable
internal fun SectionHeaderCountIconSurfacePreview() {
    Surface {
        // This Surface and the one in SectionHeaderCountIconTwoSurfacesPreview nest the header twice.
        SectionHeaderCountIconPreview()
    }
}
