/*
 * Draws a tappable row with an icon, a horizontal bar showing what share of principles is taught,
 * a caption under the bar and the number as text. The caller supplies both bar colors, the percent
 * and a tap callback, and the whole row forwards taps to that callback. The bar is two flat boxes
 * whose Row weights come straight from the percent. A preview renders it at 29 percent.
 */
package org.valnoria.areabook.core.ui.person.progress

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import kotlinx.coroutines.flow.MutableStateFlow

import org.valnoria.areabook.core.data.dto.ThemeColorType
import org.valnoria.areabook.core.ui.R
import org.valnoria.areabook.core.ui.extensions.noRippleClickable
import org.valnoria.areabook.core.ui.theme.AppTheme
import org.valnoria.areabook.core.ui.util.sideGutter

@Composable
fun PrinciplePercentTaughtProgressBar(
    taughtColor: Color,
    notTaughtColor: Color,
    percent: Int,
    onProgressBarTapped: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Padding comes before noRippleClickable in the chain, so the tap area is the padded content,
    // not the outer gutter.
    Row(
        modifier = modifier
            .padding(horizontal = sideGutter, vertical = 8.dp)
            .noRippleClickable { onProgressBarTapped() },
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        Image(
            painter = painterResource(R.drawable.ic_taught_32dp),
            contentDescription = null,
            modifier = Modifier.padding(top = 4.dp),
        )

        // Weight 1f with fill makes the bar column take all width left between the icon and the
        // percent text.
        Column(
            modifier = Modifier
                .padding(horizontal = 8.dp, vertical = 6.dp)
                .weight(1f, true),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Bar split into taught and not-taught segments weighted by percent
            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {
                // Compose rejects a weight of zero, so each segment is emitted only when its share
                // is positive; at 0 only the not-taught box is drawn and it fills the bar alone.
                // With 29, the weights are 29 and 71, giving 29/100 of the width to taughtColor.
                if (percent > 0) {
                    Box(
                        modifier = Modifier
                            .height(12.dp)
                            .background(taughtColor, shape = RectangleShape)
                            .weight(percent.toFloat(), true),
                    )
                }
                // At 100 or more only the taught box is drawn; below 0 only this box is drawn,
                // still at full width.
                if (percent < 100) {
                    Box(
                        modifier = Modifier
                            .height(12.dp)
                            .background(notTaughtColor, shape = RectangleShape)
                            .weight((100 - percent).toFloat(), true),
                    )
                }
            }
            Text(
                text = stringResource(R.string.percentage_of_principles_taught),
                modifier = Modifier
                    .padding(top = 4.dp),
                style = MaterialTheme.typography.bodySmall,
            )
        }
        // Shows the raw value, so a percent outside 0 to 100 still prints as given even though the
        // bar looks full or empty.
        Text(text = "$percent%", fontSize = 16.sp)
    }
}

@Preview()
@Composable
private fun PrinciplePercentTaughtProgressBarPreview() {
    // The theme takes a flow of the color type; a fixed Red flow is enough for the preview.
    AppTheme(MutableStateFlow(ThemeColorType.Red)) {
        PrinciplePercentTaughtProgressBar(
            taughtColor = Color.Green,
            notTaughtColor = Color.LightGray,
            percent = 29,
            onProgressBarTapped = {},
        )
    }
}
