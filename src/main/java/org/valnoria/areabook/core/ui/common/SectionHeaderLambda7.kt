/*
 * Wraps SectionHeaderLambda1 in a Surface, the innermost layer under SectionHeaderLambda13 and
 * SectionHeaderLambda6.
 */
package org.valnoria.areabook.core.ui.common

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

@Composable
internal fun SectionHeaderLambda7() {
    Surface {
        SectionHeaderLambda1()
    }
}
