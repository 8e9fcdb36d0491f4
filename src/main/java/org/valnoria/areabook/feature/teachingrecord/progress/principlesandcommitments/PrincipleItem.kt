/*
 * Draws one bordered, tappable card for a principle in a progress list. PrincipleItem lays out the
 * card and always shows the title through PrincipleCardTitle. Only when showInfo is true does it
 * add a row, which PrincipleCardInfo fills. That row chooses a status chip and a date from the
 * principle's taught level and from the last planned or taught event the caller passes in. A tap
 * on the card or on a chip calls onPrincipleTapped with the same PrincipleInfo.
 */
package org.valnoria.areabook.feature.teachingrecord.progress.principlesandcommitments

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import org.valnoria.areabook.core.data.dto.event.TaughtLevel
import org.valnoria.areabook.core.data.dto.principle.PrincipleEventInfo
import org.valnoria.areabook.core.data.dto.principle.PrincipleInfo
import org.valnoria.areabook.core.extensions.formatMedium
import org.valnoria.areabook.core.extensions.toLocalDate
import org.valnoria.areabook.core.ui.common.StatusChip
import org.valnoria.areabook.core.ui.theme.LocalExtendedColorScheme
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.feature.teachingrecord.R

@Composable
fun PrincipleItem(
    principleInfo: PrincipleInfo,
    onPrincipleTapped: (PrincipleInfo) -> Unit,
    showInfo: Boolean,
    lastPrinciplePlan: PrincipleEventInfo?,
    lastPrincipleTaught: PrincipleEventInfo?,
) {
    // Keying remember on principleInfo and onPrincipleTapped keeps the same lambda instance across
    // recompositions until either input changes, so clickable receives a stable callback.
    val onClick = remember(principleInfo, onPrincipleTapped) { { onPrincipleTapped(principleInfo) } }

    // Modifier order matters here: padding comes before clickable and border, so the outer gutter
    // lies outside both the tap area and the outline.
    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = sideGutter, vertical = 8.dp)
        .clickable(onClick = onClick)
        .border(1.dp, MaterialTheme.colorScheme.outline, RoundedCornerShape(4.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only top padding is set here; the bottom spacing comes from the title when showInfo is
        // false, or from the info row when it is true.
        Column(modifier = Modifier.padding(start = sideGutter, end = sideGutter, top = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            PrincipleCardTitle(
                showInfo = showInfo,
                principleInfo = principleInfo,
            )

            if (showInfo) {
                Row(modifier = Modifier
                    .padding(top = 8.dp, bottom = 16.dp)
                    .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The raw onPrincipleTapped is passed down, and each chip wraps it with its
                    // own remembered lambda.
                    PrincipleCardInfo(
                        principleInfo = principleInfo,
                        onClick = onPrincipleTapped,
                        lastPrinciplePlan = lastPrinciplePlan,
                        lastPrincipleTaught = lastPrincipleTaught,
                    )
                }
            }
        }
    }
}

@Composable
private fun PrincipleCardTitle(
    showInfo: Boolean,
    principleInfo: PrincipleInfo,
) {
    // With showInfo false, no info row follows, so the title carries the 16dp bottom padding
    // itself and uses normal weight instead of medium. A null name falls back to the generic
    // principle string.
    Text(
        modifier = (if (!showInfo) Modifier.padding(bottom = 16.dp) else Modifier)
            .fillMaxWidth(),
        text = principleInfo.name ?: stringResource(R.string.principle),
        fontWeight = if (!showInfo) FontWeight.Normal else FontWeight.Medium,
        style = MaterialTheme.typography.titleMedium,
        color = MaterialTheme.colorScheme.onSurface,
    )
}

@Composable
private fun PrincipleCardInfo(
    principleInfo: PrincipleInfo,
    onClick: (PrincipleInfo) -> Unit,
    lastPrinciplePlan: PrincipleEventInfo?,
    lastPrincipleTaught: PrincipleEventInfo?,
) {
    // TAUGHT gets the taught chip plus the last taught date. A null level or REVISIT gets the
    // plans chip and next-lesson line. Any other TaughtLevel value matches neither branch and
    // leaves the row empty.
    when {
        principleInfo.taughtLevel == TaughtLevel.TAUGHT -> {
            StatusChip(
                text = stringResource(R.string.taught),
                containerColor = LocalExtendedColorScheme.current.success.colorContainer,
                contentColor = LocalExtendedColorScheme.current.success.onColorContainer,
                onClick = remember(principleInfo, onClick) { { onClick(principleInfo) } }
            )

            // The date appears only when a last taught event with a start time exists; otherwise
            // the chip stands alone. The !! below depends on this check.
            if (lastPrincipleTaught?.startTime != null) {
                Text(
                    text = lastPrincipleTaught.startTime!!.toLocalDate().formatMedium(),
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }

        // A principle with no taught level is handled the same as one marked for revisit.
        principleInfo.taughtLevel == null || principleInfo.taughtLevel == TaughtLevel.REVISIT -> {
            // Without a planned start time, nothing is drawn for these levels, not even a chip.
            if (lastPrinciplePlan?.startTime != null) {
                StatusChip(
                    text = stringResource(R.string.has_plans),
                    containerColor = LocalExtendedColorScheme.current.info.colorContainer,
                    contentColor = LocalExtendedColorScheme.current.info.onColorContainer,
                    onClick = remember(principleInfo, onClick) { { onClick(principleInfo) } }
                )

                // The result is the label in medium weight, then a space, then the plan's start
                // time converted to a local date and formatted in medium style.
                val nextLessonText = buildAnnotatedString {
                    withStyle(style = SpanStyle(fontWeight = FontWeight.Medium)) {
                        append(stringResource(R.string.next_lesson_label))
                    }
                    append(" " + lastPrinciplePlan.startTime!!.toLocalDate().formatMedium())
                }

                Text(
                    text = nextLessonText,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}
