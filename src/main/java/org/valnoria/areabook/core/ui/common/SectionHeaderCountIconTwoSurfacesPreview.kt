package org.valnoria.areabook.core.ui.common

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

@Composable
internal fun SectionHeaderCountIconTwoSurfacesPreview() {
    Surface {
        // SectionHeaderCountIconSurfacePreview wraps SectionHeaderCountIconPreview in another Surface, so there are two
        // nested Surfaces.
        SectionHeaderCountIconSurfacePreview()
    }
}
