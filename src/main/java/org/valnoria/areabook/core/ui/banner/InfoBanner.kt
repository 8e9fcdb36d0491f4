/*
 * Draws a full-width, tappable strip of centered, underlined small text, then a 2dp gap below it.
 * The background and text colors come from the InfoBannerType extension functions. Taps reach the
 * caller's onInfoTapped callback through noRippleClickable.
 */
package org.valnoria.areabook.core.ui.banner

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.valnoria.areabook.core.ui.extensions.noRippleClickable

@Composable
fun InfoBanner(
    infoBannerType: InfoBannerType,
    text: String,
    onInfoTapped: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first in the chain, so any padding it adds sits outside the
    // background and the tap area.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center,
        modifier = modifier
            .fillMaxWidth()
            .background(infoBannerType.getBannerBackgroundColor(), RectangleShape)
            .noRippleClickable {
                onInfoTapped()
            },
    ) {
        // Only this vertical padding sets the banner's height: one line of text plus 12dp above
        // and 12dp below.
        Text(
            text = text,
            style = MaterialTheme.typography.bodySmall.copy(
                color = infoBannerType.getBannerTextColor(),
                fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold,
                textDecoration = TextDecoration.Underline,
            ),
            modifier = Modifier.padding(vertical = 12.dp),
        )
    }

    // The Spacer is a sibling after the Row rather than a child of it, so the gap goes to the
    // caller's parent layout and ignores the caller's modifier.
    Spacer(modifier = Modifier.height(2.dp))
}
