/*
 * Shows a person's timeline on the teaching record screen. Caller-supplied banners sit above it,
 * and some members also get an info message. Two view models split the work. The screen view model
 * supplies dialogs and the person id. The timeline view model drives the bottom sheets, the
 * timeline and the loaded person.
 */
package org.valnoria.areabook.feature.teachingrecord.timeline

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.data.dto.people.PersonStatus
import org.valnoria.areabook.core.feature.Feature
import org.valnoria.areabook.core.feature.isEnabled
import org.valnoria.areabook.core.person.timeline.PersonTimeline
import org.valnoria.areabook.core.person.timeline.PersonTimelineViewModel
import org.valnoria.areabook.core.person.timeline.bottomsheet.ReferralInfoBottomSheet
import org.valnoria.areabook.core.person.timeline.bottomsheet.TimelineBottomSheet
import org.valnoria.areabook.core.ui.common.InfoMessage
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.feature.teachingrecord.R

@Composable
fun TeachingRecordTimelineTab(
    viewModel: TeachingRecordTimelineViewModel,
    personTimelineViewModel: PersonTimelineViewModel,
    infoBannersContent: @Composable () -> Unit,
) {
    // Dialogs come from the screen view model, while both sheets and the timeline share
    // personTimelineViewModel.
    DialogHandler(viewModel = viewModel)

    TimelineBottomSheet(viewModel = personTimelineViewModel)
    ReferralInfoBottomSheet(viewModel = personTimelineViewModel)

    PersonTimeline(
        viewModel = personTimelineViewModel,
        personId = viewModel.personId,
        topContent = {
            infoBannersContent()

            val person = personTimelineViewModel.personFlow.collectAsStateWithLifecycle().value
            if (person?.isMember == true && !person.isRecentConvert && person.status != PersonStatus.RETURNING_MEMBER) {
                // This shows only after the person has loaded, since a null person skips it. The
                // person must be a member, not a recent convert, and not have status
                // RETURNING_MEMBER. For example, a member whose status is RETURNING_MEMBER gets no
                // message.
                MemberEventsInfoMessage()
            }
        },
    )
}

@Composable
private fun MemberEventsInfoMessage() {
    InfoMessage(
        text = stringResource(
            if (Feature.RETURNING_MEMBERS.isEnabled()) {
                R.string.member_events_not_shown_include_returning_members_info_message
            } else {
                R.string.member_events_not_shown_info_message
            },
        ),
    )
}
