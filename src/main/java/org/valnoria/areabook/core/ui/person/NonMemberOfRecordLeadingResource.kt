/*
 * Draws a caller-supplied status icon with a non-member-of-record badge on top of it. The three
 * images share one Box aligned top-start, and each later child paints over the earlier ones. The
 * base icon is drawn first, then a fixed untinted background shape, and last the badge glyph
 * tinted with a color from ColorSettingsService.
 */
package org.valnoria.areabook.core.ui.person

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource

import org.valnoria.areabook.core.ui.R
import org.valnoria.areabook.core.ui.color.ColorSettingsService

@Composable
fun NonMemberOfRecordLeadingResource(
    drawableId: Int,
    color: Color?,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // The badge color is looked up through the current context on every composition, not passed in
    // by the caller.
    val nonMemberOfRecordColor = ColorSettingsService.getNonMemberOfRecordColor(context)
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        Image(
            painter = painterResource(id = drawableId),
            contentDescription = null,
            colorFilter = color?.let { ColorFilter.tint(it) },
        )

        // Painted between the base icon and the badge so the tinted badge glyph sits on this
        // background and not directly on the icon.
        Image(
            painter = painterResource(id = R.drawable.ic_status_non_member_of_record_background),
            contentDescription = null,
        )

        Image(
            painter = painterResource(id = R.drawable.ic_status_non_member_of_record),
            contentDescription = null,
            colorFilter = ColorFilter.tint(nonMemberOfRecordColor),
        )
    }
}
