/*
 * Draws the inside of an add-to-lesson button: a plus icon followed by the localized label. The
 * RowScope receiver means it can only be called in a row context, such as a Material3 button's
 * content lambda.
 */
package org.valnoria.areabook.feature.calendar.members.bottomsheet

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.valnoria.areabook.feature.calendar.R

@Composable
internal fun RowScope.AddToLessonButtonContent() {
    // The content description is null because the text beside the icon already names the action,
    // so screen readers skip the icon.
    Icon(
        imageVector = Icons.Outlined.Add,
        contentDescription = null
    )
    // The 8dp start padding puts a gap between the icon and the label.
    Text(
        text = stringResource(R.string.add_to_lesson),
        style = MaterialTheme.typography.labelLarge,
        modifier = Modifier.padding(start = 8.dp)
    )
}
