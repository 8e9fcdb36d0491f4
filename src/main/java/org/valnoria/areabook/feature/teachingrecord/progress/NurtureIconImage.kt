/*
 * Shows the nurture drawable as a decorative 40.dp square image with a null content description.
 */
package org.valnoria.areabook.feature.teachingrecord.progress

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import org.valnoria.areabook.feature.teachingrecord.R

@Composable
fun NurtureIconImage(it: Dp) {
    Image(
        painter = painterResource(R.drawable.ic_nurture),
        contentDescription = null,
        modifier = Modifier
            .size(40.dp)
    )
}
