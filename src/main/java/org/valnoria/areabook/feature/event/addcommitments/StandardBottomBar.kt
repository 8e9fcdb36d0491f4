package org.valnoria.areabook.feature.event.addcommitments

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable

/**
 * Declared nowhere; written from its one caller (AddCommitmentsScreen's fixed bottom bar), which
 * passes nothing: the line that parts the scrolling commitments from the bottom of the screen.
 */
@Composable
internal fun StandardBottomBar() {
    HorizontalDivider()
}
