package org.valnoria.areabook.core.person.timeline.bottomsheet

import androidx.compose.runtime.Composable
import org.valnoria.areabook.core.person.timeline.PersonTimelineViewModel

/**
 * The sheet for the timeline item the user tapped: a referral opens its referral info sheet.
 * No other sheet type has content of its own.
 */
@Composable
fun TimelineBottomSheet(
    viewModel: PersonTimelineViewModel,
) {
    ReferralInfoBottomSheet(viewModel = viewModel)
}
