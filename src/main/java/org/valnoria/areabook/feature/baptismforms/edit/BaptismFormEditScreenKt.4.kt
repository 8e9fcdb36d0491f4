package org.valnoria.areabook.feature.baptismforms.edit

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import java.time.LocalDate
import org.valnoria.areabook.core.ui.common.AbpSpacerDivider
import org.valnoria.areabook.core.ui.common.AbpTextField
import org.valnoria.areabook.core.ui.common.LabeledSwitch
import org.valnoria.areabook.core.ui.common.YesNoRadioButtons
import org.valnoria.areabook.core.ui.date.DateField
import org.valnoria.areabook.core.ui.extensions.isValidUnicodeName
import org.valnoria.areabook.feature.baptismforms.R

@Composable
private fun ScrollableContent(model: BaptismFormEditViewModel) {
    IndividualSection(model = model)
    AbpSpacerDivider()
    HeadOfHouseholdSection(model = model)
    AbpSpacerDivider()
    BaptismOrdinanceSection(model = model)
    AbpSpacerDivider()
    ConfirmationOrdinanceSection(model = model)
    AbpSpacerDivider()
    FamilySection(model = model)
    AbpSpacerDivider()
    ParentsSection(model = model)
}

@Composable
private fun SpouseDateOfBirth(model: BaptismFormEditViewModel) {
    val spouseDateOfBirth by model.spouseDateOfBirthFlow.collectAsStateWithLifecycle()
    // maxDate is read again on each recomposition, so future dates are never selectable. Clearing
    // stores null rather than a default date.
    DateField(
        date = spouseDateOfBirth,
        onSetDate = { model.spouseDateOfBirthFlow.value = it },
        label = stringResource(R.string.spouse_date_of_birth),
        maxDate = LocalDate.now(),
        showClearButton = true,
        onClear = { model.spouseDateOfBirthFlow.value = null },
    )
}

@Composable
private fun SpouseFirstName(model: BaptismFormEditViewModel) {
    val spouseFirstName by model.spouseFirstNameFlow.collectAsStateWithLifecycle()
    AbpTextField(
        value = spouseFirstName,
        onValueChange = { inputText ->
            // Input that is not a valid name is ignored
            if (inputText.isValidUnicodeName()) {
                // The field always shows the flow's value, so a rejected keystroke is simply
                // dropped and the previous text stays on screen.
                model.spouseFirstNameFlow.value = inputText
            }
        },
        label = stringResource(R.string.spouse_first_name),
        maxLength = 100,
        keyboardOptions =
            KeyboardOptions(
                capitalization = KeyboardCapitalization.Words,
                autoCorrectEnabled = false,
                imeAction = ImeAction.Next,
            ),
        singleLine = true,
    )
}

/**
 * The current value comes from the caller, but selections are written straight to the model's
 * flow.
 */
@Composable
private fun SpouseIsMemberRadioButtons(
    spouseIsMember: Boolean?,
    model: BaptismFormEditViewModel,
) {
    // A null spouseIsMember matches neither option, so no button is selected until the user picks
    // one.
    YesNoRadioButtons(
        selected = { it == spouseIsMember },
        onSetValue = { model.spouseIsMemberFlow.value = it },
        label = stringResource(R.string.spouse_is_a_member_question),
    )
}

@Composable
private fun SpouseLastName(model: BaptismFormEditViewModel) {
    val spouseLastName by model.spouseLastNameFlow.collectAsStateWithLifecycle()
    AbpTextField(
        value = spouseLastName,
        onValueChange = { inputText ->
            // Input that is not a valid name is ignored
            if (inputText.isValidUnicodeName()) {
                // The field always shows the flow's value, so a rejected keystroke is simply
                // dropped and the previous text stays on screen.
                model.spouseLastNameFlow.value = inputText
            }
        },
        label = stringResource(R.string.spouse_last_name),
        maxLength = 100,
        keyboardOptions =
            KeyboardOptions(
                capitalization = KeyboardCapitalization.Words,
                autoCorrectEnabled = false,
                imeAction = ImeAction.Next,
            ),
        singleLine = true,
    )
}

@Composable
private fun SpouseRecordNumber(model: BaptismFormEditViewModel) {
    val spouseRecordNumber by model.spouseRecordNumberFlow.collectAsStateWithLifecycle()
    // The record number is stored as typed, with no name check. Only the 13-character cap limits
    // it.
    AbpTextField(
        value = spouseRecordNumber,
        onValueChange = { model.spouseRecordNumberFlow.value = it },
        label = stringResource(R.string.spouse_record_number),
        maxLength = 13,
        keyboardOptions =
            KeyboardOptions(
                autoCorrectEnabled = false,
                imeAction = ImeAction.Next,
            ),
        singleLine = true,
    )
}

/**
 * The caller supplies the checked state. A toggle only writes the flow, which the caller observes.
 */
@Composable
private fun SpouseRecordNumberToggle(
    haveRecordNumberOfSpouse: Boolean,
    model: BaptismFormEditViewModel,
) {
    LabeledSwitch(
        label = stringResource(R.string.have_record_number_of_spouse),
        checked = haveRecordNumberOfSpouse,
        onCheckedChange = { model.haveRecordNumberOfSpouseFlow.value = it },
    )
}
