/*
 * Renders a header card for the sync screen. A tonally elevated Surface holds a Column that stacks
 * one two-size title-and-name block for each entry in the list, then an optional last-sync line.
 * Each nullable input that is null simply leaves out its part, so the card can be empty apart from
 * its minimum height.
 */
package org.valnoria.areabook.feature.sync

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import org.valnoria.areabook.core.data.dto.people.NameAndTitle
import org.valnoria.areabook.core.extensions.formatDateMedium
import org.valnoria.areabook.core.extensions.formatTime
import org.valnoria.areabook.core.extensions.toLocalDateTime
import org.valnoria.areabook.core.ui.util.sideGutter

@Composable
private fun MissionaryNameAndTitle(
    title: NameAndTitle,
)
{
    // The resource gets title and name as format arguments, and the spans below are found
    // afterwards by searching the formatted result, so the styling lands on the first place each
    // string appears in it.
    val titleAndName = stringResource(R.string.title_and_name_different_lines, title.title, title.name)
    Text(
        text = buildAnnotatedString {
            append(titleAndName)
            // Title is rendered smaller than the name
            addStyle(
                style = SpanStyle(fontSize = 14.sp),
                start = titleAndName.indexOf(title.title),
                end = titleAndName.indexOf(title.title) + title.title.length
            )
            // The name gets the larger 20.sp span, and any text outside both spans, such as
            // separators that come from the resource, keeps the Text's 14.sp default.
            addStyle(
                style = SpanStyle(fontSize = 20.sp),
                start = titleAndName.indexOf(title.name),
                end = titleAndName.indexOf(title.name) + title.name.length
            )
        },
        modifier = Modifier.padding(bottom = 8.dp),
        fontSize = 14.sp,
        color = MaterialTheme.colorScheme.onSurface,
    )
}

@Composable
fun SyncUserHeader(namesAndTitles: List<NameAndTitle>?, lastSyncTimestamp: Long?) {

    Surface(
        color = MaterialTheme.colorScheme.surface,
        tonalElevation = 4.dp
    ) {
        // Because defaultMinSize comes after padding, the 64.dp minimum applies to the content
        // inside the 16.dp vertical padding.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = sideGutter, vertical = 16.dp)
                .defaultMinSize(minHeight = 64.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Entries are drawn in list order, and a null or empty list draws no name rows.
            namesAndTitles?.forEach { title ->
                MissionaryNameAndTitle(title)
            }

            // One timestamp fills both placeholders: formatDateMedium gives the date part and the
            // LocalDateTime conversion gives the time part, while the resource decides how the two
            // are arranged.
            lastSyncTimestamp?.let {
                // Reuses the titleSmall sizing but overrides its weight to Normal.
                Text(
                    text = stringResource(
                        R.string.last_sync_date_time,
                        it.formatDateMedium(),
                        it.toLocalDateTime().formatTime()
                    ),
                    style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.Normal),
                )
            }
        }
    }
}
