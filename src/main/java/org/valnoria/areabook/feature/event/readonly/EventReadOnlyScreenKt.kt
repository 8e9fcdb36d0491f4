package org.valnoria.areabook.feature.event.readonly

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import org.valnoria.areabook.core.data.dto.event.EventInfo
import org.valnoria.areabook.core.data.dto.event.EventType
import org.valnoria.areabook.core.data.dto.event.FindingApproach
import org.valnoria.areabook.core.event.getDisplayName
import org.valnoria.areabook.core.ui.common.LabelValueItem
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.core.ui.common.TinyLabel
import org.valnoria.areabook.core.ui.event.getDisplayNameResourceId
import org.valnoria.areabook.core.ui.person.PersonItem
import org.valnoria.areabook.core.ui.util.getSideGutter
import org.valnoria.areabook.database.entities.NurtureMessageType
import org.valnoria.areabook.feature.event.R

@Composable
private fun EventTitle(
    info: EventInfo
) {
    val eventTitle = info.eventTitle
    // Hidden when the title is null or blank, or when the event happened and
    // isAnyPersonNotFullAbpPrivacyLevel is true. The `!!` below relies on this null check.
    val shouldShow = when {
        (eventTitle == null || eventTitle.isBlank()) -> false
        (info.isAnyPersonNotFullAbpPrivacyLevel() && info.happened) -> false
        else -> true
    }
    if (shouldShow) {
        LabelValueItem(
            label = stringResource(R.string.title),
            value = info.eventTitle!!
        )
    }
}

@Composable
private fun EventType(
    info: EventInfo
) {
    // The type row appears only for other-type events.
    if (info.eventType.isOtherType())
        LabelValueItem(
            label = stringResource(R.string.event_type),
            value = stringResource(info.eventType.getDisplayNameResourceId())
        )
}

@Composable
private fun EventUnreportedNote(
    info: EventInfo
) {
    val lessonPlan = info.lessonPlan
    // Follows the same rule as the title: a null or blank plan, or a happened event with
    // isAnyPersonNotFullAbpPrivacyLevel true, shows nothing. The `!!` below depends on this null
    // check.
    val shouldShow = when {
        (lessonPlan == null || lessonPlan.isBlank()) -> false
        (info.isAnyPersonNotFullAbpPrivacyLevel() && info.happened) -> false
        else -> true
    }
    if (shouldShow) {
        // The label follows the event type. Any type other than teaching, attempt or finding is
        // labelled as notes.
        LabelValueItem(
            label = stringResource(
                when(info.eventType){
                    EventType.TEACHING -> R.string.lesson_plan
                    EventType.ATTEMPT -> R.string.description
                    EventType.FINDING -> R.string.detailed_plan
                    else -> R.string.notes
            }
            ),
            value = info.lessonPlan!!
        )
    }
}

@Composable
private fun FindingApproachInfo(
    info: EventInfo
) {
    if(info.eventType != EventType.FINDING) return

    // Nothing shows without a source id. An id with no matching approach falls back to Other. The
    // row is still skipped if the display name is null.
    info.findingSourceId?.let { sourceId ->
        val approach = FindingApproach.fromFindingSourceId(sourceId)
                ?: FindingApproach.Other
        val displayName = approach.getDisplayName()
        if(displayName != null) {
            LabelValueItem(
                label = stringResource(R.string.finding_approach),
                value = displayName
            )
        }
    }
}

@Composable
private fun InvitedToChurchActivity(
    info: EventInfo,
    goToChurchActivity: (String) -> Unit,
) {
    // Needs both an activity id and an attempt event, otherwise nothing renders. The id captured
    // here is the one passed on click.
    val activityId = info.localUnitActivityId ?: return

    if (info.eventType != EventType.ATTEMPT) return

    Column(
        modifier = Modifier.padding(getSideGutter(), 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TinyLabel(stringResource(R.string.invited_to_church_activity))

        Text(
            text = stringResource(R.string.view_activity_details),
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.primary,
            modifier = Modifier
                .clickable { goToChurchActivity(activityId) }
                .padding(top = 4.dp)
        )
    }
}

@Composable
private fun NurturingMessage(
    type: NurtureMessageType?
) {
    if(type == null) return

    LabelValueItem(
        label = stringResource(R.string.nurturing_message),
        value = type.description,
    )
}

@Composable
private fun OtherEventPeople(
    model: EventReadOnlyViewModel,
    info: EventInfo
) {
    SectionHeader(
        text = stringResource(R.string.people)
    )

    // With an empty list, only the section header shows.
    info.people.forEach { person ->
        PersonItem(
            person = person,
            onClick = { model.onPersonClicked(person) }
        )
    }
}
