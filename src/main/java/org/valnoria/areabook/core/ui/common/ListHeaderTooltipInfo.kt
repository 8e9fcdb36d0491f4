/*
 * Draws a list section header: a bold title with optional trailing text on the left, a
 * tooltip-wrapped clickable icon on the right, and a divider underneath. ListHeaderTooltipInfo
 * lays out the rows and passes the icon parameters to SectionHeaderImageVector, which becomes
 * TooltipInfo's content. Tooltip visibility is not stored here: the caller supplies showTooltip
 * and must clear it in onTooltipDismiss.
 */
package org.valnoria.areabook.core.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.areabook.core.data.dto.ThemeColorType
import org.valnoria.areabook.core.ui.extensions.radiusRippleClickable
import org.valnoria.areabook.core.ui.theme.AppTheme
import org.valnoria.areabook.core.ui.util.sideGutter

/**
 * Stateless header where every value comes from parameters. The icon appears only when both
 * imageVector and onImageVectorClicked are given, so passing just an icon leaves the space beside
 * the title empty.
 */
@Composable
fun ListHeaderTooltipInfo(title: String,
                          afterTitle: String? = null,
                          titleColor: Color = MaterialTheme.colorScheme.onSurface,
                          imageVector: ImageVector? = null,
                          imageVectorColor: Color? = null,
                          imageVectorSize: Dp = 24.dp,
                          onImageVectorClicked: (() -> Unit)? = null,
                          showTooltip: Boolean = false,
                          tooltipText: String,
                          onTooltipDismiss: () -> Unit
) {
    Surface(color = MaterialTheme.colorScheme.background) {
        Column {
            // Vertical centering keeps the icon level with the middle of the title block.
            Row(modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Weight 1f gives the title block all the width left after the icon is measured,
                // which pushes the icon to the row's end. Bottom alignment lines up title and
                // afterTitle along their lower edge despite their different text sizes.
                Row(modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Bottom) {
                    Text(text = title,
                        modifier = Modifier.padding(bottom = 8.dp),
                        style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold),
                        color = titleColor
                    )
                    // Skipped when afterTitle is null, leaving only the title.
                    afterTitle?.also {
                        Text(
                            text = afterTitle,
                            modifier = Modifier.padding(bottom = 8.dp),
                            style = MaterialTheme.typography.bodyLarge,
                            color = MaterialTheme.colorScheme.onSurfaceVariant
                        )
                    }
                }
                // sideGutter padding spaces the tooltip anchor from the title and from the row's
                // end.
                TooltipInfo(
                    modifier = Modifier.padding(horizontal = sideGutter),
                    showTooltip = showTooltip,
                    tooltipText = tooltipText,
                    onDismiss = onTooltipDismiss,
                ) {
                    SectionHeaderImageVector(
                        vector = imageVector,
                        color = imageVectorColor,
                        size = imageVectorSize,
                        onClick = onImageVectorClicked
                    )
                }

            }
            HorizontalDivider()
        }
    }
}

@Composable
private fun SectionHeaderImageVector(vector: ImageVector?, color: Color?, size: Dp = 24.dp, onClick: (() -> Unit)?) {
    // The nested also calls draw nothing if either vector or onClick is null, so a non-clickable
    // icon is never shown. A null color falls back to the onSurface tint, the same colour as the
    // default title.
    vector?.also {
        onClick?.also {
            Icon(
                modifier = Modifier
                    .size(size)
                    .radiusRippleClickable(onClick = onClick),
                imageVector = vector,
                contentDescription = null,
                tint = color ?: MaterialTheme.colorScheme.onSurface
            )
        }
    }
}

/**
 * Previews the header with no icon, so only the title, an empty tooltip anchor and the divider
 * appear. It renders across font scales and screen sizes under the Red theme colour.
 */
@PreviewFontScale
@PreviewScreenSizes
@Composable
private fun SectionHeaderPreview() = AppTheme(MutableStateFlow(ThemeColorType.Red)) {
    ListHeaderTooltipInfo(
        title = "Title",
        tooltipText = "Tooltip",
        onTooltipDismiss = {}
    )
}
