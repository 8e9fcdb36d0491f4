/*
 * Renders the social-media insights screen: a Facebook mission page picker above grids of
 * interaction counts. SocialIndicatorsContent collects the page list and the counts from
 * InsightsViewModel and shows a loading indicator until both are non-null, then lays everything
 * out in one vertically scrolling column. The picker reads the current page from its own flow and
 * reports a new choice through onFacebookMissionPageSelected. The count sections read a
 * mission-only flag and a clickability flag from the same view model. When clickable, tapping a
 * claimed or person-record count calls onInteractionIndicatorClicked with that indicator's type
 * and the count on screen.
 */
package org.valnoria.areabook.feature.insights.socialindicators

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import org.valnoria.areabook.core.data.dto.insights.SocialIndicatorType
import org.valnoria.areabook.core.data.dto.insights.SocialInsightCounts
import org.valnoria.areabook.core.ui.common.AbpSpacerDivider
import org.valnoria.areabook.core.ui.common.Dropdown
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.core.ui.theme.LocalExtendedColorScheme
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.database.entities.SocialFacebookPage
import org.valnoria.areabook.feature.insights.InsightsSummaryItem
import org.valnoria.areabook.feature.insights.InsightsViewModel
import org.valnoria.areabook.feature.insights.R

@Composable
fun SocialIndicatorsContent(
    viewModel: InsightsViewModel
) {

    // Both flows are collected with the lifecycle, so collection pauses while the screen is below
    // the started state and resumes with the latest value.
    val facebookMissionPages by viewModel.facebookMissionPagesFlow.collectAsStateWithLifecycle()
    val socialIndicators by viewModel.socialIndicatorsFlow.collectAsStateWithLifecycle()

    // A null in either flow means that data has not arrived yet; returning early stops the
    // sections below from composing with only part of the data.
    if (facebookMissionPages == null || socialIndicators == null) {
        PageLoadingProgressIndicator()
        return
    }

    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
    ) {

        // Delegated properties are not smart-cast after the null check, so orEmpty here and the
        // non-null assertion below only satisfy the types; both values were already checked as
        // non-null above.
        FacebookMissionPageSection(facebookMissionPages.orEmpty(), viewModel)

        AbpSpacerDivider()

        SocialIndicators(
            counts = socialIndicators!!,
            model = viewModel,
        )
    }
}

@Composable
private fun FacebookMissionPageSection(
    facebookMissionPages: List<SocialFacebookPage>,
    model: InsightsViewModel
) {
    // The selected page is dereferenced without a safe call, so this flow's type does not allow
    // null and a page must be selected before this section composes.
    val selectedFacebookPage = model.selectedFacebookMissionPageFlow.collectAsStateWithLifecycle().value

    // Selection compares pageId, so a list entry is marked as selected whenever its id matches the
    // current page, even if it is a different object.
    Dropdown<SocialFacebookPage>(
        text = selectedFacebookPage.pageDescription,
        label = stringResource(R.string.facebook_mission_pages),
        items = facebookMissionPages,
        itemSelected = { it.pageId == selectedFacebookPage.pageId },
        itemDisplayName = { it.pageDescription },
        onItemSelected = { model.onFacebookMissionPageSelected(it) },
    )
}

@Composable
private fun SocialIndicators(
    counts: SocialInsightCounts,
    model: InsightsViewModel
) {
    val showMissionOnlySocialInsights by model.showMissionOnlySocialInsightsFlow.collectAsStateWithLifecycle()
    val isClickable by model.insightsClickableFlow.collectAsStateWithLifecycle()
    // The label colour signals whether a count can be tapped: primary when the insights are
    // clickable, onSurface when they are not.
    val interactionNumberColor = if (isClickable) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface

    // The unclaimed and missed sections appear only when the mission-only flag is set; the claimed
    // and person-record sections below always render.
    if (showMissionOnlySocialInsights) {
        SectionHeader(
            title = stringResource(R.string.unclaimed_interactions),
            modifier = Modifier.padding(bottom = 8.dp)
        )
        // Each row takes the height of its tallest child through IntrinsicSize.Min, and weight(1f)
        // splits the width equally between the two items.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .padding(start = sideGutter, bottom = 8.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top,
        ) {
            // Unclaimed counts use the error colour and pass no onClick, so they are never
            // tappable, whatever the clickable flag says.
            InsightsSummaryItem(
                label = stringResource(R.string.responses),
                count = counts.responsesUnclaimed,
                countColor = MaterialTheme.colorScheme.error,
                modifier = Modifier.weight(1f),
            )
            InsightsSummaryItem(
                label = stringResource(R.string.messages),
                count = counts.chatsUnclaimed,
                countColor = MaterialTheme.colorScheme.error,
                modifier = Modifier.weight(1f),
            )
        }

        SectionHeader(
            title = stringResource(R.string.missed_interactions),
            modifier = Modifier.padding(bottom = 8.dp)
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .padding(start = sideGutter, bottom = 8.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top,
        ) {
            // Missed counts use the warning colour from the extended scheme, which sets them apart
            // from the error-coloured unclaimed counts above.
            InsightsSummaryItem(
                label = stringResource(R.string.responses),
                count = counts.missedResponses,
                countColor = LocalExtendedColorScheme.current.warning.color,
                modifier = Modifier.weight(1f),
            )
            InsightsSummaryItem(
                label = stringResource(R.string.messages),
                count = counts.missedChats,
                countColor = LocalExtendedColorScheme.current.warning.color,
                modifier = Modifier.weight(1f),
            )
        }
    }

    SectionHeader(
        title = stringResource(R.string.claimed_interactions),
        modifier = Modifier.padding(bottom = 8.dp)
    )
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .padding(start = sideGutter, bottom = 8.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top,
    ) {
        // onClick is null when the insights are not clickable. Otherwise the lambda captures the
        // count from this composition, so with responsesWithoutStatus at 3 a tap calls
        // onInteractionIndicatorClicked(ResponsesWithoutStatus, 3).
        InsightsSummaryItem(
            label = stringResource(R.string.interactions_responses_without_status),
            count = counts.responsesWithoutStatus,
            countColor = MaterialTheme.colorScheme.error,
            labelColor = interactionNumberColor,
            onClick = if (isClickable) ({ model.onInteractionIndicatorClicked(SocialIndicatorType.ResponsesWithoutStatus, counts.responsesWithoutStatus) }) else null,
            modifier = Modifier.weight(1f, fill = true),
        )
        InsightsSummaryItem(
            label = stringResource(R.string.interactions_messages_without_status),
            count = counts.chatsWithoutStatus,
            countColor = MaterialTheme.colorScheme.error,
            labelColor = interactionNumberColor,
            onClick = if (isClickable) ({ model.onInteractionIndicatorClicked(SocialIndicatorType.ChatsWithoutStatus, counts.chatsWithoutStatus) }) else null,
            modifier = Modifier.weight(1f, fill = true),
        )
    }
    // This second claimed row holds the with-status counts in the success colour and follows the
    // same click rule as the row above.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .padding(start = sideGutter, bottom = 8.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top,
    ) {
        InsightsSummaryItem(
            label = stringResource(R.string.interactions_responses_with_status),
            count = counts.responsesWithStatus,
            labelColor = interactionNumberColor,
            countColor = LocalExtendedColorScheme.current.success.color,
            onClick = if (isClickable) ({ model.onInteractionIndicatorClicked(SocialIndicatorType.ResponsesWithStatus, counts.responsesWithStatus) }) else null,
            modifier = Modifier.weight(1f, fill = true),
        )
        InsightsSummaryItem(
            label = stringResource(R.string.interactions_messages_with_status),
            count = counts.chatsWithStatus,
            labelColor = interactionNumberColor,
            countColor = LocalExtendedColorScheme.current.success.color,
            onClick = if (isClickable) ({ model.onInteractionIndicatorClicked(SocialIndicatorType.ChatsWithStatus, counts.chatsWithStatus) }) else null,
            modifier = Modifier.weight(1f, fill = true),
        )
    }

    SectionHeader(
        title = stringResource(R.string.person_record),
        modifier = Modifier.padding(bottom = 8.dp)
    )
    // The bottom padding is 16dp here instead of 8dp, which leaves extra space after the last row
    // of the column.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .padding(start = sideGutter, bottom = 16.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top,
    ) {
        // Only one item is in this row, so its weight gives it the full row width rather than
        // half.
        InsightsSummaryItem(
            label = stringResource(R.string.created),
            count = counts.recordLinked,
            labelColor = interactionNumberColor,
            countColor = LocalExtendedColorScheme.current.success.color,
            onClick = if (isClickable) ({ model.onInteractionIndicatorClicked(SocialIndicatorType.RecordLinked, counts.recordLinked) }) else null,
            modifier = Modifier.weight(1f, fill = true),
        )
    }

}
