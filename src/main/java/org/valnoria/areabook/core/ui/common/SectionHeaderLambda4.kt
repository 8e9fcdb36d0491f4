package org.valnoria.areabook.core.ui.common

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

@Composable
internal fun SectionHeaderLambda4() {
    Surface {
        // SectionHeaderLambda11 wraps SectionHeaderLambda5 in another Surface, so there are two
        // nested Surfaces.
        SectionHeaderLambda11()
    }
}
