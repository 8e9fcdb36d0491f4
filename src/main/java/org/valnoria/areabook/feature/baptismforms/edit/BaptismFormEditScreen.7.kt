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
import org.valnoria.areabook.core.ui.common.LabeledSwitch
import org.valnoria.areabook.core.ui.common.SectionHeader
import org.valnoria.areabook.core.ui.common.YesNoRadioButtons
import org.valnoria.areabook.core.ui.date.DateField
import org.valnoria.areabook.core.ui.extensions.isValidUnicodeName
import org.valnoria.areabook.feature.baptismforms.R

private fun onDateBaptizedPicked(model: BaptismFormEditViewModel, date: LocalDate) {
    model.onDateBaptizedChanged(date)
}

/**
 * Clearing goes through the same handler as picking, with null meaning no baptism date.
 */
private fun onDateBaptizedCleared(model: BaptismFormEditViewModel) {
    model.onDateBaptizedChanged(null)
}

@Composable
private fun DateConfirmed(date: LocalDate?, model: BaptismFormEditViewModel) {
    // The confirmation date cannot be earlier than the baptism date
    val dateBaptized by model.dateBaptizedFlow.collectAsStateWithLifecycle()

    // The minimum follows the collected baptism date, so changing that date re-bounds the picker,
    // but an already chosen confirmed date is not adjusted here.
    DateField(
        date = date,
        onDatePicked = { model.dateConfirmedFlow.value = it },
        label = stringResource(id = R.string.confirmed_date),
        minValue = dateBaptized,
        maxValue = LocalDate.now(),
        clearable = true,
        onDateClear = { model.dateConfirmedFlow.value = null }
    )
}

@Composable
private fun FamilySection(model: BaptismFormEditViewModel) {
    SectionHeader(
        text = stringResource(R.string.family),
        infoImageResId = R.drawable.ic_info_filled_accent_24dp,
        onInfoImageClick = { model.onFamilySectionInfoImageClicked() }
    )

    // The sections appear in the order they are called.
    CurrentlyMarriedSection(model = model)

    PreviouslyMarriedSection(model = model)

    ChildrenSection(model = model)
}

@Composable
private fun FatherDateOfBirth(model: BaptismFormEditViewModel) {
    val fatherDateOfBirth by model.fatherDateOfBirthFlow.collectAsStateWithLifecycle()

    // LocalDate.now() is read on each recomposition, so the upper bound moves forward if the
    // screen stays open past midnight; there is no lower bound.
    DateField(
        date = fatherDateOfBirth,
        onDatePicked = { model.fatherDateOfBirthFlow.value = it },
        label = stringResource(id = R.string.father_date_of_birth),
        maxValue = LocalDate.now(),
        clearable = true,
        onDateClear = { model.fatherDateOfBirthFlow.value = null }
    )
}

@Composable
private fun FatherFirstName(model: BaptismFormEditViewModel) {
    val fatherFirstName by model.fatherFirstNameFlow.collectAsStateWithLifecycle()

    AbpTextField(
        value = fatherFirstName,
        onValueChange = { if (it.isValidUnicodeName()) model.fatherFirstNameFlow.value = it },
        label = stringResource(id = R.string.father_first_name),
        keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Words, imeAction = ImeAction.Next),
        maxLength = 100,
        singleLine = true
    )
}

@Composable
private fun FatherIsMemberRadioButtons(fatherIsMember: Boolean?, model: BaptismFormEditViewModel) {
    // A null fatherIsMember matches neither true nor false, so no button is selected until the
    // user picks one.
    YesNoRadioButtons(
        selected = { fatherIsMember == it },
        onSelected = { model.fatherIsMemberFlow.value = it },
        label = stringResource(id = R.string.father_is_a_member_question)
    )
}

@Composable
private fun FatherLastName(model: BaptismFormEditViewModel) {
    val fatherLastName by model.fatherLastNameFlow.collectAsStateWithLifecycle()

    AbpTextField(
        value = fatherLastName,
        onValueChange = { if (it.isValidUnicodeName()) model.fatherLastNameFlow.value = it },
        label = stringResource(id = R.string.father_last_name),
        keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Words, imeAction = ImeAction.Next),
        maxLength = 100,
        singleLine = true
    )
}

@Composable
private fun FatherRecordNumber(model: BaptismFormEditViewModel) {
    val fatherRecordNumber by model.fatherRecordNumberFlow.collectAsStateWithLifecycle()

    // Unlike the name fields, no character filter is applied here, so any text up to 13 characters
    // is stored.
    AbpTextField(
        value = fatherRecordNumber,
        onValueChange = { model.fatherRecordNumberFlow.value = it },
        label = stringResource(id = R.string.father_record_number),
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
        maxLength = 13,
        singleLine = true,
    )
}

@Composable
private fun FatherRecordNumberToggle(
    hasFatherRecordNumber: Boolean,
    model: BaptismFormEditViewModel
) {
    LabeledSwitch(
        checked = hasFatherRecordNumber,
        onCheckedChange = { model.onFatherRecordNumberToggleChanged(it) },
        label = stringResource(R.string.have_record_number_of_father)
    )
}
