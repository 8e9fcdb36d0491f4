package org.valnoria.areabook.feature.baptismforms.edit

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import java.time.LocalDate
import org.valnoria.areabook.core.navigation.NavigationScreen
import org.valnoria.areabook.core.ui.common.LabeledSwitch
import org.valnoria.areabook.core.ui.date.DateField
import org.valnoria.areabook.core.ui.scaffold.AppEditScaffold
import org.valnoria.areabook.feature.baptismforms.R

@Composable
fun BaptismFormEditScreen(viewModel: BaptismFormEditViewModel) {
    // The view model is also passed as the save handler, so it must implement that callback.
    AppEditScaffold(
        screen = NavigationScreen.BAPTISM_FORM_EDIT,
        viewModel = viewModel,
        onSave = viewModel,
        title = { Text(stringResource(R.string.baptism_form)) },
        content = { ScreenContent(viewModel) }
    )
}

@Composable
private fun BaptismOfficiatorAlsoPerformedConfirmationToggle(alsoPerformedConfirmationToggled: Boolean, viewModel: BaptismFormEditViewModel) {
    LabeledSwitch(
        text = stringResource(R.string.confirmation_also_performed_by_baptizer),
        isChecked = alsoPerformedConfirmationToggled,
    ) { newValue ->
        viewModel.onBaptismOfficiatorAlsoPerformedConfirmationToggleChanged(newValue)
    }
}

@Composable
private fun BaptismOfficiatorDateOfBirth(viewModel: BaptismFormEditViewModel) {
    val dateOfBirth by viewModel.baptismOfficiatorDateOfBirthFlow.collectAsStateWithLifecycle()
    // The upper bound rules out a birth date in the future. It is read again on each
    // recomposition, so it moves forward after midnight. Clearing goes to its own handler instead
    // of sending null.
    DateField(
        label = stringResource(R.string.date_of_birth),
        value = dateOfBirth,
        maxDate = LocalDate.now(),
        allowClear = true,
        onValueChanged = { viewModel.onBaptismOfficiatorDateOfBirthChanged(it) },
        onClear = { viewModel.onBaptismOfficiatorDateOfBirthCleared() },
    )
}
