/*
 * Previews PrinciplePercentTaughtProgressBarSample inside a Material Surface, so the bar sits over
 * the theme's surface background.
 */
package org.valnoria.areabook.core.ui.person.progress

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun PrinciplePercentTaughtProgressBarSurfaceSample() {
    Surface {
        PrinciplePercentTaughtProgressBarSample()
    }
}
