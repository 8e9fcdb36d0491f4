package org.valnoria.areabook.core.ui.common

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

@Composable
internal fun SectionHeaderLambda11() {
    Surface {
        // This Surface and the one in SectionHeaderLambda4 nest the header twice.
        SectionHeaderLambda5()
    }
}
