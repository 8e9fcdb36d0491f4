package org.valnoria.areabook.feature.baptismforms.edit

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import java.time.LocalDate
import org.valnoria.areabook.core.ui.common.AbpTextField
import org.valnoria.areabook.core.ui.common.LabeledSwitch
import org.valnoria.areabook.core.ui.common.YesNoRadioButtons
import org.valnoria.areabook.core.ui.date.DateField
import org.valnoria.areabook.core.ui.extensions.isValidUnicodeName
import org.valnoria.areabook.feature.baptismforms.R

@Composable
private fun MotherSection(model: BaptismFormEditViewModel) {
    val isMother1Member = model.motherIsMemberFlow.collectAsStateWithLifecycle().value
    MotherIsMemberRadioButtons(isMother1Member, model)

    val haveMother1RecordNumber = model.haveRecordNumberOfMotherFlow.collectAsStateWithLifecycle().value
    // Record-number controls show only for an explicit yes. An unanswered (null) member question
    // shows neither these nor the manual fields below.
    if (isMother1Member == true) {
        MotherRecordNumberToggle(haveMother1RecordNumber, model)
        if (haveMother1RecordNumber == true) {
            MotherRecordNumber(model)
        }
    }

    // Name and birth date are entered by hand unless a member record number identifies the mother
    if (isMother1Member == false || (isMother1Member == true && haveMother1RecordNumber == false)) {
        MotherFirstName(model)
        MotherLastName(model)
        MotherMaidenName(model)
        MotherDateOfBirth(model)
    }
}

/**
 * With a null answer, neither option matches, so the question starts with no button selected.
 */
@Composable
private fun MotherIsMemberRadioButtons(
    mother1IsMember: Boolean?,
    model: BaptismFormEditViewModel,
) = YesNoRadioButtons(
    title = stringResource(R.string.mother_is_a_member_question),
    onSelectionChanges = { isMemberProperty -> model.motherIsMemberFlow.value = isMemberProperty },
    isSelected = { isMemberProperty -> mother1IsMember == isMemberProperty }
)

@Composable
private fun MotherRecordNumberToggle(
    haveMother1RecordNumber: Boolean,
    model: BaptismFormEditViewModel,
) = LabeledSwitch(
    label = stringResource(R.string.have_record_number_of_mother),
    isChecked = haveMother1RecordNumber,
    onCheckedChange = { model.haveRecordNumberOfMotherFlow.value = it },
)

@Composable
private fun MotherRecordNumber(model: BaptismFormEditViewModel) {
    val mother1RecordNumber = model.motherRecordNumberFlow.collectAsStateWithLifecycle()
    AbpTextField(
        value = mother1RecordNumber.value,
        onValueChange = { model.motherRecordNumberFlow.value = it },
        label = stringResource(R.string.mother_member_record_number),
        maxLength = 13,
        keyboardOptions = KeyboardOptions(autoCorrectEnabled = false, imeAction = ImeAction.Next),
        showCancel = true,
    )
}

@Composable
private fun MotherFirstName(model: BaptismFormEditViewModel) {
    val mother1FirstName = model.motherFirstNameFlow.collectAsStateWithLifecycle()
    // An edit that fails the name check is dropped as a whole, so the field keeps its previous
    // text. A paste containing one rejected character inserts nothing.
    AbpTextField(
        value = mother1FirstName.value,
        onValueChange = { if (it.isValidUnicodeName()) { model.motherFirstNameFlow.value = it } },
        label = stringResource(R.string.mother_first_name),
        maxLength = 100,
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Words,
            autoCorrectEnabled = false,
            imeAction = ImeAction.Next,
        ),
        showCancel = true,
    )
}

@Composable
private fun MotherLastName(model: BaptismFormEditViewModel) {
    val mother1LastName = model.motherLastNameFlow.collectAsStateWithLifecycle()
    // Like the first name, a failing edit is dropped whole and the last valid text stays.
    AbpTextField(
        value = mother1LastName.value,
        onValueChange = { if (it.isValidUnicodeName()) { model.motherLastNameFlow.value = it } },
        label = stringResource(R.string.mother_last_name),
        maxLength = 100,
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Words,
            autoCorrectEnabled = false,
            imeAction = ImeAction.Next,
        ),
        showCancel = true,
    )
}

@Composable
private fun MotherMaidenName(model: BaptismFormEditViewModel) {
    val mother1MaidenName = model.motherMaidenNameFlow.collectAsStateWithLifecycle()
    // Like the first name, a failing edit is dropped whole and the last valid text stays.
    AbpTextField(
        value = mother1MaidenName.value,
        onValueChange = { if (it.isValidUnicodeName()) { model.motherMaidenNameFlow.value = it } },
        label = stringResource(R.string.mother_maiden_name),
        maxLength = 100,
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Words,
            autoCorrectEnabled = false,
            imeAction = ImeAction.Next,
        ),
        showCancel = true,
    )
}

@Composable
private fun MotherDateOfBirth(model: BaptismFormEditViewModel) {
    val mother1DateOfBirth = model.motherDateOfBirthFlow.collectAsStateWithLifecycle()
    // maxDate is read on each recomposition, so today is the latest birth date that can be chosen.
    // Clearing stores null, which leaves the date unset rather than defaulting to any day.
    DateField(
        date = mother1DateOfBirth.value,
        onDateChange = { model.motherDateOfBirthFlow.value = it },
        label = stringResource(R.string.mother_date_of_birth),
        maxDate = LocalDate.now(),
        showClearButton = true,
        onClearClick = { model.motherDateOfBirthFlow.value = null }
    )
}
