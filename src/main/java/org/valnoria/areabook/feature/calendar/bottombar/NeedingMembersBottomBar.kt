/*
 * Draws a rounded, bordered bar that invites the user to open the upcoming lessons lacking
 * participating members. It observes the view model's flow of such lessons with lifecycle
 * awareness and hides itself entirely while that list is null or empty. Otherwise it renders a
 * single one-line item whose tap runs the caller's callback.
 */
package org.valnoria.areabook.feature.calendar.bottombar

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.ui.item.ItemView
import org.valnoria.areabook.core.ui.theme.LocalExtendedColorScheme
import org.valnoria.areabook.feature.calendar.CalendarViewModel
import org.valnoria.areabook.feature.calendar.R

@Composable
internal fun NeedingMembersBottomBar(
    viewModel: CalendarViewModel,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Collected with lifecycle awareness, so recomposition follows each new list the flow emits;
    // only its emptiness is used here.
    val upcomingTeachingEvents by viewModel.upcomingTeachingEventsWithoutMembersParticipatingFlow.collectAsStateWithLifecycle()

    // Nothing is shown until there is at least one upcoming lesson without members
    if (upcomingTeachingEvents?.isEmpty() != false) {
        return
    }

    // Padding comes before background and border, so the rounded 8dp surface is inset 8dp at the
    // sides and bottom and sits flush at the top.
    val mod = modifier
        .padding(start = 8.dp, top = 0.dp, end = 8.dp, bottom = 8.dp)
        .background(MaterialTheme.colorScheme.background, RoundedCornerShape(8.dp))
        .border(1.dp, MaterialTheme.colorScheme.outlineVariant, RoundedCornerShape(8.dp))

    val itemHeight = 51.dp

    Row(
        modifier = mod,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        ItemView(
            title = stringResource(R.string.lessons_needing_members),
            modifier = modifier
                .clickable {
                    onClick()
                }
                .height(itemHeight),
            leadingImageResId = R.drawable.ic_lds_light_bulb_circle_outlined_24dp,
            leadingImageTint = LocalExtendedColorScheme.current.warning.color,
            primaryImageVector = Icons.Filled.KeyboardArrowUp,
            titleMaxLines = 1,
            titleWeight = FontWeight.SemiBold,
            titleSize = 14.sp,
            titleOverflow = TextOverflow.Ellipsis,
            startGutter = 10.dp,
            endGutter = 8.dp
        )
    }
}
