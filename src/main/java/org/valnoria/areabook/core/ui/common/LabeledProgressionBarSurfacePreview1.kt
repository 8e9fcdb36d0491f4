/*
 * Puts the progression bar sample on a Surface so it picks up theme colors.
 */
package org.valnoria.areabook.core.ui.common

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

@Composable
private fun LabeledProgressionBarSurfacePreview1() {
    Surface {
        LabeledProgressionBarPreview1()
    }
}
