/*
 * Wraps the commitment row preview in a Material Surface so it gets themed background and content
 * colors.
 */
package org.valnoria.areabook.core.ui.commitment

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

@Composable
fun CommitmentRowSurfacePreview() {
    Surface {
        CommitmentRowPreview()
    }
}
