/*
 * Draws a bottom-bar card, in portrait only, that shows how many people the calendar view model
 * currently suggests and passes taps to the caller's onClick. The list comes from the view model's
 * suggested-people flow, collected with lifecycle awareness, so the card recomposes when the list
 * changes. Nothing is drawn in landscape or when the list is null or empty.
 */
package org.valnoria.areabook.feature.calendar.bottombar

import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.ui.item.ItemView
import org.valnoria.areabook.core.ui.theme.LocalExtendedColorScheme
import org.valnoria.areabook.feature.calendar.CalendarViewModel
import org.valnoria.areabook.feature.calendar.R

@Composable
fun SuggestionBottomBar(viewModel: CalendarViewModel, modifier: Modifier = Modifier, onClick: () -> Unit) {
    // Orientation comes from LocalConfiguration, so rotating the device recomposes this function
    // and the check runs again.
    val isHorizontal = LocalConfiguration.current.orientation == ORIENTATION_LANDSCAPE
    if (!isHorizontal) {
        // The flow is collected inside the portrait branch, so in landscape it is not collected at
        // all.
        val peopleSuggestedList = viewModel.peopleSuggestedFlow.collectAsStateWithLifecycle()
        // Both a null value and an empty list hide the card, so an empty suggestion list never
        // shows a zero count.
        if (!peopleSuggestedList.value.isNullOrEmpty()) {
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
                modifier = modifier
                    .padding(start = 8.dp, end = 8.dp, bottom = 8.dp)
                    .background(MaterialTheme.colorScheme.background, RoundedCornerShape(8.dp))
            ) {
                // The subtitle formats the list size into a string resource, for example a list of
                // three people passes 3. The whole card is clickable and shows an up arrow.
                ItemView(
                    title = stringResource(R.string.daily_suggestions),
                    modifier = modifier
                        .border(1.dp, MaterialTheme.colorScheme.onSurface, RoundedCornerShape(8.dp))
                        .clickable { onClick() },
                    subtitles = listOf(stringResource(R.string.number_people__other, peopleSuggestedList.value.orEmpty().size)),
                    leadingImageResId = R.drawable.ic_lds_light_bulb_circle_outlined_24dp,
                    leadingImageTint = LocalExtendedColorScheme.current.warning.color,
                    primaryImageVector = Icons.Default.KeyboardArrowUp,
                    titleWeight = FontWeight.SemiBold,
                    titleSize = 14.sp,
                    startGutter = 10.dp,
                    topPadding = 8.dp,
                    bottomPadding = 8.dp,
                )

            }
        }
    }
}
