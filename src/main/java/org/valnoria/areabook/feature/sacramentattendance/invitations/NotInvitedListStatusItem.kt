/*
 * Draws one full-width status row inside a lazy list, with one of two icon-and-message pairs
 * chosen from the current list of new people. The state's value is read during composition, so the
 * row recomposes and may switch message when that list changes. animateItem, available only in
 * LazyItemScope, animates the row's placement as neighbouring items change.
 */
package org.valnoria.areabook.feature.sacramentattendance.invitations

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PersonAddAlt
import androidx.compose.material.icons.outlined.SentimentSatisfied
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.feature.sacramentattendance.R

@Composable
internal fun LazyItemScope.NotInvitedListStatusItem(
    allNewPeople: State<List<ListPerson>?>,
) {
    // Message row: no new friends this week, or all new friends already invited
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .animateItem(),
        verticalAlignment = Alignment.Top,
    ) {
        // The value is read once so both the check and the branch see the same list.
        val newPeople = allNewPeople.value
        // Null and empty lists are treated alike. For example, null becomes 0 and gives the "no
        // new friends" message, while a list of three people gives the "all invited" message. The
        // row itself never checks invitation status.
        if ((newPeople?.size ?: 0) == 0) {
            // Decorative icon with no content description; the text beside it carries the meaning.
            Icon(
                imageVector = Icons.Default.PersonAddAlt,
                contentDescription = null,
                modifier = Modifier.padding(end = 8.dp),
                tint = MaterialTheme.colorScheme.onSurfaceVariant,
            )
            // Weight 1f gives the text all width left after the icon, so long messages wrap
            // instead of pushing the icon off the row.
            Text(
                text = stringResource(id = R.string.no_new_friends_this_week_message),
                modifier = Modifier.weight(weight = 1f),
                style = MaterialTheme.typography.bodyLarge,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        } else {
            // Same layout as the other branch; only the icon and the message differ.
            Icon(
                imageVector = Icons.Outlined.SentimentSatisfied,
                contentDescription = null,
                modifier = Modifier.padding(end = 8.dp),
                tint = MaterialTheme.colorScheme.onSurfaceVariant,
            )
            Text(
                text = stringResource(id = R.string.new_friends_all_invited_message),
                modifier = Modifier.weight(weight = 1f),
                style = MaterialTheme.typography.bodyLarge,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
    }
}
