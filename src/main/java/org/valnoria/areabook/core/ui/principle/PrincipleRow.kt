/*
 * Shows one principle as a clickable ItemView row. Its taught level sets the leading icon and
 * tint, and its last-taught date, when present, is the only subtitle. A click hands the same
 * PrincipleInfo back to the caller.
 */
package org.valnoria.areabook.core.ui.principle

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.coroutines.flow.MutableStateFlow
import org.valnoria.areabook.core.data.dto.ThemeColorType
import org.valnoria.areabook.core.data.dto.event.TaughtLevel
import org.valnoria.areabook.core.data.dto.principle.PrincipleInfo
import org.valnoria.areabook.core.extensions.formatDateMedium
import org.valnoria.areabook.core.ui.R
import org.valnoria.areabook.core.ui.item.ItemView
import org.valnoria.areabook.core.ui.theme.AppTheme
import org.valnoria.areabook.core.ui.theme.LocalExtendedColorScheme

@Composable
fun PrincipleRow(
    principle: PrincipleInfo,
    principleClicked: (PrincipleInfo) -> Unit,
) {
    // Requires a non-null principle name; the !! on the title throws otherwise.
    ItemView(
        leadingImageTint = when (principle.taughtLevel) {
                TaughtLevel.TAUGHT -> LocalExtendedColorScheme.current.success.color
                TaughtLevel.REVISIT -> LocalExtendedColorScheme.current.warning.color
                // A principle with no taught level is tinted onSurface here, while getColor maps
                // null to outline, so this row does not use that shared color mapping.
                null -> MaterialTheme.colorScheme.onSurface
            },
        title = principle.name!!,
        subtitles = principle.lastTaught?.let { listOf(stringResource(R.string.taught_date, it.formatDateMedium())) }.orEmpty(),
        primaryImageResId = R.drawable.ic_nurture_heart_accent_24dp,
        leadingImageResId = principle.taughtLevel.getDrawableResourceId(),
        onClick = { principleClicked(principle) },
    )
}

@Composable
@Preview
private fun PrincipleRowPreview() {
    AppTheme(MutableStateFlow(ThemeColorType.Red)) {
    }
}
