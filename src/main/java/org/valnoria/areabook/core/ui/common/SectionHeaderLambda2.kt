package org.valnoria.areabook.core.ui.common

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

@Composable
internal fun SectionHeaderLambda2() {
    Surface {
        // SectionHeaderLambda9 adds its own Surface, so the header ends up inside two nested
        // Surfaces.
        SectionHeaderLambda9()
    }
}
