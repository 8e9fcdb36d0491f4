/*
 * Renders the commitments screen inside the app's drawer scaffold, connecting the title, a filter
 * toolbar action, an optional floating action menu and the scrollable body to one
 * CommitmentListViewModel. The body reads the view model's section flow: null shows a loading
 * indicator, an empty list shows a no-results state, and otherwise each section is drawn as a
 * tappable header with a strip of status-colored bars that expands into one row per commitment.
 * User actions go back to the view model through its click handlers, and the view model is
 * notified each time the screen starts. Expand and collapse state is kept only in composition, per
 * section.
 */
package org.valnoria.areabook.feature.commitment.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.commitment.getCommitmentSubtitles
import org.valnoria.areabook.core.ui.commitment.filledStatusIconResId
import org.valnoria.areabook.core.ui.commitment.getStatusColor
import org.valnoria.areabook.core.ui.common.AbpSpacerDivider
import org.valnoria.areabook.core.ui.common.EmptyState
import org.valnoria.areabook.core.ui.common.IconSource
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.common.ToolbarMenuItem
import org.valnoria.areabook.core.ui.common.ToolbarMenuItems
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.ui.extensions.noRippleClickable
import org.valnoria.areabook.core.ui.item.ItemView
import org.valnoria.areabook.core.ui.multifab.ExplodingFab
import org.valnoria.areabook.core.ui.multifab.ExplodingFabItem
import org.valnoria.areabook.core.ui.multifab.MultiFabState
import org.valnoria.areabook.core.ui.scaffold.AppChildDrawerScaffold
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.feature.commitment.R

/**
 * The same view model goes to every slot, so the toolbar, the floating button and the body all
 * read from and report to one source of state; the fab slot receives its expanded state from the
 * scaffold.
 */
@Composable
fun CommitmentListScreen(
    viewModel: CommitmentListViewModel,
    drawerViewModel: DrawerViewModel,
) {
    AppChildDrawerScaffold(
        viewModel = viewModel,
        drawerViewModel = drawerViewModel,
        screen = NavigationScreen.COMMITMENTS,
        screenContent = {
            ScreenContent(
                viewModel = viewModel,
            )
        },
        title = {
            Text(text = stringResource(R.string.commitments))
        },
        actions = {
            ToolbarActions(
                viewModel = viewModel,
            )
        },
        fab = { fabMenuExpanded ->
            FloatingActionButtonContent(
                fabMenuExpanded = fabMenuExpanded,
                viewModel = viewModel,
            )
        },
    )
}

@Composable
private fun ToolbarActions(
    viewModel: CommitmentListViewModel,
) {
    // Collected with lifecycle awareness, so the value only updates while the screen is at least
    // started; true selects the outline funnel drawable and false the filled one.
    val defaultFilter = viewModel.filterDefaultFlow.collectAsStateWithLifecycle().value

    ToolbarMenuItems(
        menuItems = listOf(
            ToolbarMenuItem.IconSourceIcon(
                iconSource = if (defaultFilter) {
                    IconSource.DrawableIconSource(R.drawable.ic_lds_funnel_toolbar_24dp)
                } else {
                    IconSource.DrawableIconSource(R.drawable.ic_lds_funnel_filled_toolbar_24dp)
                },
                text = stringResource(R.string.filter),
                action = { viewModel.onFilterIconClicked() },
            )
        )
    )
}

@Composable
private fun FloatingActionButtonContent(
    fabMenuExpanded: MutableState<MultiFabState>,
    viewModel: CommitmentListViewModel,
) {
    // When usePersonProgressData is set, nothing is composed here, so the scaffold gets no
    // floating button at all.
    if (viewModel.usePersonProgressData) return

    // Two entries, teaching report then custom commitment, passed to ExplodingFab in this order.
    val fabItems = mutableListOf(ExplodingFabItem.TEACHING_REPORT, ExplodingFabItem.CUSTOM_COMMITMENT)

    // The expanded state is the MutableState supplied by the scaffold, so it is shared with the
    // scaffold rather than owned here; item taps go straight to onFabItemClicked.
    ExplodingFab(
        items = fabItems,
        fabState = fabMenuExpanded,
        onFabItemClicked = viewModel::onFabItemClicked,
    )
}

@Composable
private fun ScreenContent(
    viewModel: CommitmentListViewModel,
) {
    DialogHandler(viewModel = viewModel)

    // Runs on every ON_START, including when the screen comes back from the background, not just
    // on first composition.
    LifecycleEventEffect(Lifecycle.Event.ON_START) {
        viewModel.onViewStarted()
    }

    // Null is the loading signal; an empty list is a finished load with no matches, and the two
    // lead to different UI below.
    val sections = viewModel.commitmentSectionsFlow.collectAsStateWithLifecycle().value

    if (sections == null) {
        PageLoadingProgressIndicator()
    } else {
        // The whole list is one scrolling Column rather than a lazy list, so every section is
        // composed at once; the 72dp bottom padding leaves extra space after the last row.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(top = 8.dp, bottom = 72.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ScrollableContent(viewModel, sections)
        }
    }
}

@Composable
private fun ScrollableContent(
    viewModel: CommitmentListViewModel,
    sections: List<CommitmentListSectionInfo>,
) {
    // Reached only after loading, so this state means the load finished with no sections, which
    // the text presents as a filter result.
    if (sections.isEmpty()) {
        EmptyState(
            title = stringResource(R.string.no_results),
            subtitle = stringResource(R.string.adjust_filters_for_more_results),
            primaryImageResourceId = R.drawable.ic_filters_empty_state,
            modifier = Modifier.padding(top = 40.dp),
        )
    } else {
        // Dividers go between sections only: three sections get two dividers, placed before the
        // second and the third.
        sections.forEachIndexed { index, sectionInfo ->
            if (index != 0) {
                AbpSpacerDivider()
            }

            CommitmentSectionView(viewModel, sectionInfo)
        }
    }
}

@Composable
private fun CommitmentSectionView(
    viewModel: CommitmentListViewModel,
    sectionInfo: CommitmentListSectionInfo,
) {
    // Each section starts collapsed. The flag is held with remember, so it is lost on a
    // configuration change. Because the call sits in an unkeyed loop, the state belongs to the
    // position, so inserting or removing a section above shifts which section appears expanded.
    val groupExpanded = remember { mutableStateOf(false) }
    val commitments = sectionInfo.commitments

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Tapping the section header shows or hides its commitments
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .noRippleClickable {
                    // Only this section's flag flips; other sections keep their own state, and the
                    // click shows no ripple.
                    groupExpanded.value = !groupExpanded.value
                }
                .padding(start = sideGutter, end = sideGutter, top = 18.dp, bottom = 16.dp),
        ) {
            Text(
                text = sectionInfo.sectionName,
                style = MaterialTheme.typography.titleSmall.copy(
                    fontWeight = FontWeight.Black,
                    fontSize = 14.sp,
                ),
                modifier = Modifier.padding(bottom = 8.dp),
            )
            // One status-colored bar per commitment
            Row(
                verticalAlignment = Alignment.Top,
            ) {
                // Every bar has weight 1f, so the row's width minus the 1dp gaps is split evenly:
                // five commitments give four 1dp gaps and five equal bars, and a section with no
                // commitments gives an empty row.
                commitments.forEachIndexed { index, commitmentInfo ->

                    if (index != 0) {
                        Spacer(modifier = Modifier.width(1.dp))
                    }
                    Box(
                        modifier = Modifier
                            .background(commitmentInfo.status.getStatusColor(), RectangleShape)
                            .height(5.dp)
                            .weight(1f),
                    )
                }
            }
        }

        // Rows are composed only while expanded, so collapsing removes them from composition
        // entirely.
        if (groupExpanded.value) {
            // Computed once per section before the rows; a null flag counts as false, the same as
            // in the per-row check below.
            val anyNurtureContentInGroup = commitments.any { it.loadedIsNurtureContentAvailable == true }
            commitments.forEach { commitmentDescriptionInfo ->
                val nurtureIconResId =
                    if (commitmentDescriptionInfo.loadedIsNurtureContentAvailable == true) {
                        R.drawable.ic_nurture_heart_accent_24dp
                    } else {
                        null
                    }

                // Every commitment in an expanded section must have a non-null name, because the
                // !! throws otherwise. The secondary-image click handler is passed even for rows
                // where the icon is null.
                ItemView(
                    title = commitmentDescriptionInfo.name!!,
                    subtitles = getCommitmentSubtitles(commitmentDescriptionInfo),
                    onClick = {
                        viewModel.onCommitmentClicked(commitmentDescriptionInfo)
                    },
                    secondaryImageResId = nurtureIconResId,
                    onSecondaryImageClick = {
                        viewModel.onNurtureIconClicked(commitmentDescriptionInfo)
                    },
                    leadingImageResId = commitmentDescriptionInfo.status.filledStatusIconResId,
                    leadingImageTint = commitmentDescriptionInfo.status.getStatusColor(),
                    modifier = Modifier.padding(
                        start = if (anyNurtureContentInGroup && nurtureIconResId == null) {
                            // A row without the heart gets a 56dp start inset only when another
                            // row in the same section shows one; if no row in the section has
                            // nurture content, every row uses 0dp.
                            56.dp
                        } else {
                            0.dp
                        },
                    ),
                    topPadding = 8.dp,
                    bottomPadding = 8.dp,
                )
            }
        }
    }
}
