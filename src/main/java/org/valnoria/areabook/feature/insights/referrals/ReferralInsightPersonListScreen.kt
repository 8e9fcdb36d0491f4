/*
 * Shows referral-insight people grouped under section headers inside the drawer scaffold, with an
 * expandable row for each person. ScreenContent reads a header-to-persons map from the view
 * model's flow and shows a loading indicator until that map is non-null. Each row collapses to a
 * name with its dated milestones and expands to a progress button and location and offer details.
 * The view-progress tap is passed to the view model, which decides what happens next.
 */
package org.valnoria.areabook.feature.insights.referrals

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.extensions.formatDateTime
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.common.ExpandableView
import org.valnoria.areabook.core.ui.common.LabelValueItem
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.ui.extensions.getFullName
import org.valnoria.areabook.core.ui.item.ItemView
import org.valnoria.areabook.core.ui.scaffold.AppChildDrawerScaffold
import org.valnoria.areabook.core.ui.util.getSideGutter
import org.valnoria.areabook.database.entities.ReferralInsightsPerson
import org.valnoria.areabook.feature.insights.R

@Composable
fun ReferralInsightPersonListScreen(
    viewModel: ReferralInsightPersonListViewModel,
    drawerViewModel: DrawerViewModel,
) {
    AppChildDrawerScaffold(
        drawerViewModel = drawerViewModel,
        screen = NavigationScreen.REFERRAL_INSIGHTS_PERSONS,
        viewModel = viewModel,
        actions = { },
        screenContent = {
            ScreenContent(viewModel)
        },
    )
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun ScreenContent(
    viewModel: ReferralInsightPersonListViewModel,
) {
    DialogHandler(viewModel)

    // A null value means the data is not ready yet, so the early return keeps the list from being
    // built until the flow emits a map.
    val headerToPersonsMap = viewModel.personsHeaderMapFlow.collectAsStateWithLifecycle().value
    if (headerToPersonsMap == null) {
        PageLoadingProgressIndicator()
        return
    }

    LazyColumn(modifier = Modifier.fillMaxWidth()) {
        // Each header gets a sticky header, its person rows and, except for the last, a divider,
        // so with three headers only the first two are followed by a divider.
        headerToPersonsMap.keys.forEachIndexed { headerIndex, header ->
            stickyHeader {
                // The opaque background surface stops rows that scroll under the pinned header
                // from showing through it.
                Surface(color = MaterialTheme.colorScheme.background) {
                    SectionHeader(header)
                }
            }

            // The key comes from this same map's key set, so the lookup finds an entry.
            val summaryPersons = headerToPersonsMap[header]!!
            // LazyColumn needs item keys to be unique across the whole list, so one person id must
            // not appear in two sections.
            items(
                count = summaryPersons.size,
                key = { index -> summaryPersons[index].id },
            ) { index ->
                PersonRow(
                    person = summaryPersons[index],
                    viewModel = viewModel,
                )
            }

            // Divider between sections, not after the last one
            if (headerIndex != headerToPersonsMap.keys.size - 1) {
                item {
                    HorizontalDivider()
                }
            }
        }
    }

}

@Composable
private fun PersonRow(
    person: ReferralInsightsPerson,
    viewModel: ReferralInsightPersonListViewModel,
) {
    // The Boolean passed in by ExpandableView is ignored, so the collapsed row looks the same
    // whether or not it is expanded.
    val expandableContent = @Composable { _ : Boolean ->
        val summaryStrings = mutableListOf<String>()
        // Subtitles are added in the order received, contact attempted, contacted, and only for
        // dates that are set, so a person with just a referral date and a contact date gets two
        // subtitles.
        if (person.referralDate != null) summaryStrings.add(stringResource(R.string.received_date, person.referralDate!!.formatDateTime()))
        if (person.contactAttemptDate != null) summaryStrings.add(stringResource(R.string.contact_attempted_date, person.contactAttemptDate!!.formatDateTime()))
        if (person.contactDate != null) summaryStrings.add(stringResource(R.string.contacted_date, person.contactDate!!.formatDateTime()))

        ItemView(
            title = person.getFullName(),
            subtitles = summaryStrings,
            topPadding = 8.dp,
            bottomPadding = 8.dp,
        )
    }

    ExpandableView(
        expandedContent = { PersonRowExpandedContent(person, viewModel) },
        content = expandableContent,
    )
}

@Composable
private fun PersonRowExpandedContent(
    person: ReferralInsightsPerson,
    viewModel: ReferralInsightPersonListViewModel,
) {
    Column(
        modifier = Modifier.padding(start = getSideGutter(), end = getSideGutter()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The start padding works out to 8dp inside the side gutter.
        Box(modifier = Modifier.padding(start = (16.dp - 8.dp)), contentAlignment = Alignment.TopStart) {
            TextButton(onClick = { viewModel.onViewProgressButtonClicked(person) }) { Text(stringResource(R.string.view_progress)) }
        }

        // The offer and the notes are skipped when they are null or blank.
        if (person.loadedOfferItemDescription?.isNotBlank() == true) {
            LabelValueItem(stringResource(R.string.offer_request), person.loadedOfferItemDescription!!)
        }
        if (person.referralNote?.isNotBlank() == true) {
            LabelValueItem(stringResource(R.string.referral_notes), person.referralNote!!)
        }
        // The area, district and zone are shown whenever they are non-null, even if they are empty
        // strings.
        person.prosAreaName?.let { LabelValueItem(stringResource(R.string.teaching_area), it) }
        person.districtName?.let { LabelValueItem(stringResource(R.string.district), it) }
        person.zoneName?.let { LabelValueItem(stringResource(R.string.zone), it) }
    }
}
