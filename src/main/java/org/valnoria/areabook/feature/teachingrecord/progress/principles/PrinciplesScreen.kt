/*
 * Renders a principles progress screen inside a drawer scaffold, with a filter action in the
 * toolbar. The content collects the before-baptism and after-baptism section flows from the view
 * model and shows a loading indicator until either flow holds a value. When the view model reports
 * a confirmation date, it shows a two-page tabbed pager with one page per flow; otherwise it shows
 * one scrollable before-baptism list. Each section draws a segmented progress bar and expands on
 * tap to list its principles. Taps on rows, nurture icons and the filter icon are passed to the
 * view model.
 */
package org.valnoria.areabook.feature.teachingrecord.progress.principles

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.launch
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.common.AbpSpacerDivider
import org.valnoria.areabook.core.ui.common.AbpTabRow
import org.valnoria.areabook.core.ui.common.EmptyState
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.common.ToolbarMenuItem
import org.valnoria.areabook.core.ui.common.ToolbarMenuItems
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.ui.extensions.noRippleClickable
import org.valnoria.areabook.core.ui.item.ItemView
import org.valnoria.areabook.core.ui.principle.getColor
import org.valnoria.areabook.core.ui.principle.getDrawableResourceId
import org.valnoria.areabook.core.ui.principle.getPrincipleSubtitles
import org.valnoria.areabook.core.ui.scaffold.AppChildDrawerScaffold
import org.valnoria.areabook.core.ui.util.getSideGutter
import org.valnoria.areabook.feature.teachingrecord.R
import java.util.Locale

/**
 * Entry composable; it builds the title, the toolbar actions and the content lambda from the same
 * view model and hands them to the scaffold.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun PrinciplesScreen(
    viewModel: PrinciplesViewModel,
    drawerViewModel: DrawerViewModel,
) {
    AppChildDrawerScaffold(
        viewModel = viewModel,
        drawerViewModel = drawerViewModel,
        screen = NavigationScreen.PRINCIPLES,
        screenContent = {
            ScreenContent(viewModel)
        },
        title = {
            Text(stringResource(R.string.principles))
        },
        actions = {
            ToolbarActions(viewModel)
        },
    )
}

/**
 * Draws one section as a header, a segmented bar and, only while expanded, one row per principle;
 * the whole column toggles expansion on tap.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun PrincipleSectionView(
    model: PrinciplesViewModel,
    info: PrincipleSectionInfo,
    type: PrinciplesTabType,
) {
    // Expansion is kept per section instance by remember, so each section expands on its own and
    // starts collapsed whenever it re-enters composition.
    var expanded by remember { mutableStateOf(false) }

    // Collected here only to decide whether the taught count appears in the header.
    val filterInfo by model.principleFilterInfoFlow.collectAsStateWithLifecycle()

    val principles = info.principles

    Column(
        modifier =
            Modifier
                .noRippleClickable { expanded = !expanded }
                .padding(start = getSideGutter(), top = 18.dp, end = getSideGutter(), bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // weight(1f) gives the name all width left over, so the count stays pinned at the
            // row's end.
            Text(
                text = info.sectionName.uppercase(Locale.getDefault()),
                style = MaterialTheme.typography.titleSmall,
                letterSpacing = 0.sp,
                modifier = Modifier
                    .padding(bottom = 8.dp)
                    .weight(1f),
            )

            // The taught count is shown only while the filter is at its default.
            if (filterInfo.isFilterDefault) {
                // A principle counts as taught when lastTaught is non-null; for example, 5
                // principles with 3 dates give the x_of_y string formatted with 3 and 5, then
                // uppercased.
                val taughtCount = principles.count { it.lastTaught != null }
                Text(
                    text = stringResource(R.string.x_of_y, taughtCount, principles.size).uppercase(Locale.getDefault()),
                    style = MaterialTheme.typography.bodySmall.copy(fontSize = 14.sp),
                    color = MaterialTheme.colorScheme.primary,
                )
            }
        }

        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Each principle gets an equal-width segment coloured by its taught level, with 1 dp
            // gaps only between segments; 4 principles give 4 segments and 3 gaps. The lambda's
            // info shadows the section parameter of the same name.
            principles.forEachIndexed { index, info ->
                if (index != 0) {
                    Spacer(Modifier.width(1.dp))
                }

                Box(
                    modifier =
                        Modifier
                            .background(info.taughtLevel.getColor(), RectangleShape)
                            .height(5.dp)
                            .weight(1f),
                )
            }
        }

        if (expanded) {
            // Checked across the whole section, so the indent below applies to a row only when
            // another row in the same section shows the icon.
            val anyNurtureAvailable = principles.any { it.loadedIsNurtureContentAvailable == true }
            // A null loadedIsNurtureContentAvailable is treated the same as false, so no icon is
            // shown.
            principles.forEach { info ->
                val nurtureIconRes = if (info.loadedIsNurtureContentAvailable == true) R.drawable.ic_nurture_heart_accent_24dp else null
                // name is force-unwrapped, so any principle in an expanded section must have a
                // non-null name or this throws.
                ItemView(
                    title = info.name!!,
                    // Keep rows without the nurture icon aligned with rows that show it
                    modifier =
                        Modifier.padding(
                            start = if (anyNurtureAvailable && nurtureIconRes == null) 56.dp else 0.dp,
                        ),
                    subtitles = getPrincipleSubtitles(info),
                    leadingImageResId = info.taughtLevel.getDrawableResourceId(),
                    leadingImageTint = info.taughtLevel.getColor(),
                    primaryImageResId = nurtureIconRes,
                    onPrimaryImageClick = {
                        model.onPrincipleNurtureIconTapped(info)
                    },
                    onClick =
                        remember(model, info, type) {
                            { model.onPrincipleTapped(info, type) }
                        },
                    topPadding = 8.dp,
                    bottomPadding = 8.dp,
                    startGutter = 0.dp,
                )
            }
        }
    }
}

/**
 * Shows two tabs over a two-page pager. ScreenContent calls this only when hasConfirmationDate is
 * true, so the initial page resolves to 1, the after-baptism page, there.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun PrincipleTabs(
    viewModel: PrinciplesViewModel,
) {
    // A coroutine scope is needed because animateScrollToPage is a suspend call and tab clicks are
    // not.
    val tabRowCoroutineScope = rememberCoroutineScope()
    val pagerState =
        rememberPagerState(
            initialPage = if (viewModel.hasConfirmationDate) 1 else 0,
            pageCount = { 2 },
        )

    // The selected tab follows pagerState.currentPage, so a swipe in the pager also moves the tab
    // indicator.
    AbpTabRow(
        selectedTabIndex = pagerState.currentPage,
    ) {
        // Remembering the click lambda keyed on the scope and state keeps the same instance across
        // recompositions.
        Tab(
            selected = pagerState.currentPage == 0,
            onClick = remember(tabRowCoroutineScope, pagerState) { { tabRowCoroutineScope.launch { pagerState.animateScrollToPage(0) } } },
            text = { Text(stringResource(R.string.before_baptism)) },
        )
        Tab(
            selected = pagerState.currentPage == 1,
            onClick = remember(tabRowCoroutineScope, pagerState) { { tabRowCoroutineScope.launch { pagerState.animateScrollToPage(1) } } },
            text = { Text(stringResource(R.string.after_baptism)) },
        )
    }

    // Each page holds its own scroll state, so scrolling one tab does not move the other.
    HorizontalPager(
        state = pagerState,
        verticalAlignment = Alignment.Top,
    ) { pageIndex ->
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Page 0 maps to before baptism and page 1 to after baptism; the page count is fixed
            // at 2, so no other index occurs.
            when (pageIndex) {
                0 -> PrinciplesTab(
                    model = viewModel,
                    type = PrinciplesTabType.BeforeBaptism,
                )

                1 -> PrinciplesTab(
                    model = viewModel,
                    type = PrinciplesTabType.AfterBaptism,
                )
            }
        }
    }
}

/**
 * Renders all sections of one tab from the flow matching its type, separated by dividers.
 */
@Composable
private fun PrinciplesTab(
    model: PrinciplesViewModel,
    type: PrinciplesTabType,
) {
    val sectionsFlow = if (type == PrinciplesTabType.BeforeBaptism) model.principleSectionsBeforeBaptismFlow else model.principleSectionsAfterBaptismFlow
    val sections by sectionsFlow.collectAsStateWithLifecycle()

    // A null list lands here too, so a tab whose flow has not emitted yet shows the empty state
    // rather than a spinner.
    if (sections.isNullOrEmpty()) {
        PrinciplesTabEmpty()
        return
    }

    sections?.forEachIndexed { index, section ->
        PrincipleSectionView(
            model = model,
            info = section,
            type = type,
        )

        // A divider goes only between sections; 3 sections give 2 dividers.
        if (index != sections!!.lastIndex) {
            AbpSpacerDivider()
        }
    }
}

/**
 * Empty state shown when a tab has no sections.
 */
@Composable
private fun PrinciplesTabEmpty() {
    EmptyState(
        title = stringResource(R.string.no_results),
        subtitle = stringResource(R.string.adjust_filters_for_more_results),
        primaryImageResourceId = R.drawable.ic_filters_empty_state,
        modifier = Modifier.padding(top = 40.dp),
    )
}

/**
 * The dialog handler and the lifecycle effect come before the loading return, so both are active
 * while data is still loading.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun ScreenContent(model: PrinciplesViewModel) {
    DialogHandler(model)

    // Fires on every ON_START, including each return from the background, not only the first
    // composition.
    LifecycleEventEffect(Lifecycle.Event.ON_START) {
        model.onViewStarted()
    }

    val sectionsBeforeBaptism by model.principleSectionsBeforeBaptismFlow.collectAsStateWithLifecycle()
    val sectionsAfterBaptism by model.principleSectionsAfterBaptismFlow.collectAsStateWithLifecycle()
    // The spinner shows only while both flows are null. Once either flow emits, the content
    // renders, and a tab whose flow is still null shows the empty state.
    if (sectionsBeforeBaptism == null && sectionsAfterBaptism == null) {
        PageLoadingProgressIndicator()
        return
    }

    // Without a confirmation date, only the before-baptism list is shown, with no tabs or pager.
    if (model.hasConfirmationDate) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            PrincipleTabs(model)
        }
    } else {
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            PrinciplesTab(
                model = model,
                type = PrinciplesTabType.BeforeBaptism,
            )
        }
    }
}

/**
 * Filter action whose icon reflects the filter state: the outline funnel while the filter is
 * default, the filled funnel otherwise.
 */
@Composable
private fun ToolbarActions(model: PrinciplesViewModel) {
    // Read from the same flow as the section headers, so the icon and the header counts change
    // together.
    val filterInfo by model.principleFilterInfoFlow.collectAsStateWithLifecycle()

    val iconRes =
        if (filterInfo.isFilterDefault) {
            R.drawable.ic_lds_funnel_toolbar_24dp
        } else {
            R.drawable.ic_lds_funnel_filled_toolbar_24dp
        }

    ToolbarMenuItems(
        listOf(
            ToolbarMenuItem.IconDrawable(
                drawableResourceId = iconRes,
                text = stringResource(R.string.filter),
                action =
                    remember(model) {
                        {
                            // Only forwards the tap; handling it is up to the view model.
                            model.onFilterIconTapped()
                        }
                    },
            ),
        ),
    )
}
