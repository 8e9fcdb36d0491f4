/*
 * Draws a horizontal progress bar with a "progress/total" count beside it and a small caption
 * under both, plus a themed preview. LabeledProgressionBar passes its colors and values unchanged
 * to ProgressionBar and shows the count in a classic TextView, so the count can use an XML text
 * style.
 */
package org.valnoria.areabook.core.ui.common

import android.annotation.SuppressLint
import android.widget.TextView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.areabook.core.data.dto.ThemeColorType
import org.valnoria.areabook.core.ui.R
import org.valnoria.areabook.core.ui.theme.AppTheme

@Composable
fun LabeledProgressionBar(
    label: String,
    color: Color,
    backgroundColor: Color,
    progress: Int,
    total: Int,
    modifier: Modifier = Modifier,
    barHeight: Dp = 16.dp,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weight of 1f lets the bar take whatever row width the spacer and the count leave
            // over.
            ProgressionBar(
                color1 = color,
                color2 = backgroundColor,
                valueTop = progress,
                valueBottom = total,
                height = barHeight,
                modifier = Modifier.weight(1f),
            )
            Spacer(modifier = Modifier.width(8.dp))
            // The factory builds the TextView once, and update runs again on recomposition, so the
            // count follows new progress or total values; with 6 and 8 it reads "6/8".
            AndroidView(
                factory = { context ->
                    TextView(context, null, 0, R.style.text_standard_text_style).apply {
                        // A minimum width of three ems keeps short counts such as "6/8" from
                        // narrowing the text and widening the bar.
                        minEms = 3
                    }
                },
                update = { textView ->
                    @SuppressLint("SetTextI18n")
                    textView.text = "$progress/$total"
                }
            )
        }
        // The caption sits under the whole row, and its end padding keeps it 16.dp clear of the
        // right edge.
        Text(label, modifier = Modifier.padding(end = 16.dp), style = MaterialTheme.typography.bodySmall)
    }
}

@Preview
@Composable
private fun LabeledProgressionBarPreview() {
    // A fixed Red theme flow gives the preview resolved MaterialTheme colors and typography.
    AppTheme(MutableStateFlow(ThemeColorType.Red)) {
        LabeledProgressionBar("Start Labeled @Progression", Color(0xFF3333FF), Color(0xFF6666BB), 6, 8)
    }
}
