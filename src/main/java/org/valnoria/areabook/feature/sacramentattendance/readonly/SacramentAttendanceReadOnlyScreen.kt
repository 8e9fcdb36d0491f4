package org.valnoria.areabook.feature.sacramentattendance.readonly

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import org.valnoria.areabook.core.data.dto.people.ListPerson
import org.valnoria.areabook.core.extensions.formatMedium
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.common.LabelValueItem
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.common.ToolbarMenuItem
import org.valnoria.areabook.core.ui.common.ToolbarMenuItems
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.drawer.DrawerViewModel
import org.valnoria.areabook.core.ui.person.chip.PersonChipList
import org.valnoria.areabook.core.ui.scaffold.AppChildDrawerScaffold
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.feature.sacramentattendance.R

@Composable
fun SacramentAttendanceReadOnlyScreen(
    viewModel: SacramentAttendanceReadOnlyViewModel,
    drawerViewModel: DrawerViewModel,
) {
    AppChildDrawerScaffold(
        viewModel = viewModel,
        drawerViewModel = drawerViewModel,
        screen = NavigationScreen.SACRAMENT_ATTENDANCE_READ_ONLY,
        screenContent = { ScreenContent(viewModel) },
        title = { Text(stringResource(R.string.sacrament_attendance)) },
        actions = { ToolbarActions(viewModel) },
    )
}

@Composable
private fun ScreenContent(
    model: SacramentAttendanceReadOnlyViewModel,
) {
    // Called before the null check so dialogs can still appear while the people list is loading.
    DialogHandler(model)

    // Collection pauses while the lifecycle is below STARTED and resumes when it returns.
    val people: List<ListPerson>? by model.peopleFlow.collectAsStateWithLifecycle()
    // A null list means the people are still loading, so only the progress indicator is shown. An
    // empty list still renders the date and an empty chip list. `also` returns the non-null list,
    // so the elvis branch never runs once data arrives.
    people?.also { peopleInstance ->

        Column (
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // The scroll modifier is on the enclosing Column, so this content must not add its own
            // vertical scroll.
            ScrollableContent(model, peopleInstance)
        }

    } ?: PageLoadingProgressIndicator()

}

@Composable
private fun ScrollableContent(
    model: SacramentAttendanceReadOnlyViewModel,
    peopleInstance: List<ListPerson>,
) {

    LabelValueItem(
        label = stringResource(R.string.date),
        text = model.attendanceDate.formatMedium(),
    )
    PersonChipList(
        persons = peopleInstance,
        label = stringResource(R.string.who_attended),
        onPersonChipClicked = model::onPersonClicked,
        modifier = Modifier.padding(horizontal = sideGutter, vertical = 8.dp),
    )
}

@Composable
private fun ToolbarActions(model: SacramentAttendanceReadOnlyViewModel) {
    // Edit stays visible as an icon, while the destructive delete action sits in the overflow
    // menu.
    ToolbarMenuItems(listOf(
        ToolbarMenuItem.Icon(
            imageVector = Icons.Default.Edit,
            text = stringResource(R.string.edit),
            action = { model.onMenuEdit() },
        ),
        ToolbarMenuItem.OverflowMenuItem(
            text = stringResource(R.string.delete),
            action = { model.onMenuDelete() },
        ),
    ))
}
