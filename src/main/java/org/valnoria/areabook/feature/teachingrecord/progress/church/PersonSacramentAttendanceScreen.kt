/*
 * Shows a person's sacrament attendance, one page of months per pager page, under a date toolbar
 * that navigates by year. The view model's selectedDateFlow is the shared state. The Today action,
 * the toolbar and pager swipes all write to it, and the pager scrolls to follow it when it changes
 * from elsewhere. Nothing below the dialogs appears until dataLoadedFlow is true. After that, each
 * pager page collects its own flow of attendance grouped by month. The usePersonProgressData flag
 * decides both whether the add button shows and whether items hide person progress.
 */
package org.valnoria.areabook.feature.teachingrecord.progress.church

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Today
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import java.time.LocalDate
import java.time.Month

import org.valnoria.areabook.core.data.dto.DateNavigationType
import org.valnoria.areabook.core.data.dto.event.SacramentAttendanceInfo
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.common.ToolbarMenuItem
import org.valnoria.areabook.core.ui.common.ToolbarMenuItems
import org.valnoria.areabook.core.ui.date.DateNavigationToolbar
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.ui.person.progress.AttendanceItem
import org.valnoria.areabook.core.ui.scaffold.AppChildDrawerScaffold
import org.valnoria.areabook.core.ui.util.getSideGutter
import org.valnoria.areabook.feature.teachingrecord.R

/**
 * Fills the drawer scaffold's four slots. Each slot composable collects only the view-model state
 * it needs.
 */
@Composable
fun PersonSacramentAttendanceScreen(
    viewModel: PersonSacramentAttendanceViewModel,
    drawerViewModel: DrawerViewModel,
) {
    AppChildDrawerScaffold(
        viewModel = viewModel,
        drawerViewModel = drawerViewModel,
        screen = NavigationScreen.PERSON_SACRAMENT_ATTENDANCE,
        screenContent = { ScreenContent(viewModel) },
        title = { Text(stringResource(R.string.sacrament_attendance)) },
        actions = { ToolbarActions(viewModel) },
        fab = { FloatingActionButtonContent(viewModel) },
    )
}

@Composable
private fun ToolbarActions(model: PersonSacramentAttendanceViewModel) {
    val selectedDate by model.selectedDateFlow.collectAsStateWithLifecycle()

    // The comparison is exact day equality, so the Today icon shows on any other day of the
    // current year too. LocalDate.now() is read again on every recomposition.
    if (selectedDate != LocalDate.now()) {
        ToolbarMenuItems(
            listOf(
                ToolbarMenuItem.Icon(
                    icon = Icons.Default.Today,
                    contentDescription = stringResource(R.string.today),
                    onClick = {
                        model.onTodayIconClicked()
                    }
                )
            )
        )
    }
}

@Composable
private fun FloatingActionButtonContent(model: PersonSacramentAttendanceViewModel) {
    // The add button appears only when the screen is not using person progress data. The same flag
    // sets hidePersonProgress for the list items.
    if (!model.usePersonProgressData) {
        FloatingActionButton(onClick = model::onAddButtonClicked) {
            Icon(imageVector = Icons.Default.Add, contentDescription = null)
        }
    }
}

@Composable
private fun ScreenContent(viewModel: PersonSacramentAttendanceViewModel) {
    // Placed before the loading check so dialogs can still show while the page is loading.
    DialogHandler(viewModel)

    val dataLoaded by viewModel.dataLoadedFlow.collectAsStateWithLifecycle()

    // Returning early skips the toolbar, the pager and their effects until the data has loaded.
    if (!dataLoaded) {
        PageLoadingProgressIndicator()
        return
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        DateToolbarAndPager(viewModel)
    }
}

@Composable
private fun DateToolbarAndPager(viewModel: PersonSacramentAttendanceViewModel) {
    val selectedDate by viewModel.selectedDateFlow.collectAsStateWithLifecycle()
    val timesAttendedThisYear by viewModel.timesAttendedThisYearFlow.collectAsStateWithLifecycle()
    val totalTimesAttended by viewModel.totalTimesAttendedFlow.collectAsStateWithLifecycle()

    // The range runs from 99 years ago through today, which spans 100 years and matches the
    // pager's pageCount of 100. The callback writes selectedDateFlow directly, and the pager
    // follows through the first LaunchedEffect below.
    DateNavigationToolbar(
        selectedDate = selectedDate,
        dateNavigationType = DateNavigationType.YEARLY,
        minDate = LocalDate.now().minusYears(99),
        maxDate = LocalDate.now(),
        onDateSelected = { viewModel.selectedDateFlow.value = it },
    )

    Text(
        text = stringResource(R.string.attended_times_year_and_times_total, timesAttendedThisYear ?: 0, totalTimesAttended ?: 0),
        modifier = Modifier.padding(start = getSideGutter(), end = getSideGutter(), top = 24.dp, bottom = 16.dp),
        style = MaterialTheme.typography.bodySmall.copy(fontSize = 13.sp),
    )

    // This is recomputed from selectedDate on every recomposition. rememberPagerState uses it only
    // on the first composition; after that, the LaunchedEffect keyed on it moves the pager.
    val initialPage = viewModel.getPageFromDate(selectedDate)
    val pagerState = rememberPagerState(initialPage = initialPage, pageCount = { 100 })

    // When the page is given an update externally, handle it.
    LaunchedEffect(initialPage) {
        // The scroll is skipped when the pager already shows this page or is animating toward it.
        // Without that check, a date set by a swipe would jump the pager and cut its animation
        // short.
        if (initialPage != pagerState.currentPage && initialPage != pagerState.targetPage) {
            pagerState.scrollToPage(initialPage)
        }
    }

    // When the user scrolls, change the date
    LaunchedEffect(pagerState) {
        // This emits each time the settled page changes and writes that page's date back. The date
        // then maps to the same page, so the effect above finds initialPage equal to currentPage
        // and does not scroll again.
        snapshotFlow { pagerState.currentPage }.collect { page ->
            viewModel.selectedDateFlow.value = viewModel.getDateFromPage(page)
        }
    }

    HorizontalPager(
        state = pagerState,
        verticalAlignment = Alignment.Top,
    ) { page ->
        val sacramentAttendanceInfo = viewModel.getSacramentInfoByMonthFlow(page).collectAsStateWithLifecycle().value

        Box(
            modifier = Modifier.fillMaxHeight(1f),
            contentAlignment = Alignment.TopStart,
        ) {
            if (sacramentAttendanceInfo != null) {
                Column(
                    modifier = Modifier
                        .verticalScroll(rememberScrollState())
                        .padding(horizontal = getSideGutter()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    AttendanceList(
                        sacramentInfoByMonth = sacramentAttendanceInfo,
                        onAttendanceClick = viewModel::onAttendanceClicked,
                        hidePersonProgress = !viewModel.usePersonProgressData
                    )
                }
            } else {
                PageLoadingProgressIndicator()
            }
        }
    }
}

@Composable
private fun AttendanceList(
    sacramentInfoByMonth: Map<Month, List<SacramentAttendanceInfo>>,
    onAttendanceClick: (SacramentAttendanceInfo) -> Unit,
    hidePersonProgress: Boolean,
) {
    // Months sort by their numeric value in descending order, so December (12) comes before
    // January (1). A key whose value is null is skipped by the ?.let.
    sacramentInfoByMonth.keys
        .sortedByDescending { it.value }
        .forEach { month ->
            sacramentInfoByMonth[month]?.let { sacramentInfoList ->
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // All of a month's items sit side by side in a single Row, in the order the
                    // list gives them.
                    sacramentInfoList.forEach { info ->
                        AttendanceItem(info, hidePersonProgress, onAttendanceClick)
                    }
                }
            }
        }
}
