package org.valnoria.areabook.feature.baptismforms.edit

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.valnoria.areabook.core.ui.common.AbpSpacerDivider
import org.valnoria.areabook.core.ui.common.AbpTextField
import org.valnoria.areabook.core.ui.common.AddButtonFullWidth
import org.valnoria.areabook.core.ui.common.LabeledSwitch
import org.valnoria.areabook.core.ui.common.YesNoRadioButtons
import org.valnoria.areabook.core.ui.date.DateField
import org.valnoria.areabook.core.ui.extensions.isValidUnicodeName
import org.valnoria.areabook.feature.baptismforms.R
import java.time.LocalDate

@Composable
private fun ChildrenSection(
    model: BaptismFormEditViewModel,
) {
    val childrenState by model.childrenFlow.collectAsStateWithLifecycle()
    // The divider is drawn only when at least one child exists. With an empty list, only the add
    // button shows, with no stray divider above it.
    if (childrenState.isNotEmpty()) AbpSpacerDivider()

    // The index is passed so each child section can act on its own entry in the list.
    childrenState.forEachIndexed { index, child ->
        ChildSection(index, child, model)
    }

    AddButtonFullWidth(
        text = stringResource(R.string.child),
        onClick = model::onAddChildClicked,
    )
}

@Composable
private fun ConfirmationOfficiatorFirstName(
    model: BaptismFormEditViewModel,
) {
    val confirmationOfficiatorFirstNameState by model.confirmationOfficiatorFirstNameFlow.collectAsStateWithLifecycle()

    AbpTextField(
        value = confirmationOfficiatorFirstNameState,
        onValueChange = {
            if (it.isValidUnicodeName()) {
                // A change that fails isValidUnicodeName is dropped rather than stored, so the
                // field keeps its last valid text and the rejected keystroke simply does not
                // appear.
                model.confirmationOfficiatorFirstNameFlow.value = it
            }
        },
        label = stringResource(R.string.name_first),
        maxLength = 100,
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Words,
            autoCorrect = false,
            imeAction = ImeAction.Next,
        ),
        singleLine = true,
    )
}


@Composable
private fun ConfirmationOfficiatorLastName(
    model: BaptismFormEditViewModel,
) {
    val confirmationOfficiatorLastNameState by model.confirmationOfficiatorLastNameFlow.collectAsStateWithLifecycle()

    AbpTextField(
        value = confirmationOfficiatorLastNameState,
        onValueChange = {
            if (it.isValidUnicodeName()) {
                // As with the first name, an invalid edit is ignored and the previous value is
                // kept.
                model.confirmationOfficiatorLastNameFlow.value = it
            }
        },
        label = stringResource(R.string.name_last),
        maxLength = 100,
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Words,
            autoCorrect = false,
            imeAction = ImeAction.Next,
        ),
        singleLine = true,
    )
}

@Composable
private fun ConfirmationOfficiatorInLocalUnitRadioButtons(
    confirmationOfficiatorInLocalUnitState: Boolean?,
    model: BaptismFormEditViewModel,
) {
    // The state is nullable. When it is null, neither Yes nor No matches, so both buttons show
    // unselected until the user picks one.
    YesNoRadioButtons(
        isSelected = { confirmationOfficiatorInLocalUnitState == it },
        onSelect = { model.confirmationOfficiatorInLocalUnitFlow.value = it },
        label = stringResource(R.string.performed_by_member_in_local_unit_question),
        spacing = 4.dp
    )
}

@Composable
private fun ConfirmationOfficiatorDateOfBirth(
    model: BaptismFormEditViewModel,
) {
    val confirmationOfficiatorDateOfBirthState by model.confirmationOfficiatorDateOfBirthFlow.collectAsStateWithLifecycle()

    // maxDate is read from LocalDate.now() on each recomposition, so today is the latest
    // selectable birth date. Clearing writes null rather than a placeholder date.
    DateField(
        date = confirmationOfficiatorDateOfBirthState,
        onDateChange = { model.confirmationOfficiatorDateOfBirthFlow.value = it },
        label = stringResource(R.string.date_of_birth),
        maxDate = LocalDate.now(),
        clearable = true,
        onClear = { model.confirmationOfficiatorDateOfBirthFlow.value = null },
    )
}

@Composable
private fun ConfirmationOfficiatorRecordNumberToggle(
    haveRecordNumberOfConfirmationOfficiatorState: Boolean,
    model: BaptismFormEditViewModel,
) {
    LabeledSwitch(
        text = stringResource(R.string.have_membership_record_number),
        checked = haveRecordNumberOfConfirmationOfficiatorState,
        onCheckedChange = { model.haveRecordNumberOfConfirmationOfficiatorFlow.value = it }
    )
}


@Composable
private fun ConfirmationOfficiatorRecordNumber(
    model: BaptismFormEditViewModel,
) {
    val confirmationOfficiatorRecordNumberState by model.confirmationOfficiatorRecordNumberFlow.collectAsStateWithLifecycle()

    // Unlike the name fields, no filter is applied here. Any text is stored as typed, capped at 13
    // characters.
    AbpTextField(
        value = confirmationOfficiatorRecordNumberState,
        onValueChange = { model.confirmationOfficiatorRecordNumberFlow.value = it },
        label = stringResource(R.string.membership_record_number),
        maxLength = 13,
        keyboardOptions = KeyboardOptions(
            autoCorrect = false,
            imeAction = ImeAction.Next,
        ),
        singleLine = true,
    )
}
