package org.valnoria.areabook.feature.baptismforms.edit

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import java.time.LocalDate
import org.valnoria.areabook.core.ui.common.AbpSearchBar
import org.valnoria.areabook.core.ui.common.AbpTextField
import org.valnoria.areabook.core.ui.common.AsyncContent
import org.valnoria.areabook.core.ui.common.DateField
import org.valnoria.areabook.core.ui.common.LabeledSwitch
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.core.ui.common.YesNoRadioButtons
import org.valnoria.areabook.core.ui.util.sideGutter
import org.valnoria.areabook.feature.baptismforms.R

@Composable
private fun BaptismOrdinanceSection(model: BaptismFormEditViewModel) {
    SectionHeader(stringResource(R.string.baptism_ordinance))
    DateBaptized(model.dateBaptizedFlow.collectAsStateWithLifecycle().value, model)

    Text(
        text = stringResource(R.string.baptism_performed_by),
        modifier = Modifier.padding(horizontal = sideGutter, vertical = 8.dp),
        style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Light)
    )

    // Three-state answer: null means the question has not been answered yet, so no officiator
    // fields are shown until Yes or No is picked.
    val inLocalUnit by model.baptismOfficiatorInLocalUnitFlow.collectAsStateWithLifecycle()
    BaptismOfficiatorInLocalUnitRadioButtons(inLocalUnit, model)

    // Officiator details depend on whether the officiator belongs to the local unit
    when (inLocalUnit) {
        // Unanswered keeps only the bottom spacing so the layout below does not jump when an
        // answer is chosen.
        null -> {
            Spacer(modifier = Modifier.height(16.dp))
        }
        true -> {
            LocalUnitBaptismOfficiator(model)
            Spacer(modifier = Modifier.height(16.dp))
        }
        false -> {
            val haveRecordNumber by model.haveRecordNumberOfBaptismOfficiatorFlow.collectAsStateWithLifecycle()
            BaptismOfficiatorRecordNumberToggle( haveRecordNumber, model )
            // Record number and name/date of birth are alternatives; only one set of inputs is on
            // screen at a time.
            if (haveRecordNumber) {
                BaptismOfficiatorRecordNumber( model )
            } else {
                BaptismOfficiatorFirstName( model )
                BaptismOfficiatorLastName( model )
                BaptismOfficiatorDateOfBirth( model )
            }
        }
    }
}

@Composable
private fun DateBaptized(dateBaptized: LocalDate?, model: BaptismFormEditViewModel) {
    DateField(
        date = dateBaptized,
        onDateChanged = { model.onDateBaptizedChanged(it) },
        label = stringResource(R.string.date_of_baptism),
        modifier = Modifier
    )
}

@Composable
private fun BaptismOfficiatorInLocalUnitRadioButtons(inLocalUnit: Boolean?, model: BaptismFormEditViewModel) {
    // The predicate compares against a nullable value, so while the answer is null neither Yes nor
    // No shows as selected. Keying remember on inLocalUnit rebuilds the predicate whenever the
    // answer changes, so the selection display stays current.
    YesNoRadioButtons(remember(inLocalUnit) { { click -> inLocalUnit == click } },
        onValueChange = remember(model) { { model.baptismOfficiatorInLocalUnitFlow.value = it } },
        label = stringResource(R.string.performed_by_member_in_local_unit_question),
        verticalPadding = 4.dp)
}

@Composable
private fun LocalUnitBaptismOfficiator(model: BaptismFormEditViewModel) {
    // Held only while this composable is shown; switching the answer away from Yes drops it, and
    // the search bar starts inactive again on return.
    var nameSearchActive by remember { mutableStateOf(false) }

    AbpSearchBar(
        label = stringResource(R.string.member_name_label),
        availableOptions = AsyncContent { model.searchableUnitMembersFlow },
        onOptionSelected = { model.onUnitMemberSelected(it) },
        active = nameSearchActive,
        onActiveChanged = { nameSearchActive = it }
    )
}

@Composable
private fun BaptismOfficiatorFirstName(model: BaptismFormEditViewModel) {
    val firstName by model.baptismOfficiatorFirstNameFlow.collectAsStateWithLifecycle()
    // Keying the callback on model keeps the same lambda instance across recompositions caused by
    // each keystroke.
    AbpTextField(
        value = firstName,
        onValueChange = remember(model) { { model.onBaptismOfficiatorFirstNameChanged(it) } },
        label = stringResource( R.string.name_first),
        maxLength = 100,
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Words,
            autoCorrectEnabled = false,
            imeAction = ImeAction.Next,
        ),
        singleLine = true,
    )
}

@Composable
private fun BaptismOfficiatorLastName(model: BaptismFormEditViewModel) {
    val lastName by model.baptismOfficiatorLastNameFlow.collectAsStateWithLifecycle()
    AbpTextField(
        value = lastName,
        onValueChange = remember(model) { { model.onBaptismOfficiatorLastNameChanged(it) } },
        label = stringResource( R.string.name_last),
        maxLength = 100,
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Words,
            autoCorrectEnabled = false,
            imeAction = ImeAction.Next,
        ),
        singleLine = true,
    )
}

@Composable
private fun BaptismOfficiatorDateOfBirth(model: BaptismFormEditViewModel) {
    // Clearing the field reports null through the same handler as picking a date, so both paths
    // share one update.
    DateField(
        date = model.baptismOfficiatorDateOfBirth,
        onDateChanged = remember(model) { { model.onBaptismOfficiatorDateOfBirthChanged(it) } },
        onClearDate = remember(model) { { model.onBaptismOfficiatorDateOfBirthChanged(null) } },
        label = stringResource(R.string.date_of_birth),
        modifier = Modifier,
    )
}

@Composable
private fun BaptismOfficiatorRecordNumber(model: BaptismFormEditViewModel) {
    val value by model.baptismOfficiatorRecordNumberFlow.collectAsStateWithLifecycle()
    AbpTextField(
        value = value,
        onValueChange = remember(model) { { model.onBaptismOfficiatorRecordNumberChanged(it) } },
        label = stringResource( R.string.membership_record_number),
        maxLength = 13,
        keyboardOptions = KeyboardOptions(
            autoCorrectEnabled = false,
            imeAction = ImeAction.Next,
        ),
        singleLine = true
    )
}

@Composable
private fun BaptismOfficiatorRecordNumberToggle(haveRecordNumber: Boolean, model: BaptismFormEditViewModel) {
    LabeledSwitch(
        label = stringResource(R.string.have_membership_record_number),
        checked = haveRecordNumber,
        onCheckedChange = remember(model) { { model.onBaptismOfficiatorRecordNumberToggleChanged(it) } },
    )
}
