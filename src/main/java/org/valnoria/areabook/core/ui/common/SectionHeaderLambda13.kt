/*
 * Wraps SectionHeaderLambda7, which already wraps its content in a Surface, in another Surface.
 */
package org.valnoria.areabook.core.ui.common

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

@Composable
internal fun SectionHeaderLambda13() {
    Surface {
        SectionHeaderLambda7()
    }
}
