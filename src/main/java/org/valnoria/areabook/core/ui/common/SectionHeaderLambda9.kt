package org.valnoria.areabook.core.ui.common

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

@Composable
internal fun SectionHeaderLambda9() {
    Surface {
        // Callers such as SectionHeaderLambda2 add a second Surface around this one.
        SectionHeaderLambda3()
    }
}
