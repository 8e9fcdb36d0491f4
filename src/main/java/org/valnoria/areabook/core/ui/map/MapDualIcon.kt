/*
 * Draws two caller-supplied icons side by side inside a filled, outlined CircleShape row, plus a
 * preview that renders it with two drawable images under AppTheme.
 */
package org.valnoria.areabook.core.ui.map

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.areabook.core.data.dto.ThemeColorType
import org.valnoria.areabook.core.applicationContext
import org.valnoria.areabook.core.ui.R
import org.valnoria.areabook.core.ui.theme.AppTheme

@Composable
fun MapDualIcon(
    color: Color,
    borderColor: Color,
    leftIcon: @Composable () -> Unit,
    rightIcon: @Composable () -> Unit,
) {
    // The background comes before the border so the 1dp outline is drawn over the fill, and both
    // use CircleShape so they line up; on a row wider than it is tall this gives a pill shape.
    Row(
        modifier = Modifier.background(
            color,
            shape = CircleShape,
        ).border(1.dp, borderColor, CircleShape),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The left icon gets only 1dp start padding, while the right icon gets 3dp top, end and
        // bottom. In the preview the 30dp left image and the 24dp right image plus 6dp padding
        // both come to 30dp tall.
        Box(modifier = Modifier.padding(start = 1.dp), contentAlignment = Alignment.TopStart) {
            leftIcon()
        }

        Box(modifier = Modifier.padding(top = 3.dp, end = 3.dp, bottom = 3.dp), contentAlignment = Alignment.TopStart) {
            rightIcon()
        }
    }
}

@Preview
@Composable
fun MapDualIconPreview() {
    // Fills the shared applicationContext from the preview's composition context before AppTheme
    // and the icons compose.
    applicationContext = LocalContext.current
    // A fixed MutableStateFlow gives AppTheme a constant Red theme type for the preview.
    AppTheme(MutableStateFlow(ThemeColorType.Red)) {
        MapDualIcon(
            color = Color.Blue,
            borderColor = Color.White,
            leftIcon = {
                Image(
                    painter = painterResource(R.drawable.ic_isa_logo_scaled_eft),
                    contentDescription = null,
                    modifier = Modifier.size(30.dp),
                )
            },
            rightIcon = {
                Image(
                    painter = painterResource(R.drawable.ic_user_marker),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                )
            },
        )
    }
}
