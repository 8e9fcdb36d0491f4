package org.valnoria.areabook.core.ui.common

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

@Composable
internal fun SectionHeaderCountTwoSurfacesPreview() {
    Surface {
        // SectionHeaderCountSurfacePreview adds its own Surface, so the header ends up inside two nested
        // Surfaces.
        SectionHeaderCountSurfacePreview()
    }
}
