/*
 * Renders the attendance-reporting screen: a date field for the selected Sunday and a lazy list of
 * people, each with an "attended" checkbox. ReportAttendanceScreen passes the view model twice
 * into AppEditScaffold and hosts ScreenContent, which shows a progress indicator until peopleFlow
 * emits a non-null list. All checkbox state comes from the view model's flows (a per-person map
 * keyed by id, plus one tri-state value), and every click is sent back to the view model. The
 * composables keep no state of their own, so the flows are the only source of what is shown.
 */
package org.valnoria.areabook.feature.sacramentattendance.report

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.material3.TriStateCheckbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import java.time.DayOfWeek
import java.time.LocalDate
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.extensions.nextOrSameSunday
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.common.AddButton
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.date.DateField
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.person.PersonStatusIcon
import org.valnoria.areabook.core.ui.scaffold.AppEditScaffold
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.core.ui.util.sideGutterForButton
import org.valnoria.areabook.feature.sacramentattendance.R

@Composable
fun ReportAttendanceScreen(viewModel: ReportAttendanceViewModel) {

    AppEditScaffold(
        viewModel,
        viewModel,
        { ScreenContent(viewModel) },
        NavigationScreen.REPORT_ATTENDANCE,
        toolbarActionsContent = {},
    )
}

@Composable
private fun ScreenContent(model: ReportAttendanceViewModel) {
    DialogHandler(model)
    // This runs on every ON_START, including each return to this screen, not only on first
    // composition.
    LifecycleEventEffect(Lifecycle.Event.ON_START) { model.onViewStarted() }

    // A null list means the people are not loaded yet. The early return shows the indicator in
    // place of the whole column, so the date field also stays hidden until the list arrives.
    val friends = model.peopleFlow.collectAsStateWithLifecycle().value
        ?: return PageLoadingProgressIndicator()

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        val selectedSunday by model.selectedDateFlow.collectAsStateWithLifecycle()
        DateField(
            date = selectedSunday,
            onDateChange = { date -> date?.let { model.onDateSelected(it) } },
            maxDate = LocalDate.now().nextOrSameSunday,
        )

        SacramentAttendanceInvitationsList(model, friends)
    }
}

@Composable
private fun SacramentAttendanceInvitationsList(model: ReportAttendanceViewModel, friends: List<ListPerson>) {

    val peopleCheckedMap by model.peopleCheckedMapFlow.collectAsStateWithLifecycle()
    val allAttended by model.allAttendedFlow.collectAsStateWithLifecycle()

    LazyColumn {
        // The header is one lazy item, so it scrolls away together with the rows.
        item {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = sideGutterForButton),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                AddButton(
                    stringResource(R.string.friend),
                    model::onAddFriendClicked,
                )

                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = stringResource(R.string.attended),
                        modifier = Modifier.padding(end = 0.dp),
                    )
                    // The state the user saw is passed back, so the view model decides the next
                    // value of the whole group from that state rather than from its own copy.
                    TriStateCheckbox(
                        state = allAttended,
                        onClick = {
                            model.onAllAttendedClicked(allAttended)
                        }
                    )
                }
            }

            HorizontalDivider(modifier = Modifier.padding(horizontal = sideGutter))
        }

        items(
            items = friends,
            key = { it.id },
        ) { friend ->
            val checked = peopleCheckedMap[friend.id] ?: false
            ReportAttendancePersonItem(
                person = friend,
                isChecked = checked,
                onPersonClick = model::onPersonClicked,
                modifier = Modifier.animateItem()
            )
        }
    }
}

@Composable
private fun ReportAttendancePersonItem(
    person: ListPerson,
    isChecked: Boolean,
    onPersonClick: (person: ListPerson, isChecked: Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    ListItem(
        headlineContent = { Text(person.personFullName) },
        modifier = modifier.clickable { onPersonClick(person, !isChecked) },
        leadingContent = { PersonStatusIcon(person) },
        trailingContent = {
            Checkbox(
                checked = isChecked,
                onCheckedChange = null
            )
        }
    )
}
