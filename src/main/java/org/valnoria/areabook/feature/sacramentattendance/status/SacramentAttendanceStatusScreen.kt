/*
 * Renders an editing screen where the user picks a person's sacrament-meeting invitation status.
 * The entry composable hands the same view model to AppEditScaffold as both its view model and its
 * edit view model, with ScreenContent as the body. ScreenContent shows a loading indicator until
 * dataLoadedFlow turns true, then a scrolling column with the person's name, last attendance, last
 * contact and a radio list of statuses. Tapping a row writes that status into selectedStatusFlow,
 * and the list reads the same flow back to mark the chosen row.
 */
package org.valnoria.areabook.feature.sacramentattendance.status

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import java.time.LocalDate

import org.valnoria.areabook.core.data.dto.sacrament.SacramentInvitationStatus
import org.valnoria.areabook.core.extensions.isSunday
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.extensions.attendedDaysAgoString
import org.valnoria.areabook.core.ui.extensions.contactedDaysAgoString
import org.valnoria.areabook.core.ui.sacrament.displayName
import org.valnoria.areabook.core.ui.scaffold.AppEditScaffold
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.feature.sacramentattendance.R

@Composable
internal fun SacramentAttendanceStatusScreen(viewModel: SacramentAttendanceStatusViewModel) {
    AppEditScaffold(
        viewModel = viewModel,
        editViewModel = viewModel,
        screenContent = { ScreenContent(model = viewModel) },
        screen = NavigationScreen.SACRAMENT_ATTENDANCE_STATUS,
        titleResId = R.string.sacrament_attendance,
    )
}

@Composable
private fun ScreenContent(model: SacramentAttendanceStatusViewModel) {
    // DialogHandler runs before the loading check, so dialogs can still appear while the page
    // shows only the progress indicator.
    DialogHandler(model)

    val dataLoaded by model.dataLoadedFlow.collectAsStateWithLifecycle()

    if (!dataLoaded) {
        PageLoadingProgressIndicator()
        // The early return keeps the scrolling column out of the composition until the data flag
        // is true.
        return
    }

    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(start = sideGutter, end = sideGutter, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ScrollableContent(model)
    }
}

@Composable
private fun ScrollableContent(model: SacramentAttendanceStatusViewModel) {
    // If personFlow still holds null after loading, nothing is drawn inside the column, not even
    // the status list.
    val person = model.personFlow.collectAsStateWithLifecycle().value ?: return
    val lastAttendedDate by model.lastSacramentAttendanceDateFlow.collectAsStateWithLifecycle()

    Text(
        text = person.personFullName,
        style = MaterialTheme.typography.titleLarge,
    )
    Text(
        text = attendedDaysAgoString(lastAttendedDate),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodyMedium,
    )
    // The contact line is shown only when the person has a last event date; the attendance line
    // above is always shown, whatever lastAttendedDate holds.
    person.lastHappenedEventDate?.let { lastContactDate ->
        Text(
            text = contactedDaysAgoString(lastContactDate),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
    Spacer(modifier = Modifier.height(16.dp))
    Text(
        text = stringResource(R.string.do_they_plan_on_coming),
        style = MaterialTheme.typography.bodyLarge,
    )

    // The list is rebuilt on every recomposition, so the additions and removals below start from
    // these four entries each time.
    val statuses = mutableListOf(
        SacramentInvitationStatus.NotInvited,
        SacramentInvitationStatus.Unconfirmed,
        SacramentInvitationStatus.Coming,
        SacramentInvitationStatus.NotComing,
    )
    val selectedStatus by model.selectedStatusFlow.collectAsStateWithLifecycle()

    // "Attended" can only be chosen on a Sunday; dropped people can't be marked as not invited
    val today = LocalDate.now()
    // LocalDate.now() uses the device's default time zone, and the check reruns only when this
    // composable recomposes.
    if (today.isSunday()) statuses += SacramentInvitationStatus.Attended
    // For example, a dropped investigator on a Sunday sees Unconfirmed, Coming, NotComing and
    // Attended, in that order. If the current selection is a status removed from the list, no
    // radio button is marked.
    if (person.status.isDroppedInvestigator) statuses -= SacramentInvitationStatus.NotInvited

    statuses.forEach { status ->
        val isSelected = status == selectedStatus
        Row(
            modifier = Modifier
                .clickable { model.selectedStatusFlow.value = status }
                .padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With onClick null, taps are handled by the row's clickable, so the whole row, label
            // included, selects the status.
            RadioButton(selected = isSelected, onClick = null, modifier = Modifier.padding(end = 8.dp))
            Text(
                text = status.displayName,
                style = MaterialTheme.typography.bodyLarge,
            )
        }
    }
}
