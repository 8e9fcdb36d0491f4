/*
 * Draws the gospel library thumbnail drawable as a 40.dp square clipped to 8.dp rounded corners,
 * with no content description so accessibility services treat it as decorative.
 */
package org.valnoria.areabook.feature.teachingrecord.progress

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import org.valnoria.areabook.feature.teachingrecord.R

@Composable
fun GospelLibraryThumbnailImage(it: Dp) {
    Image(
        painter = painterResource(R.drawable.gospel_library_thumbnail),
        contentDescription = null,
        modifier = Modifier
            .size(40.dp)
            .clip(RoundedCornerShape(8.dp))
    )
}
