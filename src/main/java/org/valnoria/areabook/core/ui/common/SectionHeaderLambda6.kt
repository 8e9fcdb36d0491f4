/*
 * Wraps SectionHeaderLambda13 in a Surface, giving three nested Surfaces around
 * SectionHeaderLambda1.
 */
package org.valnoria.areabook.core.ui.common

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

@Composable
internal fun SectionHeaderLambda6() {
    Surface {
        SectionHeaderLambda13()
    }
}
