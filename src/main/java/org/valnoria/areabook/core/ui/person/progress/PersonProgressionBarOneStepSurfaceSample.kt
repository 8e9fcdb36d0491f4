/*
 * Previews PersonProgressionBarOneStepSample inside a Material Surface, so the one-step bar
 * appears over the theme's surface colour.
 */
package org.valnoria.areabook.core.ui.person.progress

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun PersonProgressionBarOneStepSurfaceSample() {
    Surface {
        PersonProgressionBarOneStepSample()
    }
}
