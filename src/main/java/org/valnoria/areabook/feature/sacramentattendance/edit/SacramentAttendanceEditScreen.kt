/*
 * Renders the sacrament-attendance editor inside the shared edit scaffold, with all state and
 * actions coming from one view model. The view model's attendanceDate picks the mode. When it is
 * set, the date is shown as fixed text and the title reads as an edit. When it is null, a date
 * picker sends choices back through onDateSelected and the title reads as an add. Nothing but the
 * loading indicator is drawn until dataLoadedFlow reports true, and the person chip list passes
 * add and remove clicks straight to the view model.
 */
package org.valnoria.areabook.feature.sacramentattendance.edit

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import java.time.LocalDate
import org.valnoria.areabook.core.extensions.formatMedium
import org.valnoria.areabook.core.extensions.getNextOrSameSunday
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.common.LabelValueItem
import org.valnoria.areabook.core.ui.common.PageLoadingProgressIndicator
import org.valnoria.areabook.core.ui.date.DateField
import org.valnoria.areabook.core.ui.dialog.DialogHandler
import org.valnoria.areabook.core.ui.person.chip.EditablePersonChipList
import org.valnoria.areabook.core.ui.scaffold.AppEditScaffold
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.feature.sacramentattendance.R

@Composable
fun SacramentAttendanceEditScreen(
    viewModel: SacramentAttendanceEditViewModel
) {
    AppEditScaffold(
        viewModel = viewModel,
        editViewModel = viewModel,
        screenContent = {
            ScreenContent(
                model = viewModel
            )
        },
        screen = NavigationScreen.EDIT_SACRAMENT_ATTENDANCE,
        titleResId = titleResId(viewModel),
    )

}

@Composable
private fun ScreenContent(
    model: SacramentAttendanceEditViewModel
) {
    // Called before the loading check, so the model's dialogs can still appear while data is
    // loading.
    org.valnoria.areabook.core.ui.dialog.DialogHandler(model)

    val dataLoaded by model.dataLoadedFlow.collectAsStateWithLifecycle()
    // The early return skips the scroll column entirely, so the fields are composed only once
    // loading is done.
    if (!dataLoaded) {
        PageLoadingProgressIndicator()
        return
    }

    Column(
        Modifier.verticalScroll(rememberScrollState())
    ) {
        ScrollableContent(
            model = model
        )
    }
}

@Composable
private fun ScrollableContent(
    model: SacramentAttendanceEditViewModel
) {
    // A non-null attendanceDate means the date cannot be changed here, and titleResId uses the
    // same test for the title.
    if (model.attendanceDate != null) {
        LabelValueItem(
            stringResource(R.string.date),
            model.attendanceDate!!.formatMedium()
        )
    } else {
        DateField(
            date = model.selectedDateFlow.collectAsStateWithLifecycle().value,
            onDateChange = { date -> date?.let { model.onDateSelected(it) } },
        )
    }
    val persons by model.personsFlow.collectAsStateWithLifecycle()
    EditablePersonChipList(
        persons = persons,
        onRemovePersonClicked = { model.removePerson(it) },
        modifier = Modifier.padding(horizontal = sideGutter, vertical = 16.dp),
        onAddPersonClicked = { model.addPersonClicked() },
        addPersonLabel = stringResource(R.string.who_attended)
    )
}

/**
 * For example, a null attendanceDate gives add_attendance.
 */
private fun titleResId(
    model: SacramentAttendanceEditViewModel
) = if (model.attendanceDate != null) R.string.edit_attendance else R.string.add_attendance
