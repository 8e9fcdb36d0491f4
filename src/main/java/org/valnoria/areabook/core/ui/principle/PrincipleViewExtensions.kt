/*
 * Maps a principle's taught level to an icon and a color, and builds its subtitle lines. TAUGHT
 * and REVISIT each get their own drawable and color, and null covers a principle with no taught
 * level.
 */
package org.valnoria.areabook.core.ui.principle

import android.text.format.DateUtils
import androidx.annotation.DrawableRes
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import org.valnoria.areabook.core.applicationContext
import org.valnoria.areabook.core.data.dto.event.TaughtLevel
import org.valnoria.areabook.core.data.dto.principle.PrincipleInfo
import org.valnoria.areabook.core.extensions.formatDate
import org.valnoria.areabook.core.extensions.toLocalDate
import org.valnoria.areabook.core.ui.R
import org.valnoria.areabook.core.ui.theme.LocalExtendedColorScheme
import java.time.LocalDate

/**
 * Formats with the application context rather than a composition context, and shows the day, an
 * abbreviated month and the year.
 */
private fun LocalDate.formatPrincipleDate() = formatDate(
    applicationContext,
    DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR or DateUtils.FORMAT_ABBREV_MONTH
)

@Composable
fun TaughtLevel?.getColor() = when (this) {
    TaughtLevel.TAUGHT -> LocalExtendedColorScheme.current.success.color
    TaughtLevel.REVISIT -> LocalExtendedColorScheme.current.warning.color
    null -> MaterialTheme.colorScheme.outline
}

@DrawableRes
fun TaughtLevel?.getDrawableResourceId() = when (this) {
    TaughtLevel.TAUGHT -> R.drawable.ic_lds_checkmark_circle_selected_filled_24dp
    TaughtLevel.REVISIT -> R.drawable.ic_circle_half_filled_24dp
    null -> R.drawable.ic_lds_checkmark_circle_unselected_24dp
}

@Composable
fun getPrincipleSubtitles(principle: PrincipleInfo): List<String> = mutableListOf<String>().apply {

    // A subtitle is added only for TAUGHT or REVISIT with a lastTaught that converts to a date. A
    // principle with lastTaught set but no level returns an empty list, unlike PrincipleRow, which
    // shows the date whenever it exists.
    if (principle.taughtLevel == TaughtLevel.TAUGHT || principle.taughtLevel == TaughtLevel.REVISIT) {
        principle.lastTaught?.toLocalDate()?.formatPrincipleDate()?.let { add(stringResource(R.string.taught_date, it)) }
    }

}
