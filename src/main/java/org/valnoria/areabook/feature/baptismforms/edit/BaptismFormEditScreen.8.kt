package org.valnoria.areabook.feature.baptismforms.edit

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import java.time.LocalDate
import org.valnoria.areabook.core.ui.common.AbpTextField
import org.valnoria.areabook.core.ui.common.YesNoRadioButtons
import org.valnoria.areabook.core.ui.date.DateField
import org.valnoria.areabook.core.ui.extensions.isValidUnicodeName
import org.valnoria.areabook.feature.baptismforms.R

// --- Father ---

@Composable
private fun FatherSection(model: BaptismFormEditViewModel) {
    val fatherIsMember by
        model.fatherIsMemberFlow.collectAsStateWithLifecycle()
    FatherIsMemberRadioButtons(fatherIsMember, model)

    val haveRecordNumberOfFather by
        model.haveRecordNumberOfFatherFlow.collectAsStateWithLifecycle()

    // A null answer, meaning nothing chosen yet, shows neither the record number toggle nor the
    // name and birth date fields below.
    if (fatherIsMember == true) {
        FatherRecordNumberToggle(haveRecordNumberOfFather, model)
        // The record number field appears only when the father is a member and the user says the
        // number is known.
        if (haveRecordNumberOfFather) {
            FatherRecordNumber(model)
        }
    }

    // Name and birth date are asked for when the father is not a member or his record number is unknown
    if (
        fatherIsMember == false || fatherIsMember == true && !haveRecordNumberOfFather
    ) {
        FatherFirstName(model)
        FatherLastName(model)
        FatherDateOfBirth(model)
    }
}

@Composable
private fun HeadOfHouseholdLocalMemberRadioButtons(
    b: Boolean?,
    model: BaptismFormEditViewModel
) {
    val headOfHouseholdInLocalUnitChanged = { value: Boolean ->
        model.headOfHouseholdInLocalUnitFlow.value = value
    }
    // The getter compares the nullable answer with each option, so null leaves both Yes and No
    // unselected until the user picks one.
    YesNoRadioButtons(
        getter = { b == it },
        setter = headOfHouseholdInLocalUnitChanged,
        label = stringResource(R.string.head_of_household_member_question),
    )
}

@Composable
private fun HeadOfHouseholdRadioButtons(b: Boolean?, model: BaptismFormEditViewModel) {
    val isHeadOfHousehold =
        { value: Boolean -> model.isHeadOfHouseholdFlow.value = value }
    YesNoRadioButtons(
        getter = { b == it },
        setter = isHeadOfHousehold,
        label = stringResource(R.string.person_being_baptized_head_of_household_question),
    )
}

@Composable
private fun HeadOfHouseholdFirstName(model: BaptismFormEditViewModel) {
    val headOfHouseholdFirstName by
        model.headOfHouseholdFirstNameFlow.collectAsStateWithLifecycle()
    AbpTextField(
        value = headOfHouseholdFirstName,
        placeholder = stringResource(R.string.head_of_household_first_name),
        maxLength = 100,
        keyboardOptions =
            KeyboardOptions(
                capitalization = KeyboardCapitalization.Words,
                imeAction = ImeAction.Next,
            ),
        singleLine = true,
        valueChanged = { value ->
            if (isValidUnicodeName(value)) {
                // Input that fails the name check is dropped, so the field keeps its previous
                // value instead of showing the rejected text.
                model.headOfHouseholdFirstNameFlow.value = value
            }
        },
    )
}

@Composable
private fun HeadOfHouseholdLastName(model: BaptismFormEditViewModel) {
    val headOfHouseholdLastName by
        model.headOfHouseholdLastNameFlow.collectAsStateWithLifecycle()
    AbpTextField(
        value = headOfHouseholdLastName,
        placeholder = stringResource(R.string.head_of_household_last_name),
        maxLength = 100,
        keyboardOptions =
            KeyboardOptions(
                capitalization = KeyboardCapitalization.Words,
                imeAction = ImeAction.Next,
            ),
        singleLine = true,
        valueChanged = { value ->
            if (isValidUnicodeName(value)) {
                // As with the first name, rejected input leaves the stored last name unchanged.
                model.headOfHouseholdLastNameFlow.value = value
            }
        },
    )
}

@Composable
private fun HeadOfHouseholdDateOfBirth(model: BaptismFormEditViewModel) {
    val headOfHouseholdDateOfBirth by model.headOfHouseholdDateOfBirthFlow
        .collectAsStateWithLifecycle()
    // maxDate of today keeps a future birth date from being picked; clearing stores null rather
    // than a default date.
    DateField(
        value = headOfHouseholdDateOfBirth,
        placeholder = stringResource(R.string.head_of_household_date_of_birth),
        maxDate = LocalDate.now(),
        valueChanged = { value -> model.headOfHouseholdDateOfBirthFlow.value = value },
        isClearable = true,
        clearValue = { model.headOfHouseholdDateOfBirthFlow.value = null },
    )
}

@Composable
private fun HeadOfHouseholdRecordNumber(model: BaptismFormEditViewModel) {
    val headOfHouseholdRecordNumber by
        model.headOfHouseholdRecordNumberFlow.collectAsStateWithLifecycle()
    AbpTextField(
        value = headOfHouseholdRecordNumber,
        placeholder = stringResource(R.string.head_of_household_record_number),
        maxLength = 13,
        keyboardOptions =
            KeyboardOptions(
                imeAction = ImeAction.Next,
            ),
        singleLine = true,
        valueChanged = { value -> model.headOfHouseholdRecordNumberFlow.value = value },
    )
}
