/*
 * Builds the referral list screen inside a drawer scaffold, reading all of its state from
 * ReferralListViewModel flows collected with lifecycle awareness. User input goes back to the view
 * model: search edits write into searchTextFlow, dismissing the drop snackbar clears
 * undoPersonDroppedFlow, and clicks, the snackbar action and tip dismissal call view-model
 * methods. The list has three states: a loading indicator while referrals is null, an empty-state
 * column when it is empty, and otherwise a search header, filter chips, the filtered list and a
 * filter bottom sheet. The first referral whose finding source passes isByuPathwayFindingSource
 * gets an onboarding tooltip until the tip is hidden.
 */
package org.valnoria.areabook.feature.referrals.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.TaskAlt
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.data.dto.people.FindingSourceType
import org.valnoria.areabook.core.data.dto.people.isByuPathwayFindingSource
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.strings.toResourceString
import org.valnoria.areabook.core.ui.common.HideOnScrollBox
import org.valnoria.areabook.core.ui.common.OnboardingTooltipBox
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.common.SearchHeader
import org.valnoria.areabook.core.ui.common.SwipeableSnackbarWrapper
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.ui.person.toPersonStatusString
import org.valnoria.areabook.core.ui.referrals.ReferralListItem
import org.valnoria.areabook.core.ui.scaffold.AppChildDrawerScaffold
import org.valnoria.areabook.feature.referrals.R
import org.valnoria.areabook.feature.referrals.list.filter.ReferralListFilterBottomSheet
import org.valnoria.areabook.feature.referrals.list.filter.ReferralListFilterChips

@Composable
fun ReferralListScreen(
    viewModel: ReferralListViewModel,
    drawerViewModel: DrawerViewModel,
) {
    // The scaffold supplies its own SnackbarHostState, which it passes into the snackbarHost
    // lambda as it.
    AppChildDrawerScaffold(
        viewModel = viewModel,
        drawerViewModel = drawerViewModel,
        screen = NavigationScreen.UNCONTACTED_REFERRALS,
        title = { Text(stringResource(R.string.friend_referrals)) },
        screenContent = { ScreenContent(viewModel) },
        snackbarHost = { SnackBarHostContent(it, viewModel) },
    )
}

@Composable
private fun ScreenContent(model: ReferralListViewModel) {
    DialogHandler(model)

    ReferralList(model)
}

@Composable
private fun SnackBarHostContent(snackbarHostState: SnackbarHostState, model: ReferralListViewModel) {
    SwipeableSnackbarWrapper(state = snackbarHostState) {
        SnackbarHost(hostState = snackbarHostState)
    }

    // While the flow holds null, the function returns here and the LaunchedEffect below is not
    // composed. Setting the flow to null therefore removes the effect on the next recomposition,
    // and that cancels its coroutine, including any snackbar still showing.
    val undoPersonDrop = model.undoPersonDroppedFlow.collectAsStateWithLifecycle().value ?: return

    // Offer to change the drop status of the person who was just dropped
    LaunchedEffect(undoPersonDrop.personId) {
        // The effect is keyed on personId, so a new value for a different person restarts it and
        // shows a fresh snackbar. A new value with the same personId does not show a second one.
        val statusString = undoPersonDrop.droppedStatus.toPersonStatusString()
        val message = R.string.referral_marked_as_reason.toResourceString(statusString)
        // showSnackbar suspends until the snackbar closes. When the Short duration runs out it
        // returns Dismissed, the same result as a user dismissal.
        val result = snackbarHostState.showSnackbar(
            message,
            R.string.change.toResourceString(),
            duration = SnackbarDuration.Short,
        )
        when (result) {
            SnackbarResult.Dismissed -> model.undoPersonDroppedFlow.value = null
            // The flow is not cleared on this branch; only the Dismissed branch resets it to null.
            SnackbarResult.ActionPerformed -> model.changePersonDrop()
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Suppress("ModifierParamIssue")
@Composable
private fun ReferralList(model: ReferralListViewModel) {
    // Emptiness is judged on the unfiltered referrals. A search or filter that matches nothing
    // therefore still shows the header, chips and an empty list, not the empty-state view.
    val referrals = model.referralsFlow.collectAsStateWithLifecycle().value
    if (referrals == null) {
        PageLoadingProgressIndicator()
    } else if (referrals.isEmpty()) {
        EmptyReferralList()
    } else {
        val searchText by model.searchTextFlow.collectAsStateWithLifecycle()
        val filteredReferrals by model.filteredReferralsFlow.collectAsStateWithLifecycle()
        val filterSettings by model.filterSettingsFlow.collectAsStateWithLifecycle()
        // The tip flag is read once here and applies to every item lambda below.
        val hideByuPathwayReferralTypeTip by model.hideByuPathwayReferralTypeTipFlow.collectAsStateWithLifecycle()

        // The search header slides away on scroll; the filter chips and list sit below it.
        HideOnScrollBox(
            contentToHideOnScroll = { onHeightChanged ->
                SearchHeader(
                    searchText = searchText,
                    onValueChange = { model.searchTextFlow.value = it },
                    onClear = { model.searchTextFlow.value = "" },
                    onHeightChanged = onHeightChanged,
                    prompt = stringResource(R.string.find_by_name),
                )
            },
        ) {
            ReferralListFilterChips(filterSettings, model)

            // This state is remembered inside the non-empty branch. If referrals becomes null or
            // empty, the state leaves composition and the scroll position is lost.
            val listState = rememberLazyListState()
            // Only the first BYU Pathway referral in the list shows the onboarding tip
            var foundByuPathwayReferral = false
            LazyColumn(
                state = listState,
            ) {
                // Keying by id keeps item identity stable across filtering, so animateItem can
                // animate moves. LazyColumn throws if two referrals share an id.
                items(
                    filteredReferrals,
                    key = { it.id },
                ) { person ->
                    val showByuPathwayReferralOnboardingTip = if (!hideByuPathwayReferralTypeTip && !foundByuPathwayReferral) {
                        // Referrals without a finding source id never get the tip. An id that maps
                        // to no FindingSourceType makes the check below false through the == true
                        // comparison.
                        val findingSourceId = person.findingSourceId
                        if (findingSourceId != null) {
                            val findingSourceType = FindingSourceType.fromFindingSourceId(findingSourceId)
                            val byuPathwayFindingSource = findingSourceType?.isByuPathwayFindingSource() == true
                            if (byuPathwayFindingSource) {
                                // Once this is set, the outer condition is false for every item
                                // composed after this one, so only one tooltip is flagged.
                                foundByuPathwayReferral = true
                            }
                            byuPathwayFindingSource
                        } else {
                            false
                        }
                    } else {
                        false
                    }

                    // Dismissing asks the view model to hide the tip. Once
                    // hideByuPathwayReferralTypeTipFlow emits true, no item is flagged.
                    OnboardingTooltipBox(
                        showByuPathwayReferralOnboardingTip,
                        onDismiss = { model.hideByuPathwayReferralTypeTip() },
                        tooltipContent = {
                            PlainTooltip {
                                // toTitleString turns an entry name into words by putting a space
                                // at each lowercase-to-uppercase boundary, lowercasing the result
                                // and capitalising the first letter. For example,
                                // ByuPathwayConnect becomes "Byu Pathway Connect", then "byu
                                // pathway connect", then "Byu pathway connect".
                                Text("Note: A referral type indicates the source of the referral and '${FindingSourceType.ByuPathway.toTitleString()}' or '${FindingSourceType.ByuPathwayConnect.toTitleString()}' referral types are prioritized above other types when displaying the referral list.  For example, although the referral may have been intially referred through another group leader, it would appear as a '${FindingSourceType.ByuPathway.toTitleString()}' referral type.")
                            }
                        }
                    ) {
                        ReferralListItem(
                            person = person,
                            onClick = model::onReferralClicked,
                            modifier = Modifier.animateItem(),
                        )
                    }
                }
            }

            // Because this flag is saveable, only the effect's first run in this saved state skips
            // the scroll. Every later run scrolls to the top, including a run after the effect is
            // recreated with the flag already false.
            var initialLoad by rememberSaveable { mutableStateOf(true) }
            val currentSearchText = searchText
            // The keys are compared by equality, so the effect restarts only when the search text
            // or the filter settings value actually changes.
            val currentFilterSettings = filterSettings
            // Scroll back to the top whenever the filters or search text change, but not on the first load
            LaunchedEffect(currentFilterSettings, currentSearchText) {
                listState.run {
                    if (initialLoad) {
                        initialLoad = false
                    } else {
                        // scrollToItem jumps without animation. It is a suspend member of
                        // listState, which is why it is called from inside run in the effect's
                        // coroutine.
                        scrollToItem(0)
                    }
                }
            }
        }

        // The sheet receives the full referrals list rather than filteredReferrals.
        ReferralListFilterBottomSheet(filterSettings, referrals, model)
    }
}

/**
 * Shown only when the loaded referral list is empty, and centred to fill the available space.
 */
@Composable
private fun EmptyReferralList() {
    Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        // The null contentDescription marks the icon as decorative, so accessibility services skip
        // it; the text below carries the meaning.
        Icon(Icons.Outlined.TaskAlt, contentDescription = null, modifier = Modifier.size(80.dp), tint = MaterialTheme.colorScheme.primary)
        Spacer(modifier = Modifier.height(12.dp))
        Text(text = stringResource(R.string.no_referred_people), style = MaterialTheme.typography.titleLarge)
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = stringResource(R.string.no_referred_people_message),
            modifier = Modifier.padding(horizontal = 20.dp),
            style = MaterialTheme.typography.bodyLarge,
            textAlign = TextAlign.Center,
        )
    }
}

// The finding source's entry name made readable, for the onboarding tip text.
private fun FindingSourceType.toTitleString(): String =
    name.replace(Regex("(?<=[a-z])(?=[A-Z])"), " ").lowercase().replaceFirstChar { it.uppercase() }
