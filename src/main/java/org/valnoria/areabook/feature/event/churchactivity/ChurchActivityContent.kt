/*
 * Renders the detail view of one local unit activity as a single Compose column: title, a
 * cancellation notice, unit name, date and time, venue and address, sharing while the activity has
 * not ended, the invited friends section, the audience and the description. ChurchActivityContent
 * reads everything from the loaded activity and hands every tap to lambdas supplied by the caller,
 * keeping no state of its own. FriendsInfo holds the only local state, an edit toggle remembered
 * across recompositions, and passes it down to FriendsChipList, which chooses between an editable
 * chip list and a plain one. AudienceInfo and DescriptionInfo draw the trailing sections, and each
 * can be left out.
 */
package org.valnoria.areabook.feature.event.churchactivity

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Add
import androidx.compose.material.icons.outlined.Check
import androidx.compose.material.icons.outlined.DoNotDisturbAlt
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material.icons.outlined.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.time.Instant
import org.valnoria.areabook.core.data.dto.event.LocalUnitActivityAudienceType
import org.valnoria.areabook.core.data.dto.event.LocalUnitActivityStatus
import org.valnoria.areabook.core.data.dto.people.PersonInfoAndStatusContainer
import org.valnoria.areabook.core.extensions.formatDateRangeWithWeekday
import org.valnoria.areabook.core.extensions.formatTimeRange
import org.valnoria.areabook.core.extensions.isAllDayBetweenGivenDate
import org.valnoria.areabook.core.ui.common.TinyLabel
import org.valnoria.areabook.core.ui.event.displayName
import org.valnoria.areabook.core.ui.person.chip.EditablePersonChipList
import org.valnoria.areabook.core.ui.person.chip.PersonChipList
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.database.entities.LocalUnitActivity
import org.valnoria.areabook.database.entities.LocalUnitActivityWithLoadedData
import org.valnoria.areabook.feature.event.R

/**
 * Stateless screen body: the caller owns the data and every navigation or mutation, and this
 * function only decides which parts appear and wires taps to the matching callback.
 */
@Composable
fun ChurchActivityContent(
    localUnitActivity: LocalUnitActivityWithLoadedData,
    friendsInfoWithStatus: List<PersonInfoAndStatusContainer>?,
    onChurchActivityAddressClicked: (churchActivityAddress: String) -> Unit,
    onChurchActivityNameClicked: (localUnitActivity: LocalUnitActivity) -> Unit,
    onViewFullDescriptionClicked: (localUnitActivity: LocalUnitActivity) -> Unit,
    onAddFriendsClicked: (id: String?, selectedPeopleIds: List<String>) -> Unit,
    onRemoveFriendClicked: (person: PersonInfoAndStatusContainer) -> Unit,
    onPersonChipClicked: (person: PersonInfoAndStatusContainer) -> Unit,
    onShareActivityClicked: (id: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val activity = localUnitActivity.localUnitActivity
    // Compares the end time in epoch milliseconds with the current clock, e.g. endTime 1_000
    // against now 2_000 gives true. The value is computed only during composition, so the share
    // section disappears after the end time passes only once the screen recomposes. A null endTime
    // throws here.
    val activityEnded = activity.endTime!! < Instant.now().toEpochMilli()

    Column(
        modifier = modifier
            .padding(start = sideGutter, end = sideGutter),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The name must be non-null. Tapping the title passes the whole activity entity, not only
        // its id.
        Text(
            text = activity.name!!,
            modifier = Modifier.clickable { onChurchActivityNameClicked(activity) },
            color = MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.titleLarge,
        )

        // Only the Cancelled status adds this error-tinted row. The icon's content description and
        // the text beside it use the same string.
        if (activity.status == LocalUnitActivityStatus.Cancelled) {
            Row(
                modifier = Modifier.padding(top = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    imageVector = Icons.Outlined.DoNotDisturbAlt,
                    contentDescription = stringResource(R.string.canceled_event),
                    modifier = Modifier.size(24.dp),
                    tint = MaterialTheme.colorScheme.error,
                )

                Text(
                    text = stringResource(R.string.canceled_event),
                    modifier = Modifier.padding(start = 8.dp),
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.titleSmall,
                )
            }
        }

        Spacer(Modifier.height(8.dp))

        // The spacer sits inside the let block, so a missing unit name leaves no extra 8dp gap.
        localUnitActivity.churchUnitName?.let {
            Text(
                text = it,
                style = MaterialTheme.typography.bodyLarge,
            )

            Spacer(Modifier.height(8.dp))
        }

        val context = LocalContext.current
        // Both times must be non-null. They are read again here rather than reused from the
        // activityEnded check, and both go to the shared date and time formatters.
        val startDateTime = activity.startTime!!
        val endDateTime = activity.endTime!!
        Text(
            text = formatDateRangeWithWeekday(context, startDateTime, endDateTime),
            style = MaterialTheme.typography.bodyLarge,
        )

        // When the range covers whole days, the localized all-day label replaces the clock times;
        // otherwise a formatted start-to-end time range is shown.
        val timeRange = if (startDateTime.isAllDayBetweenGivenDate(endDateTime)) {
            stringResource(R.string.all_day)
        } else {
            formatTimeRange(context, startDateTime, endDateTime)
        }

        Text(
            text = timeRange,
            style = MaterialTheme.typography.bodyLarge,
        )

        Spacer(Modifier.height(8.dp))

        // The venue name is plain text with the default style, and nothing is drawn when it is
        // null.
        activity.venueName?.let {
            Text(
                text = it
            )
        }

        // The address is drawn in the primary color and is clickable, passing the address string
        // itself to the callback. Its bottom padding is applied only when an address exists.
        activity.address?.let { churchActivityAddress ->
            Text(
                text = churchActivityAddress,
                modifier = Modifier
                    .padding(bottom = 8.dp)
                    .clickable { onChurchActivityAddressClicked(churchActivityAddress) },
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.bodyLarge,
            )
        }

        Spacer(Modifier.height(8.dp))

        // Sharing and the RSVP hint appear only for activities that have not ended. The share
        // callback receives the activity's own id, not the eventId that the add-friends button
        // uses.
        if (!activityEnded) {
            OutlinedButton(
                onClick = { onShareActivityClicked(localUnitActivity.localUnitActivity.id) }
            ) {
                Icon(
                    imageVector = Icons.Outlined.Share,
                    contentDescription = null,
                )

                Text(
                    text = stringResource(R.string.share),
                    modifier = Modifier.padding(horizontal = 8.dp)
                )
            }

            Spacer(Modifier.height(8.dp))

            Text(
                text = stringResource(R.string.linked_calendar_page_will_include_rsvp_option),
                style = MaterialTheme.typography.bodySmall,
            )
        }

        Spacer(Modifier.height(16.dp))

        FriendsInfo(
            friendsInfoWithStatus,
            localUnitActivity,
            onAddFriendsClicked,
            onRemoveFriendClicked,
            onPersonChipClicked,
        )

        Spacer(Modifier.height(24.dp))

        // Draws nothing when the audience list is empty, so the description can follow directly.
        AudienceInfo(localUnitActivity.localUnitActivity.audienceList)

        DescriptionInfo(localUnitActivity.localUnitActivity, onViewFullDescriptionClicked)
    }
}

/**
 * Joins the display names with a comma and a space, e.g. two audience types become "A, B". The
 * 24dp bottom padding belongs to the text, so it disappears along with the section.
 */
@Composable
private fun AudienceInfo(
    audienceList: List<LocalUnitActivityAudienceType>,
) {
    if (audienceList.isNotEmpty()) {
        TinyLabel(stringResource(R.string.audience))

        val audience = audienceList.joinToString(", ") { eventAudience -> eventAudience.displayName }

        Text(
            text = audience,
            modifier = Modifier.padding(bottom = 24.dp),
        )
    }
}

@Composable
private fun DescriptionInfo(
    localUnitActivity: LocalUnitActivity,
    onViewFullDescriptionClicked: (localUnitActivity: LocalUnitActivity) -> Unit,
) {
    // The label and a preview cut to three lines appear only when a description exists.
    localUnitActivity.description?.let { description ->
        TinyLabel(stringResource(R.string.activity_info))

        Text(
            text = description,
            maxLines = 3,
        )
    }

    // This link is outside the let block, so it is shown even when the description is null, and
    // the tap passes the whole entity.
    Text(
        text = stringResource(R.string.view_full_description),
        modifier = Modifier
            .padding(top = 4.dp)
            .clickable { onViewFullDescriptionClicked(localUnitActivity) },
        color = MaterialTheme.colorScheme.primary,
        style = MaterialTheme.typography.bodyMedium,
    )
}

/**
 * Three states depend on the list. When it is null, only the label is shown, with no buttons and
 * no empty message. When it is empty, the add button and a "no friends added" text appear. When it
 * has entries, the add button, the edit toggle and the chips all appear.
 */
@Composable
private fun FriendsInfo(
    friendsInfoWithStatus: List<PersonInfoAndStatusContainer>?,
    localUnitActivityDto: LocalUnitActivityWithLoadedData,
    onAddFriendsClicked: (id: String?, selectedPeopleIds: List<String>) -> Unit,
    onRemoveFriendClicked: (person: PersonInfoAndStatusContainer) -> Unit,
    onPersonChipClicked: (person: PersonInfoAndStatusContainer) -> Unit,
) {
    // Edit mode survives recomposition through remember but is not saved across configuration
    // changes.
    var editPeople by remember { mutableStateOf(false) }

    // Switches edit mode off during composition whenever no friends remain. After the last chip is
    // removed, newly added friends therefore start in plain view mode.
    if (friendsInfoWithStatus.isNullOrEmpty()) {
        editPeople = false
    }

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Bottom
    ) {
        TinyLabel(stringResource(R.string.friends_to_invite))

        if (friendsInfoWithStatus != null) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The add button passes the event id, which may be null, and the ids of the
                // friends already listed, so the picker receives the current selection.
                IconButton(
                    onClick = {
                        onAddFriendsClicked(
                            localUnitActivityDto.eventId,
                            friendsInfoWithStatus.map { it.id },
                        )
                    },
                    modifier = Modifier.offset(y = 8.dp),
                ) {
                    Icon(
                        imageVector = Icons.Outlined.Add,
                        contentDescription = null,
                    )
                }

                if (friendsInfoWithStatus.isNotEmpty()) {
                    // The edit toggle appears only when there is at least one chip to edit. Both
                    // icons share one content description; the check mark shows while editing and
                    // the pencil otherwise.
                    IconButton(
                        onClick = { editPeople = !editPeople },
                        modifier = Modifier.offset(y = 8.dp),
                    ) {
                        if (editPeople) {
                            Icon(
                                imageVector = Icons.Outlined.Check,
                                contentDescription = stringResource(R.string.edit),
                                tint = MaterialTheme.colorScheme.primary,
                            )
                        } else {
                            Icon(
                                imageVector = Icons.Outlined.Edit,
                                contentDescription = stringResource(R.string.edit),
                                tint = MaterialTheme.colorScheme.primary,
                            )
                        }
                    }
                }
            }
        }
    }

    // The label row and this body check for null separately, so a null list leaves only the label
    // with no message under it.
    if (friendsInfoWithStatus != null) {
        if (friendsInfoWithStatus.isNotEmpty()) {
            FriendsChipList(friendsInfoWithStatus, editPeople, onRemoveFriendClicked, onPersonChipClicked)
        } else {
            Text(
                text = stringResource(R.string.no_friends_added),
                modifier = Modifier.padding(top = 8.dp)
            )
        }
    }
}

/**
 * Forwards only the callback that the chosen mode uses: the remove callback in edit mode, the
 * chip-tap callback otherwise. Both lists get the same 4dp top padding.
 */
@Composable
private fun FriendsChipList(
    friendsInfoWithStatus: List<PersonInfoAndStatusContainer>,
    editPeople: Boolean,
    onRemoveFriendClicked: (person: PersonInfoAndStatusContainer) -> Unit,
    onPersonChipClicked: (person: PersonInfoAndStatusContainer) -> Unit,
) {
    val modifier = Modifier.padding(top = 4.dp)

    if (editPeople) {
        EditablePersonChipList(
            friendsInfoWithStatus,
            onRemoveFriendClicked,
            modifier,
        )
    } else {
        PersonChipList(
            friendsInfoWithStatus,
            onPersonChipClicked,
            modifier,
        )
    }
}
