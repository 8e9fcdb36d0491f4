/*
 * Draws a tappable banner with two columns: on the left a title, a percent progress bar and a date
 * line, and on the right an image. Whether `confirmedDate` is non-null picks between two layouts,
 * switching the title, date label, drawable, content scale, column weight and image modifier
 * together. The percent comes from `completed` and `total` and goes to `PercentProgressBar`, while
 * `BaptismInfo` renders one of three date states. The image can be tinted solid yellow when
 * `highlight` is true, and in the unconfirmed layout its left edge fades in through an offscreen
 * gradient mask.
 */
package org.valnoria.areabook.core.ui.person.progress

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import java.time.LocalDate

import kotlinx.coroutines.flow.MutableStateFlow

import org.valnoria.areabook.core.data.dto.ThemeColorType
import org.valnoria.areabook.core.extensions.formatMedium
import org.valnoria.areabook.core.ui.R
import org.valnoria.areabook.core.ui.extensions.noRippleClickable
import org.valnoria.areabook.core.ui.extensions.numDaysString
import org.valnoria.areabook.core.ui.theme.AppTheme
import org.valnoria.areabook.core.ui.theme.Yellow10

@Composable
fun ProgressSummaryBanner(
    modifier: Modifier = Modifier,
    trackColor: Color,
    progressColor: Color,
    completed: Int,
    total: Int,
    baptismDate: LocalDate?,
    confirmedDate: LocalDate? = null,
    highlight: Boolean? = null,
    onProgressBannerTapped: () -> Unit,
) {
    val labelTitle = if (confirmedDate != null) {
        stringResource(R.string.progress_summary)
    } else {
        stringResource(R.string.baptism_progress)
    }

    val labelDate = if (confirmedDate != null) {
        stringResource(R.string.confirmed_on)
    } else {
        stringResource(R.string.baptism_date_progress)
    }

    val imageId = if (confirmedDate != null) {
        R.drawable.progress_temple
    } else {
        R.drawable.pmg_banner
    }

    val painter = painterResource(id = imageId)
    // The `completed == 0` case is checked first, so 0 of 0 gives 0 while 5 of 0 gives 100 and no
    // division by zero occurs. For example, 3 of 27 gives about 11.11. Nothing clamps the result,
    // so a `completed` above `total` yields more than 100.
    val percent = when {
        completed == 0 -> 0f
        total == 0 -> 100f
        else -> (completed.toFloat() / total.toFloat()) * 100
    }
    val gradientStartColor = MaterialTheme.colorScheme.primaryContainer
    val gradientTransparentColor = Color.Transparent
    // Within the drawn width, the gradient is transparent up to 0.5%, ramps to opaque by 25% and
    // stays opaque afterwards. Used only as an alpha mask in `fadingEdge`, it makes the left
    // quarter of the image fade in, and its colour itself is never drawn.
    val gradient = Brush.horizontalGradient(
        0.005f to gradientTransparentColor,
        0.25f to gradientStartColor
    )
    // SrcIn keeps the image's alpha but replaces its colors with Yellow10, drawing a solid yellow
    // silhouette.
    val highlightFilter = if (highlight == true) {
        BlendModeColorFilter(
            Yellow10,
            BlendMode.SrcIn
        )
    } else null
    // `Fit` shows the whole temple image inside its padding, and `FillHeight` scales the other
    // image to the row height, letting its width overflow or crop.
    val abContentScale = if (confirmedDate != null) ContentScale.Fit else ContentScale.FillHeight
    // Against the text column's weight of 6, the image column takes 2/8 (25%) of the row when a
    // confirmation date exists and 5/11 (about 45%) otherwise.
    val imageWeight = if (confirmedDate != null) 2f else 5f
    // Only the unconfirmed layout fills the height and applies the fade, and the confirmed layout
    // instead insets the image with padding.
    val imageModifier = if (confirmedDate != null) {
        Modifier.padding(start = 16.dp, end = 20.dp, top = 32.dp)
    } else {
        val fadedEdgeModifier =
            Modifier.fillMaxHeight().fadingEdge(gradient)
        fadedEdgeModifier
    }

    // `IntrinsicSize.Max` bounds the row to its tallest child's intrinsic height, so
    // `fillMaxHeight` on the image matches the text column instead of being unbounded.
    Row(
        modifier = modifier
            .height(IntrinsicSize.Max)
            .background(MaterialTheme.colorScheme.primaryContainer)
            .noRippleClickable {
                // The whole banner, both columns included, acts as one tap target with no ripple
                // feedback.
                onProgressBannerTapped()
            },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            modifier = Modifier.padding(start = 4.dp, bottom = 24.dp).weight(6f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = labelTitle,
                modifier = Modifier.padding(start = 15.dp, top = 24.dp),
                color = Color.White,
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold
            )
            // The percent is passed on a 0–100 scale, not as a 0–1 fraction.
            PercentProgressBar(trackColor, progressColor, percent)
            // Both dates are forwarded, and inside `BaptismInfo` the confirmation date takes
            // precedence over the baptism date.
            BaptismInfo(
                labelDate,
                baptismDate,
                confirmedDate,
                modifier = Modifier.padding(start = 16.dp, top = 4.dp)
            )
        }

        Column(
            modifier = Modifier.fillMaxSize().weight(imageWeight),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {
            // A null content description marks the image as decorative, so accessibility services
            // skip it.
            Image(
                painter = painter,
                contentDescription = null,
                modifier = imageModifier,
                alignment = Alignment.Center,
                contentScale = abContentScale,
                colorFilter = highlightFilter
            )
        }
    }
}

@Composable
private fun BaptismInfo(
    label: String,
    baptismDate: LocalDate?,
    confirmedDate: LocalDate?,
    modifier: Modifier = Modifier
) {
    // Branch order sets precedence: a confirmation date wins, then a baptism date, and with
    // neither an add prompt is shown.
    if (confirmedDate != null) {
        val dateString = confirmedDate.formatMedium()
        // The call is fully qualified so it resolves to the extensions function rather than the
        // local `val` of the same name being declared.
        val numDaysString = org.valnoria.areabook.core.ui.extensions.numDaysString(confirmedDate)
        val annotatedString = buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    color = MaterialTheme.colorScheme.onPrimaryContainer,
                    fontSize = 12.sp
                )
            ) {
                // The output reads as the label, a space, the bold date, then the day count in
                // parentheses, all at 12sp in the container's text colour.
                append("$label ")
                withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(dateString)
                }
                append(" ($numDaysString)")
            }
        }

        Text(
            modifier = modifier,
            text = annotatedString
        )

    } else if (baptismDate != null) {
        val dateString = baptismDate.formatMedium()
        val annotatedString = buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    color = MaterialTheme.colorScheme.onPrimaryContainer,
                    fontSize = 12.sp
                )
            ) {
                // This branch matches the one above but omits the day count.
                append("$label ")
                withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(dateString)
                }
            }
        }

        Text(
            modifier = modifier,
            text = annotatedString
        )

    } else {
        // With no date, an add icon and prompt appear in place of a date line, with the text
        // taking the remaining width.
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Icon(
                imageVector = Icons.Default.Add,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onPrimaryContainer,
            )

            Text(
                text = stringResource(R.string.baptism_date),
                modifier = Modifier.weight(1f).padding(start = 8.dp),
                color = MaterialTheme.colorScheme.onPrimaryContainer,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium
            )
        }
    }
}

@Preview
@Composable
private fun ProgressSummaryBannerInvestigatorPreview() {
    // Both dates are set, so this preview shows the confirmed layout with 3 of 27, about 11.1%.
    AppTheme(MutableStateFlow(ThemeColorType.Red)) {
        ProgressSummaryBanner(
            trackColor = MaterialTheme.colorScheme.onPrimary,
            progressColor = MaterialTheme.colorScheme.inverseOnSurface,
            completed = 3,
            total = 27,
            baptismDate = LocalDate.now(),
            confirmedDate = LocalDate.now(),
            highlight = false
        ) { }
    }
}

// Masks the drawn content with the brush's alpha so it fades out where the brush is transparent.
private fun Modifier.fadingEdge(brush: Brush) = this
    .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
    .drawWithContent {
        // The content is drawn first so the following `DstIn` rectangle can mask it.
        drawContent()
        // `DstIn` keeps destination pixels scaled by the brush's alpha. The offscreen layer
        // confines this to the image's own pixels, so the banner background behind is not cut
        // away.
        drawRect(brush = brush, blendMode = BlendMode.DstIn)
    }
