/*
 * Renders the report status bar in its missed-unknown state inside a Surface for preview, passing
 * an empty lambda.
 */
package org.valnoria.areabook.core.event

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import org.valnoria.areabook.core.data.dto.event.EventVerifyStatus

@Preview
@Composable
private fun EventReportStatusBarMissedUnknownPreview() {
    Surface {
        EventReportStatusBar(EventVerifyStatus.MissedUnknown, {})
    }
}
