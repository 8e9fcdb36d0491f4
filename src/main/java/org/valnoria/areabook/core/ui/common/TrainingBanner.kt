/*
 * Draws a full-width, clickable banner: a training icon, a bold title with an optional subtitle
 * under it, and a trailing chevron, all on the nurture container color from the extended color
 * scheme. The caller supplies the click action and can get the banner's measured height in pixels
 * through onSizeChanged. Both previews set the shared applicationContext first and then render the
 * banner inside AppTheme pinned to the red theme, one with a short title and one with a long title
 * and subtitle.
 */
package org.valnoria.areabook.core.ui.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import kotlinx.coroutines.flow.MutableStateFlow

import org.valnoria.areabook.core.data.dto.ThemeColorType
import org.valnoria.areabook.core.applicationContext
import org.valnoria.areabook.core.ui.R
import org.valnoria.areabook.core.ui.theme.AppTheme
import org.valnoria.areabook.core.ui.theme.LocalExtendedColorScheme
import org.valnoria.areabook.core.ui.util.sideGutter

@Composable
fun TrainingBanner(
    title: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    onSizeChanged: (Int) -> Unit = {}
) {
    // Modifier order matters here: clickable and background come before the padding, so the tap
    // area and the fill cover the whole width, including the sideGutter inset, while only the
    // content is pushed inward.
    Row(
        modifier = modifier
            .clickable(onClick = onClick)
            .background(LocalExtendedColorScheme.current.nurture.colorContainer)
            .fillMaxWidth()
            .padding(horizontal = sideGutter)
            // Reports the measured height of the banner
            .onSizeChanged { onSizeChanged(it.height) },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The icon is decorative, so it has no content description; its 16dp vertical padding
        // helps set the row's height.
        Image(
            painter = painterResource(id = R.drawable.ic_training_30dp),
            contentDescription = null,
            modifier = Modifier
                .padding(vertical = 16.dp)
        )
        Spacer(modifier = Modifier.width(16.dp))
        // weight(1f) gives the text column all width left after the icon, spacer and chevron, so a
        // long title wraps instead of pushing the chevron off screen.
        Column(
            modifier = Modifier
                .padding(vertical = 16.dp)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                style = MaterialTheme.typography.bodySmall.copy(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
            )
            // A null subtitle adds no second line; an empty string would still add a Text.
            if (subtitle != null) {
                Text(
                    text = subtitle,
                    style = MaterialTheme.typography.bodySmall.copy(
                        fontSize = 14.sp
                    )
                )
            }
        }
        // The chevron is decorative too; the 10dp start padding keeps it off the wrapped text.
        Icon(
            painter = painterResource(R.drawable.ic_lds_chevron_right_24dp),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 10.dp)
        )
    }
}

@Preview
@Composable
private fun TrainingBannerPreview() {
    // Sets the global applicationContext from the preview's composition before theming.
    applicationContext = LocalContext.current
    // A fixed MutableStateFlow keeps the preview on the Red theme color.
    AppTheme(MutableStateFlow(ThemeColorType.Red)) {
        TrainingBanner(
            title = "Training Title",
            subtitle = null,
            onClick = {},
        )
    }
}

@Preview
@Composable
private fun TrainingBannerWithSubtitlePreview() {
    applicationContext = LocalContext.current
    AppTheme(MutableStateFlow(ThemeColorType.Red)) {
        // The long title shows the wrapping inside the weighted column.
        TrainingBanner(
            title = "This is a very long training title and its intention is to take up the full width of the screen",
            subtitle = "Tap to go to that training.",
            onClick = {},
        )
    }
}
