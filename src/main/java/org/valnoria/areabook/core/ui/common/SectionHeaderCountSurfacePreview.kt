package org.valnoria.areabook.core.ui.common

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

@Composable
internal fun SectionHeaderCountSurfacePreview() {
    Surface {
        // Callers such as SectionHeaderCountTwoSurfacesPreview add a second Surface around this one.
        SectionHeaderCountPreview()
    }
}
